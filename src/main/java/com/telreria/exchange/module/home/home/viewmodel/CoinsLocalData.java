/*
 * Keeps one process-wide list of home market rows and notifies weakly held listeners when an
 * update changes which coins are listed. updateCoins copies the previous rows into oldCoins and
 * replaces the contents of coins in place. dispatchDataUpdate then asks isSame whether the set of
 * leftCoinCode values changed, and only in that case does each live listener receive the shared
 * coins list itself.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CoinsLocalData {

    private List<HomeMarket.DataBean> coins; //所有币种数据
    private List<HomeMarket.DataBean> oldCoins;

    private static CoinsLocalData instance;

    /**
     * Weak references let a listener be garbage-collected without unregistering. Cleared entries
     * are skipped at dispatch but stay in the list.
     */
    private List<WeakReference<OnHomeMarketUpdateListener>> listeners;

    private CoinsLocalData() {
        coins = new ArrayList<>();
        oldCoins = new ArrayList<>();
        listeners = new ArrayList<>();
    }

    private void dispatchDataUpdate() {
        if (listeners != null && coins != null && !isSame()) {
            // Iterates over a copy, so a listener may register or unregister during its own
            // callback.
            for (WeakReference<OnHomeMarketUpdateListener> listener : new ArrayList<>(listeners)) {
                if (listener.get() != null) {
                    listener.get().onUpdateHomeMarket(coins);
                }
            }
        }
    }

    public static CoinsLocalData getInstance() {
        synchronized (CoinsLocalData.class) {
            if (instance == null) {
                instance = new CoinsLocalData();
            }
        }
        return instance;
    }

    /**
     * True only when both lists have the same size and every current leftCoinCode also appears in
     * oldCoins; prices are ignored. For example, old [A, B] and new [B, A] count as the same, so
     * nothing is dispatched. Two empty lists also count as the same, and a null code never
     * matches.
     */
    private boolean isSame() {
        boolean result = false;
        if (oldCoins != null && coins != null && oldCoins.size() == coins.size()) {
            result = true;
            for (int i = 0; i < coins.size(); i++) {
                boolean sameItem = false;
                for (int j = 0; j < oldCoins.size(); j++) {
                    if (coins.get(i).getLeftCoinCode() != null && oldCoins.get(j).getLeftCoinCode() != null && coins.get(i).getLeftCoinCode().equals(oldCoins.get(j).getLeftCoinCode())) {
                        sameItem = true;
                    }
                }
                if (!sameItem) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public synchronized List<HomeMarket.DataBean> getCoins() {
        return coins;
    }

    public synchronized List<HomeMarket.DataBean> getOldCoins() {
        return oldCoins;
    }

    public synchronized void registerListener(OnHomeMarketUpdateListener listener) {
        if (listener != null) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    public synchronized void unregisterListener(OnHomeMarketUpdateListener listener) {
        if (listener != null && listeners != null) {
            Iterator<WeakReference<OnHomeMarketUpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().get() == listener) {
                    iterator.remove();
                }
            }
        }
    }

    public synchronized void updateCoins(List<HomeMarket.DataBean> coins) {
        if (coins != null) {
            // On the first update coins is empty, so oldCoins stays empty and the size check
            // causes a dispatch. A null argument skips the copy, but it still dispatches if the
            // two lists already differ.
            if (this.coins.size() > 0) {
                // keep a snapshot so isSame() can compare against the previous set
                oldCoins = new ArrayList<>(this.coins);
            }
            this.coins.clear();
            this.coins.addAll(coins);
        }
        dispatchDataUpdate();
    }


    public interface OnHomeMarketUpdateListener {
        void onUpdateHomeMarket(List<HomeMarket.DataBean> coins);
    }
}
