/*
 * Holds the V2 common-configuration response as plain getter/setter beans. The top-level object
 * wraps a single data payload, whose nested classes carry activity entries, an app start picture,
 * app version details, help links and a share activity. There is no logic, so each value read back
 * is exactly what was last set. CommonConfigV2DataSource declares this type as its result, and
 * CommonConfigRepositoryImpl converts each instance into a CommonConfig before any outer listener
 * sees it. Fields never set keep Java defaults: null for objects and lists, 0 or false for
 * primitives.
 */
package com.telreria.exchange.module.common.config.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Extends BaseHttpResult, so whatever that base contributes to a response sits beside the single
 * data field.
 */
public class CommonConfigV2 extends BaseHttpResult {
    /**
     * The whole payload, which is null until set, so callers must check getData before reaching
     * into any nested bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the five payload sections. Each one may be null on its own, and the two list sections
     * may also be empty rather than null.
     */
    public static class DataBean {
        /**
         * activity : [{"activityContent":"string","activityDescription":"string","activityHref":"string","activityId":"string","bigImage":"string","endTime":0,"needToken":true,"smallImage":"string","startTime":0}]
         * appInitPic : {"beginDate":0,"initId":"string","initPic":"string","initPicHref":"string","initPicVersion":"string","picURL":["string"]}
         * appVersion : {"updateType":0,"upgradeContent":"string","upgradeUrl":"string","upgradeVersionCode":"string","upgradeVersionName":"string"}
         * helpData : [{"helpURL":"string","id":0}]
         * shareActivity : {"activatyStatus":"string","activityContent":"string","activityDescription":"string","activityHref":"string","activityTitle":"string","bigImage":"string","endTime":0}
         */

        private AppInitPicBean appInitPic;
        /**
         * A single object rather than a list, returned as stored and null when it was never set.
         */
        private AppVersionBean appVersion;
        private ShareActivityBean shareActivity;
        /**
         * The order is kept exactly as set, since nothing here sorts, filters or copies the list.
         */
        private List<ActivityBean> activity;
        /**
         * Handled like activity: the getter hands back the stored list itself, or null.
         */
        private List<HelpDataBean> helpData;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public AppInitPicBean getAppInitPic() {
            return appInitPic;
        }

        public AppVersionBean getAppVersion() {
            return appVersion;
        }

        public List<HelpDataBean> getHelpData() {
            return helpData;
        }

        public ShareActivityBean getShareActivity() {
            return shareActivity;
        }

        /**
         * Stores the caller's list reference itself, so later edits to that list show through
         * getActivity, and edits through the getter change this bean.
         */
        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        public void setAppInitPic(AppInitPicBean appInitPic) {
            this.appInitPic = appInitPic;
        }

        public void setAppVersion(AppVersionBean appVersion) {
            this.appVersion = appVersion;
        }

        public void setHelpData(List<HelpDataBean> helpData) {
            this.helpData = helpData;
        }

        public void setShareActivity(ShareActivityBean shareActivity) {
            this.shareActivity = shareActivity;
        }

        /**
         * One activity entry. Text fields default to null, both times to 0, and needToken to false
         * when they are not set.
         */
        public static class ActivityBean {
            /**
             * activityContent : string
             * activityDescription : string
             * activityHref : string
             * activityId : string
             * bigImage : string
             * endTime : 0
             * needToken : true
             * smallImage : string
             * startTime : 0
             */

            private String activityContent;
            private String activityDescription;
            private String activityHref;
            private String activityId;
            private String bigImage;
            /**
             * Held as a long, so a value such as 3000000000, beyond the 2147483647 int limit, is
             * stored without overflow. startTime uses the same type.
             */
            private long endTime;
            /**
             * Primitive, so an absent value reads as false rather than null, and a caller cannot
             * tell an unsent value from an explicit false.
             */
            private boolean needToken;
            private String smallImage;
            private long startTime;

            public String getActivityContent() {
                return activityContent;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public String getActivityHref() {
                return activityHref;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getBigImage() {
                return bigImage;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getSmallImage() {
                return smallImage;
            }

            public long getStartTime() {
                return startTime;
            }

            /**
             * A boolean getter named with is rather than get, which bean conventions map to the
             * needToken property.
             */
            public boolean isNeedToken() {
                return needToken;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public void setActivityHref(String activityHref) {
                this.activityHref = activityHref;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setBigImage(String bigImage) {
                this.bigImage = bigImage;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setNeedToken(boolean needToken) {
                this.needToken = needToken;
            }

            public void setSmallImage(String smallImage) {
                this.smallImage = smallImage;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * Start-picture details. Here beginDate is a long and picURL is a list of strings, the
         * only list inside any of the nested beans.
         */
        public static class AppInitPicBean {
            /**
             * beginDate : 0
             * initId : string
             * initPic : string
             * initPicHref : string
             * initPicVersion : string
             * picURL : ["string"]
             */

            private long beginDate;
            private String initId;
            private String initPic;
            private String initPicHref;
            private String initPicVersion;
            /**
             * Stored and returned by reference like the other lists, and null when it was never
             * set.
             */
            private List<String> picURL;

            public long getBeginDate() {
                return beginDate;
            }

            public String getInitId() {
                return initId;
            }

            public String getInitPic() {
                return initPic;
            }

            public String getInitPicHref() {
                return initPicHref;
            }

            public String getInitPicVersion() {
                return initPicVersion;
            }

            public List<String> getPicURL() {
                return picURL;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }

            public void setInitId(String initId) {
                this.initId = initId;
            }

            public void setInitPic(String initPic) {
                this.initPic = initPic;
            }

            public void setInitPicHref(String initPicHref) {
                this.initPicHref = initPicHref;
            }

            public void setInitPicVersion(String initPicVersion) {
                this.initPicVersion = initPicVersion;
            }

            public void setPicURL(List<String> picURL) {
                this.picURL = picURL;
            }
        }

        /**
         * Version details. This copy defines no constants, and the named values for updateType are
         * declared on CommonConfig.DataBean.AppVersionBean.
         */
        public static class AppVersionBean {
            /**
             * updateType : 0
             * upgradeContent : string
             * upgradeUrl : string
             * upgradeVersionCode : string
             * upgradeVersionName : string
             */

            private int updateType;
            private String upgradeContent;
            private String upgradeUrl;
            /**
             * The version code and name are strings, so a numeric comparison must parse them
             * first. Compared as text, "10" sorts before "9".
             */
            private String upgradeVersionCode;
            private String upgradeVersionName;

            public int getUpdateType() {
                return updateType;
            }

            public String getUpgradeContent() {
                return upgradeContent;
            }

            public String getUpgradeUrl() {
                return upgradeUrl;
            }

            public String getUpgradeVersionCode() {
                return upgradeVersionCode;
            }

            public String getUpgradeVersionName() {
                return upgradeVersionName;
            }

            public void setUpdateType(int updateType) {
                this.updateType = updateType;
            }

            public void setUpgradeContent(String upgradeContent) {
                this.upgradeContent = upgradeContent;
            }

            public void setUpgradeUrl(String upgradeUrl) {
                this.upgradeUrl = upgradeUrl;
            }

            public void setUpgradeVersionCode(String upgradeVersionCode) {
                this.upgradeVersionCode = upgradeVersionCode;
            }

            public void setUpgradeVersionName(String upgradeVersionName) {
                this.upgradeVersionName = upgradeVersionName;
            }
        }

        /**
         * A help link entry pairing an int id with a URL string. The id reads 0 when it was never
         * set.
         */
        public static class HelpDataBean {
            /**
             * helpURL : string
             * id : 0
             */

            private String helpURL;
            private int id;

            public String getHelpURL() {
                return helpURL;
            }

            public int getId() {
                return id;
            }

            public void setHelpURL(String helpURL) {
                this.helpURL = helpURL;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * The share activity section. activatyStatus keeps that spelling in its field, getter and
         * setter, and the CommonConfig copy spells it the same way.
         */
        public static class ShareActivityBean {
            /**
             * activatyStatus : string
             * activityContent : string
             * activityDescription : string
             * activityHref : string
             * activityTitle : string
             * bigImage : string
             * endTime : 0
             */

            private String activatyStatus;
            private String activityContent;
            private String activityDescription;
            private String activityHref;
            private String activityTitle;
            private String bigImage;
            /**
             * A long, like ActivityBean's endTime. This section has no start time field.
             */
            private long endTime;

            public String getActivatyStatus() {
                return activatyStatus;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public String getActivityHref() {
                return activityHref;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public String getBigImage() {
                return bigImage;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setActivatyStatus(String activatyStatus) {
                this.activatyStatus = activatyStatus;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public void setActivityHref(String activityHref) {
                this.activityHref = activityHref;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public void setBigImage(String bigImage) {
                this.bigImage = bigImage;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
        }
    }
}
