/*
 * Stand-in for the exchange's order books: orders, matching into trades, open orders, history, cancelling.
 */
package server;

public final class Trading {

    void addTo(ExchangeServer server) {
    }
}
