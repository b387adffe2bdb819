/*
 * Stand-in for each account's wallet: balances, deposit addresses, withdrawals and their histories.
 */
package server;

public final class Wallets {

    void addTo(ExchangeServer server) {
    }
}
