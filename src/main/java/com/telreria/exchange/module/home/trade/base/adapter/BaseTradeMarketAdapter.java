/*
 * List adapter base for one side of the order book: it holds rows of type T, CNYT and USDT rates
 * set from outside, and a sort direction, and uses the item_trade_market layout. setData replaces
 * the list and, for non-null input, passes it to the subclass's onSort, which may pad and reorder
 * it in place.
 */
package com.telreria.exchange.module.home.trade.base.adapter;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseVDBAdapter;
import com.telreria.exchange.databinding.ItemTradeMarketBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTradeMarketAdapter<T> extends BaseVDBAdapter<ItemTradeMarketBinding> {

    /**
     * Direction read by subclass comparators: ascending puts smaller ids first, descending puts
     * larger ids first.
     */
    public static final int SORT_ASC = 0; //正序排序
    public static final int SORT_DESC = 1;//倒序排序

    protected double mUnitCNYT;
    protected double mUSDT;

    /**
     * Never null, since setData substitutes an empty list for null. A non-null list is kept as
     * passed, so sorting also changes the caller's list.
     */
    private List<T> data;
    protected int sort = SORT_ASC;

    public BaseTradeMarketAdapter(int sort) {
        this.sort = sort;
        data = new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        if (data != null) {
            onSort(this.data);
        }
    }

    protected abstract void onSort(List<T> data);

    public void setUnitCNYT(double unitCNYT) {
        this.mUnitCNYT = unitCNYT;
    }

    public void setUSDT(double USDT) {
        this.mUSDT = USDT;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trade_market;
    }

}
