/*
 * A single shared holder for the latest CommonConfig that also pushes three of its sections to
 * listeners. setConfig stores the config and, for each of the help, share and activity sections
 * that is not null, calls every live listener registered for that section in registration order.
 * The app version section is only read on demand through getUpdateInfo. Listeners are held through
 * WeakReference, so registering does not keep a listener alive, and a listener registered after
 * data arrived is reached only by a later setConfig call.
 */
package com.telreria.exchange.module.common.config.viewmodel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommonConfigLocalData {
    /**
     * 数据
     */
    private CommonConfig mConfig;

    /**
     * Created by getInstance on its first call and then returned on every later call.
     */
    private static CommonConfigLocalData instance;

    /**
     * 数据监听器
     */
    private List<WeakReference<OnHelpDataListener>> helpDataListeners = new ArrayList<>();
    /**
     * Each list keeps duplicates: registering one listener twice adds two entries, so it is called
     * twice per dispatch and needs two unregister calls to remove.
     */
    private List<WeakReference<OnShareDataListener>> shareDataListeners = new ArrayList<>();
    private List<WeakReference<OnActivityDataListener>> activityDataListeners = new ArrayList<>();

    private CommonConfigLocalData() {

    }

    /**
     * Stores config even when it is null, replacing the previous one. Dispatch needs both the
     * config and its data, and a null section simply skips its listeners.
     */
    public void setConfig(CommonConfig config) {
        this.mConfig = config;
        if (mConfig != null && mConfig.getData() != null) {
            List<CommonConfig.DataBean.HelpDataBean> helpDataBeans = mConfig.getData().getHelpData();
            CommonConfig.DataBean.ShareActivityBean shareActivityBean = mConfig.getData().getShareActivity();
            List<CommonConfig.DataBean.ActivityBean> activityBeans = mConfig.getData().getActivity();
            if (helpDataBeans != null) {
                // Sections go out in a fixed order: help first, then share, then activity.
                dispatchHelpData(helpDataBeans);
            }
            if (shareActivityBean != null) {
                dispatchShareData(shareActivityBean);
            }
            if (activityBeans != null) {
                dispatchActivityData(activityBeans);
            }
        }
    }

    public CommonConfig getConfig() {
        return mConfig;
    }

    public static CommonConfigLocalData getInstance() {
        if (instance == null) {
            instance = new CommonConfigLocalData();
        }
        return instance;
    }

    public CommonConfig.DataBean.AppVersionBean getUpdateInfo() {
        if (mConfig != null && mConfig.getData() != null) {
            return mConfig.getData().getAppVersion();
        }
        return null;
    }

    /**
     * Holds the instance lock while each callback runs and iterates the live list. A callback must
     * therefore not register or unregister on this object, or the list would change during
     * iteration.
     */
    private synchronized void dispatchHelpData(List<CommonConfig.DataBean.HelpDataBean> helpData) {
        for (WeakReference<OnHelpDataListener> listenerWeakReference : helpDataListeners) {
            // Entries whose listener has been collected are skipped here but stay in the list
            // until an unregister call or a clear removes them.
            if (listenerWeakReference != null && listenerWeakReference.get() != null) {
                listenerWeakReference.get().onGetHelpData(helpData);
            }
        }
    }

    private synchronized void dispatchShareData(CommonConfig.DataBean.ShareActivityBean shareData) {
        for (WeakReference<OnShareDataListener> listenerWeakReference : shareDataListeners) {
            if (listenerWeakReference != null && listenerWeakReference.get() != null) {
                listenerWeakReference.get().onGetShareData(shareData);
            }
        }
    }

    private synchronized void dispatchActivityData(List<CommonConfig.DataBean.ActivityBean> activityData) {
        for (WeakReference<OnActivityDataListener> activityDataListenerWeakReference : activityDataListeners) {
            if (activityDataListenerWeakReference != null && activityDataListenerWeakReference.get() != null) {
                activityDataListenerWeakReference.get().onGetActivityData(activityData);
            }
        }
    }

    /**
     * 注册帮助接口
     */
    public synchronized void registerHelpDataListener(OnHelpDataListener helpDataListener) {
        if (helpDataListener != null) {
            helpDataListeners.add(new WeakReference<>(helpDataListener));
        }
    }

    /**
     * 注册分享活动接口
     */
    public synchronized void registerShareDataListener(OnShareDataListener shareDataListener) {
        if (shareDataListener != null) {
            shareDataListeners.add(new WeakReference<>(shareDataListener));
        }
    }

    /**
     * 取消注册帮助接口
     */
    public synchronized void unregisterHelpDataListener(OnHelpDataListener helpDataListener) {
        // Matches by identity on the referenced listener and removes only the first match. An
        // unknown listener leaves the list unchanged, and null removes the first entry whose
        // listener was already collected.
        for (Iterator<WeakReference<OnHelpDataListener>> iterator
             = helpDataListeners.iterator(); iterator.hasNext(); ) {
            WeakReference<OnHelpDataListener> weakReference = iterator.next();
            if (weakReference != null && weakReference.get() == helpDataListener) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * 取消注册分享活动接口
     */
    public synchronized void unregisterShareDataListener(OnShareDataListener shareDataListener) {
        for (Iterator<WeakReference<OnShareDataListener>> iterator
             = shareDataListeners.iterator(); iterator.hasNext(); ) {
            WeakReference<OnShareDataListener> weakReference = iterator.next();
            if (weakReference != null && weakReference.get() == shareDataListener) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * 取消注册帮助接口
     */
    public synchronized void unregisterAllHelpDataListener() {
        // Drops every entry, including those whose listeners are still alive.
        helpDataListeners.clear();
    }

    /**
     * 取消注册分享活动接口
     */
    public synchronized void unregisterAllShareDataListener() {
        shareDataListeners.clear();
    }

    /**
     * 活动数据监听器
     */
    public interface OnActivityDataListener {
        void onGetActivityData(List<CommonConfig.DataBean.ActivityBean> activityData);
    }

    /**
     * 帮助数据监听器
     */
    public interface OnHelpDataListener {
        void onGetHelpData(List<CommonConfig.DataBean.HelpDataBean> helpData);
    }

    /**
     * 分享数据监听器
     */
    public interface OnShareDataListener {
        void onGetShareData(CommonConfig.DataBean.ShareActivityBean shareData);
    }


    /**
     * 注册活动接口
     */
    public synchronized void registerActivityDataListener(OnActivityDataListener activityDataListener) {
        if (activityDataListener != null) {
            activityDataListeners.add(new WeakReference<>(activityDataListener));
        }
    }


    /**
     * 取消注册活动接口
     */
    public synchronized void unregisterActivityDataListener(OnActivityDataListener activityDataListener) {
        for (Iterator<WeakReference<OnActivityDataListener>> iterator
             = activityDataListeners.iterator(); iterator.hasNext(); ) {
            WeakReference<OnActivityDataListener> weakReference = iterator.next();
            if (weakReference != null && weakReference.get() == activityDataListener) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * 取消所有活动回调
     */
    public synchronized void removeAllActivityDataListener() {
        // Clears the activity list in the same way the unregisterAll methods clear theirs.
        activityDataListeners.clear();
    }
}
