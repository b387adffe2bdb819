/*
 * Stand-in for a status-bar tint manager (not served by any registry): BaseKLineActivity only
 * declares a field of this type.
 */
package com.tint.manager;

public class TintManager {
}
