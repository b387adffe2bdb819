/*
 * Holds an ordered list of coin codes built from a wallet's per-coin entries, and can be passed
 * between Android components as a Parcelable.
 */
package com.telreria.exchange.module.home.wallet.wallet.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CoinCodeList implements Parcelable {

    private List<String> mCoinCodes;

    public CoinCodeList() {
        mCoinCodes = new ArrayList<>();
    }

    public void addCoinCode(String coinCode) {
        mCoinCodes.add(coinCode);
    }

    /**
     * A null list returns null and an empty list gives an empty CoinCodeList; otherwise each
     * entry's coin code is added in list order, nulls included.
     */
    public static CoinCodeList createCoinCodeByWallet(List<Wallet.DataBean.WalletsBean> walletsBeans) {
        if (walletsBeans == null)
            return null;
        CoinCodeList mCoinCodeList = new CoinCodeList();
        for (Wallet.DataBean.WalletsBean walletsBean : walletsBeans) {
            mCoinCodeList.addCoinCode(walletsBean.getCoinCode());
        }
        return mCoinCodeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getCoinCode() {
        return mCoinCodes;
    }

    /**
     * Stores the given list itself, so later addCoinCode calls change the caller's list too.
     */
    public void setCoinCode(List<String> mCoinCodes) {
        this.mCoinCodes = mCoinCodes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.mCoinCodes);
    }

    /**
     * Reads back the single string list written by writeToParcel; the two must stay in step if
     * fields are added.
     */
    protected CoinCodeList(Parcel in) {
        this.mCoinCodes = in.createStringArrayList();
    }

    public static final Parcelable.Creator<CoinCodeList> CREATOR = new Parcelable.Creator<CoinCodeList>() {
        @Override
        public CoinCodeList createFromParcel(Parcel source) {
            return new CoinCodeList(source);
        }

        @Override
        public CoinCodeList[] newArray(int size) {
            return new CoinCodeList[size];
        }
    };
}
