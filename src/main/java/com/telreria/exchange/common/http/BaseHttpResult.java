package com.telreria.exchange.common.http;

/**
 * The {code, msg} envelope of every server reply; each result class adds its own data field.
 */
public class BaseHttpResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
