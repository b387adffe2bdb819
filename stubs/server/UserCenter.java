/*
 * Stand-in for the exchange's user services: suggestions and win boxes.
 */
package server;

public final class UserCenter {

    void addTo(ExchangeServer server) {
    }
}
