/*
 * Binds each Server to an item_server row, putting its name and address into two text views and
 * wiring a tap on the row's base layout. A tap reports the row position and that Server to the
 * OnServerItemClickListener held at click time, so a listener set after rows are bound still
 * receives taps; with none set, taps do nothing.
 */
package com.telreria.exchange.module.common.server.adapter;

import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import com.telreria.exchange.base.adapter.BaseVDBRecyclerAdapter;
import com.telreria.exchange.databinding.ItemServerBinding;
import com.telreria.exchange.module.common.server.viewmodel.Server;

/**
 * 服务器列表适配器
 *
 */
public class ServerAdapter extends BaseTemplateVDBRecyclerAdapter<Server, ItemServerBinding> {

    private OnServerItemClickListener onServerItemClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.item_server;
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemServerBinding> holder, final int position) {
        // The click handler keeps this item and position from the latest bind of the row, so a tap
        // reports those values rather than re-reading the list.
        final Server temp = data.get(position);

        ItemServerBinding itemServerBinding = holder.getDataBinding();

        // 服务器名称
        itemServerBinding.textServerName.setText(temp.getServerName());

        // 服务器地址
        itemServerBinding.textServerAddress.setText(temp.getServerAddress());

        // 服务器点击
        itemServerBinding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so this check keeps a tap from failing while none has
                // been set.
                if (null != onServerItemClickListener) {
                    onServerItemClickListener.onServerItemClick(position, temp);
                }
            }
        });
    }

    /**
     * 服务器点击监听器
     */
    public interface OnServerItemClickListener {

        /**
         * 服务器点击
         *
         * @param position
         * @param server
         */
        void onServerItemClick(int position, Server server);

    }

    /**
     * 设置服务器点击监听器
     *
     * @param onServerItemClickListener
     */
    public void setOnServerItemClickListener(OnServerItemClickListener onServerItemClickListener) {
        this.onServerItemClickListener = onServerItemClickListener;
    }

}
