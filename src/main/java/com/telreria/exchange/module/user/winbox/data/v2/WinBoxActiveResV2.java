/*
 * Empty HTTP result type that WinBoxActiveResV2Converter maps to WinBoxActiveRes.
 */
package com.telreria.exchange.module.user.winbox.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class WinBoxActiveResV2 extends BaseHttpResult {

}
