/*
 * Declares a single integer constant, _all, fixed at zero.
 */
package com.telreria.exchange;

public class BR {
    public static final int _all = 0;
}
