/*
 * Response type for a suggestion submission; it adds no fields to BaseHttpResult.
 */
package com.telreria.exchange.module.user.suggest.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class SuggestResV2 extends BaseHttpResult {
}
