/*
 * Full-window pop-up that shows an activity's big image. Tapping the base layout closes it.
 * Tapping the image starts the common web route through ExEventBus with the activity's link and
 * then closes the window. onClick reads the activityBean that show stores.
 */
package com.telreria.exchange.module.common.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.WindowActivityBinding;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.util.ExEventBus;

public class ActivityWindow extends BaseWindow<WindowActivityBinding> implements View.OnClickListener {

    private CommonConfig.DataBean.ActivityBean activityBean;
    public ActivityWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_activity;
    }

    @Override
    protected void onBind(WindowActivityBinding dataBinding) {
        setOutTouchable(true);
        setCancelable(true);
        
        dataBinding.layoutBase.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutBase:
                dismiss();
                break;
            // The image listener is attached only in show, and only when the bean has a big image,
            // so this case runs after activityBean has been set.
            case R.id.imgActivity:{
                Bundle bundle = new Bundle();
                bundle.putString("url", activityBean.getActivityHref());
                // The link travels in the Bundle under the key "url". The window is dismissed
                // right after the start request.
                ExEventBus.getDefault().startActivity(mContext, "etc://common:8888/commonWeb", bundle);
                dismiss();
            }
                
                break;
        }
    }
    
    public void show(View parent, CommonConfig.DataBean.ActivityBean bean){
        // The window is shown before the bean is stored and the image is set. When the bean is
        // null or has no big image, the image view and its listener are left as they were.
        showFullWindow(parent);
        activityBean = bean;
        
        if(bean != null && !TextUtils.isEmpty(bean.getBigImage())){
            mDataBinding.imgActivity.setImageURI(Uri.parse(bean.getBigImage()));
            mDataBinding.imgActivity.setOnClickListener(this);
        }
    }
}
