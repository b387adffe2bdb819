/*
 * Binds each activity-center entry to a list row showing its small image, title, and start and end
 * times, and opens the entry's link in the common web screen when the row is tapped. Entries that
 * need a token open only for a logged-in user, whose token and secret key are added to the request
 * URL through WebUrlHttpManager. A logged-out user is sent to the login screen instead. A time of
 * zero is shown as a fixed text from resources rather than as a date.
 */
package com.telreria.exchange.module.user.activitycenter.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemActivityCenterBinding;
import com.telreria.exchange.module.common.commonweb.util.WebUrlHttpManager;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.ListItemAnimator;
import com.telreria.exchange.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityAdapter extends BaseTemplateVDBRecyclerAdapter<CommonConfig.DataBean.ActivityBean
        , ItemActivityCenterBinding> {
    /**
     * Used both to start screens from row taps and to read the string resource shown for zero
     * times.
     */
    private Context mContext;
    /**
     * One animator is shared by all rows, and it is given each row's root view and position on
     * every bind.
     */
    private ListItemAnimator mItemAnimator;

    public ActivityAdapter(Context context) {
        this.mContext = context;
        this.mItemAnimator = new ListItemAnimator();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_activity_center;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemActivityCenterBinding> holder, int position) {

        ItemActivityCenterBinding dataBinding = holder.getDataBinding();

        // Captured as final so the click listener created below can use it; each bind replaces the
        // row's listener with one for the current entry.
        final CommonConfig.DataBean.ActivityBean tempData = data.get(position);

        mItemAnimator.startAnimation(dataBinding.layoutBase, position);

        dataBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three outcomes. Token needed and logged in opens the web screen with
                // credentials in the URL. Token needed and logged out opens login and leaves the
                // link unopened. No token needed opens the link with a null token and key.
                if (tempData.isNeedToken()) {
                    if (User.getInstance().isLogin()) {
                        String httpRequestUrl = WebUrlHttpManager.getInstance().getFullRequestUrl(tempData.getActivityHref(), tempData.isNeedToken() ? User.getInstance().getData().getToken() : null, User.getInstance().getData().getSecretKey());
                        Bundle bundle = new Bundle();
                        bundle.putString("url", httpRequestUrl);
                        ExEventBus.getDefault().startActivity(mContext, "etc://common:8888/commonWeb", bundle);
                    } else {
                        ExEventBus.getDefault().startActivity(mContext, "etc://user:8888/login");
                    }
                }else{
                    String httpRequestUrl = WebUrlHttpManager.getInstance().getFullRequestUrl(tempData.getActivityHref(), null, null);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", httpRequestUrl);
                    ExEventBus.getDefault().startActivity(mContext, "etc://common:8888/commonWeb", bundle);
                }
            }
        });

        // A bad image string or a failure to load it is only logged, so the times and title below
        // are still set.
        try {
            dataBinding.imgIcon.setImageURI(Uri.parse(tempData.getSmallImage()));
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        //日期转换
        dataBinding.textStartTime.setText(formatDate(tempData.getStartTime()));
        dataBinding.textEndTime.setText(formatDate(tempData.getEndTime()));

        dataBinding.textTitle.setText(tempData.getActivityContent());
    }

    /**
     * Zero means no time was set, so the entry gets the long_valid text. Any other value is read
     * as milliseconds since the epoch and shown as year-month-day hour:minute in the device's
     * default time zone.
     */
    private String formatDate(long dateLongValue) {
        String dateFormatted;
        if (dateLongValue == 0) {
            dateFormatted = mContext.getString(R.string.long_valid);
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(dateLongValue);
            dateFormatted = formatter.format(date);
        }
        return dateFormatted;
    }
}
