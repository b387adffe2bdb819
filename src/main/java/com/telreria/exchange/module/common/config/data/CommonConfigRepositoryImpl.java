/*
 * Delegates the common-configuration request to the V2 repository and turns its CommonConfigV2
 * result into the CommonConfig view model before passing it on. The constant switch always selects
 * case 2, so both construction and each request take the V2 path. The outer listener receives the
 * converted object along with the original success flag and message.
 */
package com.telreria.exchange.module.common.config.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.common.config.data.v2.CommonConfigV2;
import com.telreria.exchange.module.common.config.data.v2.repository.CommonConfigV2RepositoryImpl;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.converter.CommonConfigV2Converter;

public class CommonConfigRepositoryImpl implements CommonConfigRepository{
    /**
     * Set only in the constructor, and requestCommonConfig dereferences it, so any new version
     * case must also assign it here.
     */
    private CommonConfigRepository mDateRepository;
    public CommonConfigRepositoryImpl(){
        switch (2){
            case 2:
                mDateRepository=new CommonConfigV2RepositoryImpl();
                break;
        }
    }

    @Override
    public void requestCommonConfig(String timeStamp, String signStr, final DataSourceListener.OnRequestListener listener) {
        switch (2){
            case 2:
                mDateRepository.requestCommonConfig(timeStamp, signStr, new DataSourceListener.OnRequestListener<CommonConfigV2>() {
                    @Override
                    public int onFinish(boolean success, CommonConfigV2 result, String message) {
                        // A new converter is made and run for every callback, whatever the success
                        // flag says, and its output replaces the raw V2 result.
                        CommonConfigV2Converter converter=new CommonConfigV2Converter();
                        CommonConfig commonConfig=converter.convert(result);
                        // The outer listener's int return value goes back unchanged to the V2
                        // repository that invoked this callback.
                        return listener.onFinish(success,commonConfig,message);
                    }
                });
                break;
        }

    }
}
