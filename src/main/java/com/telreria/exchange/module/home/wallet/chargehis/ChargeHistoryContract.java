package com.telreria.exchange.module.home.wallet.chargehis;

import android.os.Bundle;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.wallet.chargehis.viewmodel.ChargeHistory;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.CoinSpinnerData;

import java.util.List;

/**
 * 充币记录的契约类
 */
public interface ChargeHistoryContract {

    /**
     * Presenter for the deposit history screen; getDefaultIndex only reflects the passed index
     * after setArguments has run.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取默认选中项
         *
         * @return 默认选中项
         */
        int getDefaultIndex();

        /**
         * 请求充币历史记录
         *
         * @param coinCode 类型
         * @param pageNo   分页页码
         * @param pageSize 每页请求数量
         */
        void requestChargeHistory(String coinCode, int pageNo, int pageSize);

        /**
         * 处理传来的数据
         *
         * @param data 传来的数据
         */
        void setArguments(Bundle data);

    }

    /**
     * closeLoading follows every finished request, whether or not the list was updated; the
     * history list passed in may be null.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 更新充币记录列表
         *
         * @param chargeHisList 充币记录列表
         */
        void onUpdateChargeHistory(List<ChargeHistory.DataBean.RowsBean> chargeHisList);

        /**
         * 完成请求更新后，关闭加载状态
         */
        void closeLoading();

        /**
         * 更新选择框数据
         *
         * @param spinnerDatas 数据源
         */
        void onUpdateSpinnerData(List<CoinSpinnerData> spinnerDatas);

    }

}
