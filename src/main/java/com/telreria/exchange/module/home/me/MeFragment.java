/*
 * A pager fragment that shows the account area and sends taps to a MePresenter, which it creates
 * in onBind. onBind wires the click listeners and asks the presenter for the server label, which
 * comes back through onChangeServer. The login and logout callbacks and onResume call changeState,
 * which swaps between the logged-out and logged-in panels using the User singleton. Logout itself
 * is handled in the fragment, not through the presenter.
 */
package com.telreria.exchange.module.home.me;

import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBPagerFragment;
import com.telreria.exchange.databinding.FragmentMeBinding;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.LogUtils;
import com.umeng.analytics.MobclickAgent;

public class MeFragment extends BaseVDBPagerFragment<FragmentMeBinding>
        implements View.OnClickListener, MeContract.View{
    /**
     * Created in onBind, and setPresenter can replace it; every click handler goes through
     * whichever instance is stored here.
     */
    private MeContract.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected void onBind(FragmentMeBinding binding) {
        // The presenter must exist before the next call, because initServerState immediately calls
        // back onChangeServer on this fragment.
        mPresenter = new MePresenter(getContext(),this);

        initToolbar(binding.toolbar);

        //初始化服务器显示
        mPresenter.initServerState(getContext());

        // Listeners are set here for the fixed entries; layoutLogined gets its listener only in
        // changeState, and only once the user is logged in.
        binding.btnLogin.setOnClickListener(this);

        binding.layoutWinCase.setOnClickListener(this);
        binding.layoutSecurity.setOnClickListener(this);
        binding.layoutSuggest.setOnClickListener(this);
        binding.layoutActivity.setOnClickListener(this);
        binding.layoutCheckUpdate.setOnClickListener(this);
        binding.layoutShare.setOnClickListener(this);
        binding.layoutAboutUs.setOnClickListener(this);
        binding.layout91Pool.setOnClickListener(this);
        binding.layoutNews.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);

        // Hides the server-switch row, so the label filled in by initServerState sits in a hidden
        // row.
        changeServerButtonState();


    }

    /**
     * 更改服务器按钮状态（隐藏服务器切换入口）
     */
    private void changeServerButtonState() {
        mDataBinding.layoutServer.setVisibility(View.GONE);
    }

    @Override
    public void onChangeServer(final String message) {
        // The label is set through updateUI, like the other callbacks here that touch
        // mDataBinding.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textServer.setText(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Each case passes the current context to one presenter method,
        // except logout, which is done directly here.
        switch (v.getId()){
            case R.id.btnLogin:
                mPresenter.gotoLoginActivity(getContext());
                break;
            case R.id.layoutLogined:
                mPresenter.gotoScoreActivity(getContext());
                break;
            case R.id.layoutServer:
                mPresenter.changeServer(getContext());
                break;
            case R.id.layoutSecurity:
                mPresenter.gotoSecurityCenterActivity(getContext());
                break;
            case R.id.layoutActivity:
                mPresenter.gotoActivitiesActivity(getContext());
                break;
            case R.id.layoutShare:
                mPresenter.gotoShareActivity(getContext());
                break;
            case R.id.layout91Pool:
                mPresenter.goto91PoolActivity(getContext());
                break;

            case R.id.layoutWinCase:
                mPresenter.gotoWinBoxActivity(getContext());
                break;
            case R.id.layoutNews:
                mPresenter.gotoNewsNotice(getContext());
                break;
            case R.id.layoutSuggest:
                mPresenter.gotoSuggestActivity(getContext());
                break;
            case R.id.layoutCheckUpdate:
                mPresenter.checkUpdate(getContext());
                break;
            case R.id.layoutAboutUs:
                mPresenter.gotoAboutUsActivity(getContext());
                break;
            case R.id.btnLogout:
                // Clears the session on the User singleton and shows a message. The panel switch
                // is left to changeState, which runs from onLogout and onResume.
                User.getInstance().logout();
                onMessage(getResources().getString(R.string.logouted));
                break;

            default:
                break;
        }
    }

    @Override
    public void onUpdateUserScore(String level, String score, String nextLevelScore) {
    }

    @Override
    public void onLogin(boolean isFirst) {
        super.onLogin(isFirst);

        // On the first login callback the header is filled from the stored user info; any other
        // call only hides the logout button.
        if (isFirst) {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    final String frealname = User.getInstance().getData().getUserInfo().getFrealname();
                    String ftelephone = User.getInstance().getData().getUserInfo().getFtelephone();
                    // Shows the phone number, falling back to the email when the phone is null or
                    // empty.
                    final String s = TextUtils.isEmpty(ftelephone) ? User.getInstance().getData().getUserInfo().getFemail() : ftelephone;

                    // A missing real name shows the un-identified string; otherwise replaceName
                    // masks the first character.
                    mDataBinding.textName.setText(TextUtils.isEmpty(frealname) ? getString(R.string.un_identity) : replaceName(frealname));
                    mDataBinding.textPhone.setText(s);
                    changeState();
                    mDataBinding.btnLogout.setVisibility(View.VISIBLE);

                    // The analytics sign-in is wrapped so that any exception from it or from the
                    // user-data chain is logged and does not abort the rest of the UI update.
                    try {
                        //友盟
                        MobclickAgent.onProfileSignIn(String.valueOf(User.getInstance().getData().getUserInfo().getFid()));
                    } catch (Exception e) {
                        LogUtils.exception(e);
                    }
                }
            });

        } else {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.btnLogout.setVisibility(View.GONE);

                }
            });
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        updateUI(new Runnable() {
            @Override
            public void run() {
                changeState();

            }
        });
    }

    /**
     * Replaces the first character with a fixed marker, so "Abc" becomes "^_^bc". If substring
     * throws, as it does on an empty string, the name is returned unchanged.
     */
    private String replaceName(String name) {
        try {
            name = "^_^" + name.substring(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * This root layout is what MePresenter.checkUpdate passes to UpdateManager.checkForUpdate.
     */
    @Override
    public android.view.View getBaseView() {
        return mDataBinding.layoutBase;
    }

    /**
     * Makes exactly one of the two panels visible, based on User.isLogin(). In the logged-in case
     * it also attaches the click listener that leads to gotoScoreActivity.
     */
    private void changeState(){
        if (User.getInstance().isLogin()){
            mDataBinding.layoutNoLogin.setVisibility(android.view.View.GONE);
            mDataBinding.layoutLogined.setVisibility(android.view.View.VISIBLE);
            mDataBinding.layoutLogined.setOnClickListener(this);
        }else{
            mDataBinding.layoutNoLogin.setVisibility(android.view.View.VISIBLE);
            mDataBinding.layoutLogined.setVisibility(android.view.View.GONE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the panels on every resume, so a login or logout made on another screen shows
        // up here.
        changeState();
    }
}
