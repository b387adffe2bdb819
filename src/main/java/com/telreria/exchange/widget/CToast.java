/*
 * Builds Toasts from data-binding layouts: text only, or icon plus text, each over a background
 * drawable. Every toast sits at the bottom of the screen, lifted by one fifth of the display
 * height. The one-argument toast(String) posts its work to a Handler on the main looper, so any
 * thread can call it. It then uses the application context from BaseApplication and the short
 * duration.
 */
package com.telreria.exchange.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.R;
import com.telreria.exchange.databinding.ToastIconTextBinding;
import com.telreria.exchange.databinding.ToastTextBinding;
import com.telreria.exchange.util.LogUtils;

public class CToast {

    /**
     * Bound to the main looper so that posted toasts are built and shown on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 带图标的Toast,显示在屏幕底部、距底部屏幕高度的1/5处
     */
    public static Toast makeIconAndText(Context context, int icon, int resId, String text, int duration){
        ToastIconTextBinding textBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_icon_text, null, false);
        textBinding.textContent.setText(text);
        textBinding.layoutBg.setBackgroundResource(resId);
        textBinding.imgIcon.setImageResource(icon);
        Toast toast = new Toast(context);
        // The offset is measured from the bottom edge. For example, a display 1920 px high gives a
        // y offset of 1920/5 = 384 px.
        int screenHi = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        toast.setGravity(Gravity.BOTTOM, 0, screenHi/5);
        toast.setDuration(duration);
        toast.setView(textBinding.getRoot());
        return toast;
    }

    /**
     * Uses the common toast background.
     */
    public static Toast makeIconAndText(Context context, int icon, String text, int duration){
        return makeIconAndText(context, icon, R.drawable.bg_toast_common, text, duration);
    }

    /**
     * Uses the launcher icon as the default icon.
     */
    public static Toast makeIconAndText(Context context, String text, int duration){
        return makeIconAndText(context, R.drawable.ic_launcher, text, duration);
    }

    public static Toast makeText(Context context, String text, int duration){
        return makeText(context, text, R.drawable.bg_toast_common, duration);
    }

    public static Toast makeText(Context context, String text, int resId, int duration){
        // Any failure while inflating or setting up makes this return null, so callers must check
        // for null. In makeIconAndText, such exceptions reach the caller instead.
        try {
            ToastTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_text, null, false);
            binding.textContent.setText(text);
            binding.layoutBg.setBackgroundResource(resId);
            Toast toast = new Toast(context);
            int screenHi = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            toast.setGravity(Gravity.BOTTOM, 0, screenHi/5);
            toast.setDuration(duration);
            toast.setView(binding.getRoot());
            return toast;
        }catch (Exception e){
            LogUtils.exception(e);
        }
        return null;
    }

    public static void toast(final String content){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A duration of 0 matches Toast.LENGTH_SHORT.
                toast(content, 0);
            }
        });
    }

    /**
     * Unlike toast(String), this does not post to the main thread, so it runs on the caller's
     * thread.
     */
    public static void toast(String content, int duration){
        Toast toast = makeText(BaseApplication.getContext(), content, duration);
        if(toast!=null){
            toast.show();
        }
    }

}
