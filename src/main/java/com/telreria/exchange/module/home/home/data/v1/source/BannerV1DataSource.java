/*
 * Builds banner data in memory rather than fetching it, then reports it as a successful result and
 * feeds what onFinish returns into requestDataByState, along with the same repository, listeners
 * and params.
 */
package com.telreria.exchange.module.home.home.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.module.home.home.data.v1.BannerV1;

import java.util.ArrayList;
import java.util.List;

public class BannerV1DataSource extends SimpleDataSource<BannerV1> {

    @Override
    public void getFakeData(BaseDataSource<BannerV1> repository, DataSourceListener.OnRequestListener<BannerV1> requestListener, DataSourceListener.OnRequestDataSourceListener<BannerV1> dataSourceListener, Object... params) {
        BannerV1 fakeBanner = new BannerV1();
        List<BannerV1.DataBean> fakeDataBeanList = new ArrayList<>();
        // Makes ten entries: ids run "0" to "9", and each content string ends in the same digit,
        // so i = 3 gives id "3" and content ending in 3.
        for (int i = 0; i < 10; i++) {
            BannerV1.DataBean fakeDataBean = new BannerV1.DataBean();
            fakeDataBean.setId(i + "");
            fakeDataBean.setContent("公告公告公告公告公告公告公告公告" + i);
            fakeDataBeanList.add(fakeDataBean);
        }
        fakeBanner.setData(fakeDataBeanList);
        requestDataByState(requestListener.onFinish(true, fakeBanner, null), repository, requestListener, dataSourceListener, params);
    }
}
