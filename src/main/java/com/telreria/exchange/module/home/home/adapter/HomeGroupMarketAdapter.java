/*
 * Fills a RecyclerView with two kinds of rows for the home market list: group header rows and
 * market data rows. Each row is a Data wrapper whose view type picks the layout and fixes the type
 * of its payload. onCreateViewHolder inflates the layout through data binding and stores the
 * binding on the holder. onBindViewHolder casts that binding back and fills it: prices, logo,
 * percent color, a chart line read from KLineLocalData, and click handlers that forward to an
 * optional OnItemClickListener. The list is supplied through setData, and the caller must trigger
 * the refresh.
 */
package com.telreria.exchange.module.home.home.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;
import com.telreria.exchange.databinding.ItemFragmentHomeMarketBinding;
import com.telreria.exchange.databinding.ItemFragmentHomeMarketHeaderBinding;
import com.telreria.exchange.module.home.home.viewmodel.HMChart;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarketHeader;
import com.telreria.exchange.module.home.home.viewmodel.KLineLocalData;
import com.telreria.exchange.util.ListItemAnimator;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.StringFormatUtil;
import com.github.talmetra.chart.a_2;

import java.util.List;

public class HomeGroupMarketAdapter extends RecyclerView.Adapter<HomeGroupMarketAdapter.ViewHolder> {
    /**
     * Rows in display order. Null counts as an empty list, because getItemCount then returns 0.
     * The list is held by reference, so changes made through getData show up after the next
     * refresh.
     */
    private List<Data> data;
    /**
     * Optional. Both click handlers check it for null at click time, so it may be set or cleared
     * after rows are bound.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * One animator is shared by every row. Each bind passes it the row's position, and
     * resetAnimPosition forwards to its reset.
     */
    private ListItemAnimator mItemAnimator;
    /**
     * Serves both to inflate row layouts and to read the colors and dimensions used for text and
     * chart setup.
     */
    private Activity mContext;

    public HomeGroupMarketAdapter(Activity context) {
        mContext = context;
        mItemAnimator = new ListItemAnimator();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        ViewDataBinding binding = null;
        // Each view type has its own layout. The binding is kept on the holder so onBindViewHolder
        // can cast it back to the matching generated binding class.
        switch (viewType) {
            case Data.VIEW_TYPE_DATA:
                // attachToParent is false because RecyclerView attaches the row view itself.
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_fragment_home_market, parent, false);
                holder = new ViewHolder(binding.getRoot());
                holder.setDataBinding(binding);
                break;
            case Data.VIEW_TYPE_HEADER:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_fragment_home_market_header, parent
                        , false);
                holder = new ViewHolder(binding.getRoot());
                holder.setDataBinding(binding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The casts depend on the payload matching the view type: a VIEW_TYPE_DATA row must carry
        // a HomeMarket.DataBean and a header row a HomeMarketHeader, or a ClassCastException is
        // thrown here.
        switch (getItemViewType(position)) {
            case Data.VIEW_TYPE_DATA:
                fillRealData((ItemFragmentHomeMarketBinding) holder.getDataBinding(),
                        position, (HomeMarket.DataBean) data.get(position).getData());
                // The animation is started on every bind, including rebinds of recycled views
                // while scrolling.
                mItemAnimator.startAnimation(((ItemFragmentHomeMarketBinding) holder
                        .getDataBinding()).layoutBase, position);
                break;
            case Data.VIEW_TYPE_HEADER:
                fillHeader((ItemFragmentHomeMarketHeaderBinding) holder.getDataBinding(),
                        position, (HomeMarketHeader) data.get(position).getData());
                mItemAnimator.startAnimation(((ItemFragmentHomeMarketHeaderBinding) holder
                        .getDataBinding()).layoutBase, position);
                break;
        }
    }

    private void fillHeader(ItemFragmentHomeMarketHeaderBinding binding, int position
            , HomeMarketHeader data) {
        binding.textGroupTitle.setText(data.getCoinName());
    }

    private void fillRealData(ItemFragmentHomeMarketBinding binding, final int position
            , final HomeMarket.DataBean data) {
        binding.textCurrentPrice.setText(StringFormatUtil.getFormatNumber(data.getPrice()));
        // Any exception while parsing or setting the logo URI is logged, and the rest of the row
        // is still filled.
        try {
            binding.imgCoinIcon.setImageURI(Uri.parse(data.getLeftCoinLogo()));
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        binding.textExchangePair.setText(data.getExchangeName());
        binding.textHigh.setText(StringFormatUtil.getFormatNumber(data.getHigh()));
        binding.textLow.setText(StringFormatUtil.getFormatNumber(data.getLow()));
        binding.textNum.setText(StringFormatUtil.getAmountFormatNumber(data.getVol()));
        // The CNY-converted price is shown behind a fixed one-character prefix.
        binding.textUnit.setText(String.valueOf("\uffe5" + data.getP_new_to_cnyt()));
        switchState(binding, data);

        // Fresh axis objects are built and applied on every bind before the line is set. A
        // recycled row therefore gets the same axis setup as a new one.
        initChartLine(binding);
        // Charts come from a shared cache keyed by exchange code. With no cached entry the chart
        // is set INVISIBLE rather than GONE, so it still keeps its space in the row layout.
        HMChart chart = KLineLocalData.getInstance().getChart(data.getExchangeCode());
        if (chart != null) {
            binding.chartHomeMarket1.setLine(chart.getLine());
            binding.chartHomeMarket1.setVisibility(View.VISIBLE);
        } else {
            binding.chartHomeMarket1.setVisibility(View.INVISIBLE);
        }
        // The listeners are replaced on each bind and capture this bind's position and bean. A
        // recycled view therefore reports the item it currently shows.
        binding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onHomeMarketItemClick(position, data.getExchangeCode());
                }
            }
        });
        // Taps on the chart overlay go to onChartItemClick instead, with the same position and
        // exchange code.
        binding.chartShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onChartItemClick(position, data.getExchangeCode());
                }
            }
        });
    }

    /**
     * Builds two a_2 objects by chained calls fed from colorChartBaseColor,
     * line_chart_vertical_line_width and chart_text_size, then passes both to the chart's a
     * method. The second object differs in three ways: a(true) instead of a(false), no f(7) call,
     * and an added a("0.00000000") call.
     */
    private void initChartLine(ItemFragmentHomeMarketBinding binding) {
        a_2 leftAxis = new a_2()
                .c(true)
                .c(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .c(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .d(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .b(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .a(false)
                .b(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .a(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .b(false)
                .f(7)
                .d(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .a(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .e(0);
        a_2 rightAxis = new a_2()
                .c(true)
                .c(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .c(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .d(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .b(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .a(true)
                .b(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .a(mContext.getResources().getDimension(R.dimen.line_chart_vertical_line_width))
                .b(false)
                .d(mContext.getResources().getDimension(R.dimen.chart_text_size))
                .a(mContext.getResources().getColor(R.color.colorChartBaseColor))
                .e(0)
                .a("0.00000000");
        binding.chartHomeMarket1.a(leftAxis, rightAxis);
    }

    /**
     * Zero counts as a rise. A rose of 2.5 shows "2.5%" in colorUpsRed, and -1.2 shows "-1.2%" in
     * colorDownsGreen. The text is built the same way in both branches, and only the color
     * differs.
     */
    private void switchState(ItemFragmentHomeMarketBinding binding, HomeMarket.DataBean bean) {
        if (bean.getRose() >= 0) {
            binding.textPercent.setText(bean.getRose() + "%");
            binding.textPercent.setTextColor(mContext.getResources().getColor(R.color.colorUpsRed));
        } else {
            binding.textPercent.setText(bean.getRose() + "%");
            binding.textPercent.setTextColor(
                    mContext.getResources().getColor(R.color.colorDownsGreen));
        }
    }

    public List<Data> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // When data is null getItemCount returns 0, so RecyclerView requests no positions and this
        // fallback is never paired with a real row.
        return data != null ? data.get(position).getViewType() : Data.VIEW_TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The binding is set right after construction in onCreateViewHolder. The private constructor
     * means only this adapter creates holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mDataBinding;

        private ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getDataBinding() {
            return mDataBinding;
        }

        public void setDataBinding(ViewDataBinding binding) {
            mDataBinding = binding;
        }
    }

    /**
     * Both callbacks receive the bound row's position and its bean's exchange code, passed in the
     * exchangeType parameter.
     */
    public interface OnItemClickListener {
        void onHomeMarketItemClick(int position, String exchangeType);

        void onChartItemClick(int position, String exchangeType);
    }

    /**
     * Pairs a view type with an untyped payload. The type is fixed at construction and decides
     * which cast onBindViewHolder applies to the payload.
     */
    public static class Data implements ViewTypeInterface {
        public static final int VIEW_TYPE_DATA = 0;
        public static final int VIEW_TYPE_HEADER = 1;
        private int viewType;
        private Object data;

        public Data(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        /**
         * Only the payload can be replaced, so a new payload must match the existing view type.
         */
        public void setData(Object data) {
            this.data = data;
        }

        @Override
        public int getViewType() {
            return viewType;
        }
    }

    public interface ViewTypeInterface {
        int getViewType();
    }

    /**
     * Forwards to the shared animator's resetAnimatorPosition.
     */
    public void resetAnimPosition() {
        mItemAnimator.resetAnimatorPosition();
    }

    /**
     * Stores the list as given, without notifying RecyclerView. The caller must call a notify
     * method for the new rows to appear.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
