/*
 * Sets up the toolbar menu for pager fragments and handles its clicks. initToolbar inflates the
 * subclass menu and shows or hides the help item. It then applies any cached help config and
 * registers this fragment as the click listener. Only after all that does it keep the toolbar and
 * build the popup menu window. Help clicks open a page with mHelpUrl; "more" clicks refresh the
 * login entry and show the popup under the stored toolbar.
 */
package com.telreria.exchange.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.telreria.exchange.R;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

/**
 * desc   : fragment基类
 */
public abstract class BasePagerFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener {

    @Override
    protected void initToolbar(Toolbar mToolbar) {
        if (mToolbar != null) {
            // A value of -1 means the subclass has no menu, so nothing is inflated and the menu
            // stays empty.
            int menuRes = getMenuRes();
            if (menuRes != -1) {
                mToolbar.inflateMenu(menuRes);
            }
            Menu menu = mToolbar.getMenu();
            if (menu != null) {
                // If the lookup throws, the error is only logged and mHelpMenu keeps whatever
                // value it had.
                try {
                    //找出我们的菜单项
                    mHelpMenu = menu.findItem(R.id.menuHelp);//帮助菜单
                } catch (Exception e) {
                    LogUtils.exception(e);
                }

                if (mHelpMenu != null) {
                    mHelpMenu.setVisible(isHasHelpMenu());
                }
            }
            // Help data that came before this page was built applies now.
            CommonConfig config = CommonConfigLocalData.getInstance().getConfig();
            // Either the config or its data can be null; in that case no help data is applied
            // here.
            if (config != null && config.getData() != null) {
                onGetHelpData(config.getData().getHelpData());
            }
            mToolbar.setOnMenuItemClickListener(this);//监听toolbar的menu点击事件
            // The menuMore branch of onMenuItemClick needs this field to be non-null before it
            // shows the popup.
            this.mToolbar = mToolbar;
            initMenuWindow();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuHelp:
                Bundle bundle = new Bundle();
                // Passes whatever mHelpUrl holds at click time under the "url" key.
                bundle.putString("url", mHelpUrl);
                ExEventBus.getDefault().startActivity(getContext(), "etc://common:8888/commonWeb", bundle);
                return true;
            case R.id.menuMore:
                if (mToolbar != null) {
                    // The login state is read again on every open, so the menu matches the current
                    // session.
                    changeLoginMenuState(User.getInstance().isLogin());//修改登录/注销菜单状态
                    mMenuWindow.show(mToolbar);
                }
                return true;
            default:
                // Returning false leaves unknown items for other handlers.
                return false;
        }
    }

}
