/*
 * Feedback form where the user picks a category from a spinner popup, types a message and submits
 * it through SuggestPresenter. Picking a category stores its number in the presenter, which sends
 * it with the commit. The commit button asks the presenter to validate the text, then shows
 * loading and requests the commit. On success the screen closes after a one-second delay. An
 * overflow menu entry opens the feedback history.
 */
package com.telreria.exchange.module.user.suggest;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentSuggestBinding;
import com.telreria.exchange.module.common.menu.MenuData;
import com.telreria.exchange.module.user.suggesthis.viewmodel.SuggestSpinnerData;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.widget.spinner.SpinnerWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class SuggestFragment extends BaseVDBFragment<FragmentSuggestBinding> implements View.OnClickListener,SuggestContract.View,
        SpinnerWindow.OnSpinnerItemClickListener<SuggestSpinnerData>
{
    private SuggestContract.Presenter mPresenter;

    private List<SuggestSpinnerData> mSuggestSpinnerDatas;
    private SpinnerWindow<SuggestSpinnerData> mSuggestTypeWindow;

    /**
     * Builds four categories numbered 1 to 4 in display order and preselects index 0, which
     * matches the presenter's default type of 1.
     */
    private void initSpinnerData()
    {
        mSuggestSpinnerDatas = new ArrayList<>();

        SuggestSpinnerData suggestSpinnerData1 = new SuggestSpinnerData();
        suggestSpinnerData1.setType(1);
        suggestSpinnerData1.setContent(getString(R.string.suggest_charge_extract));
        mSuggestSpinnerDatas.add(suggestSpinnerData1);

        SuggestSpinnerData suggestSpinnerData2 = new SuggestSpinnerData();
        suggestSpinnerData2.setType(2);
        suggestSpinnerData2.setContent(getString(R.string.suggest_service));
        mSuggestSpinnerDatas.add(suggestSpinnerData2);

        SuggestSpinnerData suggestSpinnerData3 = new SuggestSpinnerData();
        suggestSpinnerData3.setType(3);
        suggestSpinnerData3.setContent(getString(R.string.suggest_bind));
        mSuggestSpinnerDatas.add(suggestSpinnerData3);

        SuggestSpinnerData suggestSpinnerData4 = new SuggestSpinnerData();
        suggestSpinnerData4.setType(4);
        suggestSpinnerData4.setContent(getString(R.string.suggest_other));
        mSuggestSpinnerDatas.add(suggestSpinnerData4);

        mSuggestTypeWindow = new SpinnerWindow<>(getContext());
        mSuggestTypeWindow.setData(mSuggestSpinnerDatas);
        mSuggestTypeWindow.setOnSpinnerItemClickListener(this);
        mSuggestTypeWindow.setSelect(0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_suggest;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onBind(FragmentSuggestBinding dataBinding)
    {
        setHasOptionsMenu(true);
        setHasLoginOptionMenu(false);
        setHasHelpMenu(false);
        initToolbar(mDataBinding.toolbar, true);
        // Created on each bind, replacing any presenter given earlier through setPresenter.
        mPresenter = new SuggestPresenter(getContext(), this);
        dataBinding.btnCommit.setOnClickListener(this);
        dataBinding.layoutSelectType.setOnClickListener(this);
        initSpinnerData();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Together with setHasHelpMenu(false) in onBind, this no-help menu keeps the help entry
        // out of the toolbar.
        inflater.inflate(R.menu.menu_common_no_help, menu);
    }

    @Override
    public void setPresenter(SuggestContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutSelectType://选择建议类型

                // Opens the category popup anchored under the selector row. The user's choice
                // comes back through onSpinnerItemClick.
                mSuggestTypeWindow.showBelowParent(mDataBinding.layoutSelectType);
                break;
            case R.id.btnCommit://提交建议
                // Loading is shown only after validation passes. Failed checks show a message from
                // the presenter instead.
                if (mPresenter.checkInput(null, mDataBinding.editContent.getText().toString())) {
                    showLoading(mDataBinding.layoutBase);
                    mPresenter.requestSuggestCommit(1, mDataBinding.editContent.getText().toString(), "0");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreateWindowMenu(List<MenuData> menuDatas) {
        // Menu.FIRST + 3 identifies the history entry, and onWindowMenuItemClick matches the same
        // id, so both must change together. The entry is added before the base class adds its own
        // entries.
        menuDatas.add(new MenuData(Menu.FIRST + 3, getString(R.string.suggest_history), R.drawable.ic_advice_history));
        super.onCreateWindowMenu(menuDatas);
    }

    @Override
    public void onWindowMenuItemClick(int position, MenuData menuData) {
        super.onWindowMenuItemClick(position, menuData);
        switch (menuData.getId()) {
            case Menu.FIRST + 3://意见反馈历史
                ExEventBus.getDefault().startActivity(getContext(),"etc://common:8888/suggestHistory");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSpinnerItemClick(int position, SuggestSpinnerData data) {

        // Updates the label and the presenter together, so the category shown and the one
        // submitted stay the same.
        mDataBinding.textSuggestType.setText(data.getContent());
        mPresenter.setSuggestType(data.getType());
    }

    @Override
    public void onSuggestSuccess() {

        // Finishing is delayed by 1000 ms, which gives the success message the presenter shows
        // right after this call time to appear before the screen closes.
        updateUI(new Runnable() {
            @Override
            public void run() {

                getActivity().finish();
            }
        }, 1000);
    }
}
