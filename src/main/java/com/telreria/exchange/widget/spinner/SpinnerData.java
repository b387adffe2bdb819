package com.telreria.exchange.widget.spinner;

/**
 * An entry of a SpinnerWindow: the text it shows.
 */
public interface SpinnerData {

    String getContent();

    void setContent(String content);
}
