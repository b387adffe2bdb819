package com.telreria.exchange.module.user.suggest.viewmodel;

/**
 * 建议类型: the four kinds of suggestion, in the order of the spinner types 1-4 in SuggestFragment.
 */
public enum SuggestType {
    CHARGE_EXTRACT,
    SERVICE,
    BIND,
    OTHER
}
