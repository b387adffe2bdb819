/*
 * Shows activity entries from the common config in a vertical list. On binding it creates its
 * presenter, adapter and RecyclerView, then starts the presenter, which may synchronously call
 * back onUpdateActivities with the entries.
 */
package com.telreria.exchange.module.user.activitycenter;

import android.support.v7.widget.LinearLayoutManager;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentActivityCenterBinding;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.user.activitycenter.adapter.ActivityAdapter;

import java.util.List;

public class ActivityCenterFragment extends BaseVDBFragment<FragmentActivityCenterBinding> implements
        ActivityCenterContract.View {

    private ActivityCenterContract.Presenter mPresenter;
    private ActivityAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_activity_center;
    }

    @Override
    protected void onBind(FragmentActivityCenterBinding binding) {
        initToolbar(binding.toolbar, true);
        // Built directly with this fragment as its view, so setPresenter is not needed for this
        // path.
        mPresenter = new ActivityCenterPresenter(getContext(), this);
        initData();
        // The adapter is created and attached before mPresenter.start(), because start can call
        // onUpdateActivities at once, and that call uses mAdapter.
        mAdapter = new ActivityAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        mPresenter.start();
    }

    private void initData() {
        // Null arguments are tolerated, and no argument is read yet.
        if (getArguments() == null) {
            return;
        }

    }

    @Override
    public void setPresenter(ActivityCenterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onUpdateActivities(final List<CommonConfig.DataBean.ActivityBean> activityBeans) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The whole data set is replaced and redrawn, with no item-level diffing.
                mAdapter.setData(activityBeans);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
