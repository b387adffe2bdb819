/*
 * Maps a V2 banner response into the same Banner view model the V1 converter fills. convert passes
 * the data list to the list helper, which keeps order and maps each item. id is copied, name
 * becomes content and noticeURL becomes url. Null lists and null entries stay null.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.home.data.v2.BannerV2;
import com.telreria.exchange.module.home.home.viewmodel.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerV2Converter extends BaseConverter<Banner, BannerV2> {

    private Banner.DataBean DSBanner_DataBean2Banner_DataBean(BannerV2.DataBean source) {
        if (source == null) {
            return null;
        }

        Banner.DataBean target = new Banner.DataBean();

        target.setId(source.getId());
        // content
        target.setContent(source.getName());
        // url
        target.setUrl(source.getNoticeURL());

        return target;
    }

    private List<Banner.DataBean> DSBanner_DataBeans2Banner_DataBeans(
            List<BannerV2.DataBean> source) {
        // A null list yields null data, not an empty list.
        if (source == null) {
            return null;
        }

        List<Banner.DataBean> result = new ArrayList<>();

        for (BannerV2.DataBean DataBean : source) {
            result.add(DSBanner_DataBean2Banner_DataBean(DataBean));
        }

        return result;
    }

    @Override
    protected void convert(Banner target, BannerV2 source) {
        target.setData(DSBanner_DataBeans2Banner_DataBeans(source.getData()));
    }
}
