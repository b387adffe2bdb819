/*
 * Routes the two trade-list requests to their data sources. requestTradeList and requestTradeHis
 * each pass a type constant and their arguments to getRemoteDataOnly from SimpleRepository, and
 * getDataSource maps that same constant to a data source object. Each data source is created on
 * its first lookup and then reused for later requests on this repository instance.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepository;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.source.TradeHisV2DataSource;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.source.TradeListV2DataSource;

public class BaseTradeListV2RepositoryImpl extends SimpleRepository implements BaseTradeListRepository {

    // 历史数据源
    private static final int DATA_SOURCE_TYPE_TRADE_HIS = 0x02;
    private TradeHisV2DataSource tradeHisV2DataSource;

    // 当前委托列表数据源
    private static final int DATA_SOURCE_TYPE_TRADE_LIST = 0x01;
    private TradeListV2DataSource tradeListV2DataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        BaseDataSource baseDataSource = null;
        // A value other than 0x01 or 0x02 matches no case, so baseDataSource stays null and the
        // method returns null.
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_TRADE_LIST:
                if (tradeListV2DataSource == null) {
                    tradeListV2DataSource = new TradeListV2DataSource();
                }
                baseDataSource = tradeListV2DataSource;
                break;


            case DATA_SOURCE_TYPE_TRADE_HIS:
                if (tradeHisV2DataSource == null) {
                    tradeHisV2DataSource = new TradeHisV2DataSource();
                }
                baseDataSource = tradeHisV2DataSource;
                break;


        }

        return baseDataSource;
    }

    /**
     * 请求交易历史数据
     */
    @Override
    public void requestTradeHis(String loginToken, String fskey,String code, int type, int pageNo, DataSourceListener.OnRequestListener listener) {
        // The argument order must stay loginToken, fskey, code, type, pageNo, because
        // TradeHisV2DataSource reads them by position from args[0] to args[4]. The int values are
        // boxed as Integer, which its int casts need.
        getRemoteDataOnly(DATA_SOURCE_TYPE_TRADE_HIS, listener, loginToken,fskey, code, type, pageNo);
    }

    // 当前委托列表
    @Override
    public void requestTradeList(String loginToken, String fskey, String code,  int ftype, int page, DataSourceListener.OnRequestListener listener) {
        // Follows the same positional contract as requestTradeHis; TradeListV2DataSource reads
        // these arguments and sends ftype as the status parameter.
        getRemoteDataOnly(DATA_SOURCE_TYPE_TRADE_LIST, listener,loginToken,fskey, code, ftype, page);
    }
}
