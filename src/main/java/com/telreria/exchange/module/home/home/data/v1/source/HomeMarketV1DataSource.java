/*
 * Supplies the home market list. The local path returns five placeholder entries straight away,
 * and the remote path posts to HomeMarketV1 with no parameter map. HomeV1RepositoryImpl reaches it
 * through its local-first helper.
 */
package com.telreria.exchange.module.home.home.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.data.v1.HomeMarketV1;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketV1DataSource extends SimpleDataSource<HomeMarketV1> {

    @Override
    public void getLocalData(BaseDataSource<HomeMarketV1> repository, DataSourceListener.OnRequestListener<HomeMarketV1> requestListener, DataSourceListener.OnRequestDataSourceListener<HomeMarketV1> dataSourceListener, Object... params) {
        HomeMarketV1 fakeData = new HomeMarketV1();
        List<HomeMarketV1.DataBean> fakeDataBeanList = new ArrayList<>();
        // Placeholder entries shown until remote data arrives
        for (int i = 0; i < 5; i++) {
            HomeMarketV1.DataBean fakeDataBean = new HomeMarketV1.DataBean();
            // Marking each placeholder lets consumers tell it from a server entry, since its
            // prices and names are all still 0.0 or null.
            fakeDataBean.setLocalData(true);
            fakeDataBeanList.add(fakeDataBean);
        }
        fakeData.setData(fakeDataBeanList);
        requestDataByState(requestListener.onFinish(true, fakeData, null), repository, requestListener, dataSourceListener, params);
    }

    @Override
    public void getRemoteData(BaseDataSource<HomeMarketV1> repository, DataSourceListener.OnRequestListener<HomeMarketV1> requestListener, DataSourceListener.OnRequestDataSourceListener<HomeMarketV1> dataSourceListener, Object... params) {
        // A null map means no request fields are built here; the incoming params are still
        // forwarded to post.
        HttpManager.getInstance().post("HomeMarketV1", null, false, repository, requestListener, dataSourceListener, params);
    }
}
