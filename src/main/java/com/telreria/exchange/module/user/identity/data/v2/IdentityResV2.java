/*
 * Response type for the version-2 identity confirmation call, adding nothing to BaseHttpResult.
 */
package com.telreria.exchange.module.user.identity.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class IdentityResV2 extends BaseHttpResult {
}
