/*
 * Copies a V1 banner response into the Banner view model. convert passes the source's data list to
 * the list helper, which builds a new list in the same order. The item helper copies id, content
 * and url into a fresh Banner.DataBean. A null list or a null entry stays null rather than
 * becoming empty or being skipped.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.home.data.v1.BannerV1;
import com.telreria.exchange.module.home.home.viewmodel.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerV1Converter extends BaseConverter<Banner, BannerV1> {
    private Banner.DataBean DSBanner_DataBean2Banner_DataBean(BannerV1.DataBean source) {
        if (source == null) {
            return null;
        }

        Banner.DataBean target = new Banner.DataBean();

        target.setId(source.getId());
        target.setContent(source.getContent());
        target.setUrl(source.getUrl());

        return target;
    }

    private List<Banner.DataBean> DSBanner_DataBeans2Banner_DataBeans(
            List<BannerV1.DataBean> source) {
        // A null source list yields null data, not an empty list, so readers of Banner must handle
        // both.
        if (source == null) {
            return null;
        }

        List<Banner.DataBean> result = new ArrayList<>();

        for (BannerV1.DataBean DataBean : source) {
            result.add(DSBanner_DataBean2Banner_DataBean(DataBean));
        }

        return result;
    }

    @Override
    protected void convert(Banner target, BannerV1 source) {
        target.setData(DSBanner_DataBeans2Banner_DataBeans(source.getData()));
    }
}
