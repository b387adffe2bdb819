/*
 * Copies a CommonConfigV2 response tree into the CommonConfig view model, field by field. The
 * inherited hook convert(result, source) fills in the data bean, which calls one private overload
 * for each nested bean type. Each overload returns a new target object, or null when its input is
 * null, so missing branches stay null instead of becoming empty beans. Lists are copied element by
 * element into new ArrayLists in the same order. No state is kept between calls, and every call
 * builds fresh objects.
 */
package com.telreria.exchange.module.common.config.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.common.config.data.v2.CommonConfigV2;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;

import java.util.ArrayList;
import java.util.List;

public class CommonConfigV2Converter
        extends BaseConverter<CommonConfig, CommonConfigV2> {

    /**
     * Copies the launch-picture fields one to one; a field added to the V2 bean is dropped unless
     * a matching setter call is added here.
     */
    private CommonConfig.DataBean.AppInitPicBean convert(
            CommonConfigV2.DataBean.AppInitPicBean initPicBean) {
        CommonConfig.DataBean.AppInitPicBean result;
        if (initPicBean == null) {
            result = null;
        } else {
            result = new CommonConfig.DataBean.AppInitPicBean();
            result.setBeginDate(initPicBean.getBeginDate());
            result.setInitId(initPicBean.getInitId());
            result.setInitPic(initPicBean.getInitPic());
            result.setInitPicHref(initPicBean.getInitPicHref());
            result.setInitPicVersion(initPicBean.getInitPicVersion());

            result.setPicURL(initPicBean.getPicURL());
        }
        return result;
    }

    /**
     * Update type, content, URL and version values pass through unchanged; nothing here compares
     * them with an installed version.
     */
    private CommonConfig.DataBean.AppVersionBean convert(
            CommonConfigV2.DataBean.AppVersionBean appVersionBean) {
        CommonConfig.DataBean.AppVersionBean result;
        if (appVersionBean == null) {
            result = null;
        } else {
            result = new CommonConfig.DataBean.AppVersionBean();
            result.setUpdateType(appVersionBean.getUpdateType());
            result.setUpgradeContent(appVersionBean.getUpgradeContent());
            result.setUpgradeUrl(appVersionBean.getUpgradeUrl());
            result.setUpgradeVersionCode(appVersionBean.getUpgradeVersionCode());
            result.setUpgradeVersionName(appVersionBean.getUpgradeVersionName());
        }
        return result;
    }

    private CommonConfig.DataBean.HelpDataBean convert(CommonConfigV2.DataBean.HelpDataBean helpDataBean) {
        CommonConfig.DataBean.HelpDataBean result;
        if (helpDataBean == null) {
            result = null;
        } else {
            result = new CommonConfig.DataBean.HelpDataBean();
            result.setHelpURL(helpDataBean.getHelpURL());
            result.setId(helpDataBean.getId());
        }
        return result;
    }

    private CommonConfig.DataBean.ShareActivityBean convert(
            CommonConfigV2.DataBean.ShareActivityBean shareActivityBean) {
        CommonConfig.DataBean.ShareActivityBean result;
        if (shareActivityBean == null) {
            result = null;
        } else {
            result = new CommonConfig.DataBean.ShareActivityBean();
            result.setActivatyStatus(shareActivityBean.getActivatyStatus());
            result.setActivityContent(shareActivityBean.getActivityContent());
            result.setActivityDescription(shareActivityBean.getActivityDescription());
            result.setActivityHref(shareActivityBean.getActivityHref());
            result.setBigImage(shareActivityBean.getBigImage());
            result.setEndTime(shareActivityBean.getEndTime());
        }
        return result;
    }

    /**
     * Null data yields null data. Otherwise the five child branches are converted independently,
     * and each child converter handles its own null. A response missing appVersion, for example,
     * gives a DataBean whose appVersion is null while the other four branches are still filled.
     */
    private CommonConfig.DataBean convert(CommonConfigV2.DataBean dataBean) {
        CommonConfig.DataBean result;
        if (dataBean == null) {
            result = null;
        } else {
            result = new CommonConfig.DataBean();
            result.setActivity(convertActivity(dataBean.getActivity()));
            result.setAppInitPic(convert(dataBean.getAppInitPic()));
            result.setAppVersion(convert(dataBean.getAppVersion()));
            result.setHelpData(convertHelp(dataBean.getHelpData()));
            result.setShareActivity(convert(dataBean.getShareActivity()));
        }
        return result;
    }

    /**
     * The boolean needToken is read through its is-getter, and every other activity field is
     * copied as it is.
     */
    private CommonConfig.DataBean.ActivityBean convertActivity(
            CommonConfigV2.DataBean.ActivityBean activityBean) {
        CommonConfig.DataBean.ActivityBean result;
        if (activityBean == null) {
            result = null;
        } else {
            result = new CommonConfig.DataBean.ActivityBean();
            result.setActivityContent(activityBean.getActivityContent());
            result.setActivityDescription(activityBean.getActivityDescription());
            result.setActivityHref(activityBean.getActivityHref());
            result.setActivityId(activityBean.getActivityId());
            result.setBigImage(activityBean.getBigImage());
            result.setEndTime(activityBean.getEndTime());
            result.setNeedToken(activityBean.isNeedToken());
            result.setSmallImage(activityBean.getSmallImage());
            result.setStartTime(activityBean.getStartTime());
        }
        return result;
    }

    /**
     * The two list converters carry distinct names because two convert overloads taking List
     * parameters would erase to the same signature and fail to compile. A null list gives null,
     * and an empty list gives a new empty list.
     */
    private List<CommonConfig.DataBean.ActivityBean> convertActivity(
            List<CommonConfigV2.DataBean.ActivityBean> list) {
        final List<CommonConfig.DataBean.ActivityBean> result;
        if (list == null) {
            result = null;
        } else {
            result = new ArrayList<>();
            for (CommonConfigV2.DataBean.ActivityBean item : list) {
                // A null element maps to a null entry, so the output keeps the input's size and
                // positions: [a, null, b] becomes [a', null, b'].
                result.add(convertActivity(item));
            }
        }
        return result;
    }

    private List<CommonConfig.DataBean.HelpDataBean> convertHelp(
            List<CommonConfigV2.DataBean.HelpDataBean> list) {
        List<CommonConfig.DataBean.HelpDataBean> result;
        if (list == null) {
            result = null;
        } else {
            result = new ArrayList<>();
            for (CommonConfigV2.DataBean.HelpDataBean item : list) {
                // Resolves to the HelpDataBean overload through the item's static type.
                result.add(convert(item));
            }
        }
        return result;
    }

    @Override
    protected void convert(CommonConfig result, CommonConfigV2 source) {
        // source is dereferenced without a check, so it must be non-null. Only the data bean is
        // carried over, and a null data bean leaves result with null data.
        result.setData(convert(source.getData()));
    }

}
