/*
 * View-model copy of the common-configuration payload that the rest of the app reads, with the
 * same five sections as CommonConfigV2's data in plain getter/setter beans.
 * CommonConfigRepositoryImpl produces it from a CommonConfigV2 through a converter and passes it
 * to request listeners. CommonConfigLocalData stores it and dispatches its help, share and
 * activity sections to registered listeners. Beyond the V2 shape, it adds named int constants for
 * the update type and for help-entry ids, and nothing in this class checks field values against
 * them.
 */
package com.telreria.exchange.module.common.config.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * Extends BaseViewModel, whereas CommonConfigV2 extends BaseHttpResult.
 */
public class CommonConfig extends BaseViewModel {

    /**
     * data : {"activity":[{"activityContent":"string","activityDescription":"string","activityHref":"https://www.baidu.com/","activityId":"string","bigImage":"string","endTime":0,"needToken":true,"smallImage":"string","startTime":0}],"appInitPic":{"beginDate":0,"initId":"string","initPic":"string","initPicHref":"https://www.baidu.com/","initPicVersion":"string","picURL":["string"]},"appVersion":{"updateType":0,"upgradeContent":"string","upgradeUrl":"string","upgradeVersionCode":"string","upgradeVersionName":"string"},"helpData":[{"helpURL":"https://www.baidu.com/","id":0}],"shareActivity":{"activatyStatus":"string","activityContent":"string","activityDescription":"string","activityHref":"https://www.baidu.com/","activityTitle":"string","bigImage":"string","endTime":0}}
     */

    private DataBean data;

    /**
     * Null until set. CommonConfigLocalData checks this before touching any section, and other
     * readers need the same check.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Five independently nullable sections. Only help, share and activity are pushed to
     * CommonConfigLocalData listeners, while appVersion is read on demand.
     */
    public static class DataBean {
        /**
         * activity : [{"activityContent":"string","activityDescription":"string","activityHref":"https://www.baidu.com/","activityId":"string","bigImage":"string","endTime":0,"needToken":true,"smallImage":"string","startTime":0}]
         * appInitPic : {"beginDate":0,"initId":"string","initPic":"string","initPicHref":"https://www.baidu.com/","initPicVersion":"string","picURL":["string"]}
         * appVersion : {"updateType":0,"upgradeContent":"string","upgradeUrl":"string","upgradeVersionCode":"string","upgradeVersionName":"string"}
         * helpData : [{"helpURL":"https://www.baidu.com/","id":0}]
         * shareActivity : {"activatyStatus":"string","activityContent":"string","activityDescription":"string","activityHref":"https://www.baidu.com/","activityTitle":"string","bigImage":"string","endTime":0}
         */

        private AppInitPicBean appInitPic;
        /**
         * CommonConfigLocalData.getUpdateInfo returns exactly this object, or null when the config
         * or its data is missing.
         */
        private AppVersionBean appVersion;
        /**
         * When not null, this object is passed as is to every share listener on each setConfig
         * call.
         */
        private ShareActivityBean shareActivity;
        /**
         * The same list instance goes to every activity listener on each setConfig, so a listener
         * that edits it changes what later listeners and getActivity see.
         */
        private List<ActivityBean> activity;
        /**
         * Shared with help listeners in the same way as activity, with one list instance passed to
         * all of them.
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
         * Keeps the given list reference rather than a copy, so the caller's later edits show
         * through getActivity.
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
             * activityHref : https://www.baidu.com/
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
             * A long, so a value such as 3000000000, beyond the int limit of 2147483647, is kept
             * without overflow. startTime matches it.
             */
            private long endTime;
            /**
             * Primitive, so a value that was never set reads as false and cannot be told apart
             * from an explicit false.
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
             * Uses the is prefix that bean conventions expect for a boolean property named
             * needToken.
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
         * Start-picture details. beginDate is a long, and picURL is the only list held inside the
         * nested beans.
         */
        public static class AppInitPicBean {
            /**
             * beginDate : 0
             * initId : string
             * initPic : string
             * initPicHref : https://www.baidu.com/
             * initPicVersion : string
             * picURL : ["string"]
             */

            private long beginDate;
            private String initId;
            private String initPic;
            private String initPicHref;
            private String initPicVersion;
            /**
             * Stored and returned by reference, and null when it was never set.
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
         * Version section. Unlike its V2 counterpart, it declares named values for updateType.
         */
        public static class AppVersionBean {
            /**
             * updateType : 0
             * upgradeContent : string
             * upgradeUrl : string
             * upgradeVersionCode : string
             * upgradeVersionName : string
             */

            public static final int UPDATE_TYPE_NO=0;
            /**
             * Together with UPDATE_TYPE_NO, these name the values 0, 1 and 2 for updateType.
             * Nothing rejects other values, so setUpdateType(5) is stored as is.
             */
            public static final int UPDATE_TYPE_NORMAL=1;
            public static final int UPDATE_TYPE_FORCE=2;

            /**
             * Defaults to 0, which equals UPDATE_TYPE_NO, so a response without this field reads
             * the same as an explicit 0.
             */
            private int updateType;
            private String upgradeContent;
            private String upgradeUrl;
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

            /**
             * Kept as a string, so any numeric version comparison must parse it first. As text,
             * "10" sorts before "9".
             */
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
         * A help link entry pairing an int id with a URL.
         */
        public static class HelpDataBean {
            /**
             * helpURL : https://www.baidu.com/
             * id : 0
             */
            public static final int HELP_ID_HOME = 70;
            /**
             * HELP_ID_HOME, HELP_ID_TRADE and HELP_ID_WALLET are consecutive values on the same
             * scale as id. An entry whose id stayed at its default 0 matches none of them.
             */
            public static final int HELP_ID_TRADE = 71;
            public static final int HELP_ID_WALLET = 72;

            private String helpURL;
            /**
             * Primitive, so a missing id reads as 0 rather than null.
             */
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
         * Share activity section. activatyStatus keeps that spelling in its field, getter and
         * setter, just as in the V2 copy.
         */
        public static class ShareActivityBean {
            /**
             * activatyStatus : string
             * activityContent : string
             * activityDescription : string
             * activityHref : https://www.baidu.com/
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
             * A long, like ActivityBean's endTime. This section has no start time.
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
