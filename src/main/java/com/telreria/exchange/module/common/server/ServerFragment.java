/*
 * Lists a fixed set of backend servers, shows the one currently configured, and switches to
 * whichever entry the user taps. onBind sets up the toolbar and builds the adapter with three
 * hard-coded entries, with this fragment as the click listener. It then shows the current server's
 * name and address as read from ConfigManager. A tap clears the stored login, saves the chosen
 * server through ConfigManager, and relaunches the app in a new process.
 */
package com.telreria.exchange.module.common.server;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.support.v7.widget.LinearLayoutManager;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentServerBinding;
import com.telreria.exchange.module.common.server.adapter.ServerAdapter;
import com.telreria.exchange.module.common.server.viewmodel.Server;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ConfigManager;

public class ServerFragment extends BaseVDBFragment<FragmentServerBinding> implements ServerAdapter.OnServerItemClickListener {
    private ServerAdapter mAdapter;

    // Restarts the app, its start screen in a new process, so the newly selected server takes effect
    private void autoRestartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK lets the start come from a non-activity context, and CLEAR_TASK drops the
        // existing back stack so the launch screen opens on a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Killing this process after the start request means no in-memory state tied to the old
        // server survives.
        Process.killProcess(Process.myPid());
    }

    private void initAdapter() {
        this.mAdapter = new ServerAdapter();
        Server releaseServer = new Server();
        releaseServer.setServerName(getString(R.string.server_release));
        releaseServer.setServerId(0);
        releaseServer.setServerAddress("http://203.0.113.1:8089/app_open");
        Server debugServer = new Server();
        debugServer.setServerName(getString(R.string.server_debug));
        debugServer.setServerId(1);
        debugServer.setServerAddress("http://192.168.1.21:8092");
        Server mineServer = new Server();
        mineServer.setServerName(getString(R.string.server_lgq));
        mineServer.setServerId(3);
        mineServer.setServerAddress("http://192.168.1.138:8091/telreria-app-openapi");
        // The order of addData calls sets the display order: release, then debug, then the third
        // entry.
        this.mAdapter.addData(releaseServer);
        this.mAdapter.addData(debugServer);
        this.mAdapter.addData(mineServer);
        this.mAdapter.setOnServerItemClickListener(this);
    }

    private void initServer(FragmentServerBinding binding) {
        // Shows what ConfigManager currently holds, which reflects the last saved choice rather
        // than any list entry.
        binding.textServerName.setText(ConfigManager.getInstance().getServerName(getContext()));
        binding.textServerAddress.setText(ConfigManager.getInstance().getServerAddress(getContext()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_server;
    }

    @Override
    protected void onBind(FragmentServerBinding binding) {
        initToolbar(binding.toolbar, true);
        initAdapter();
        binding.recyclerViewServer.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewServer.setAdapter(this.mAdapter);
        initServer(binding);
    }

    @Override
    public void onServerItemClick(int position, Server server) {
        // The login is cleared first so the stored session is not reused against the newly chosen
        // server.
        User.getInstance().clearLoginInfo();
        ConfigManager.getInstance().changeServer(getContext(), server);
        // This must stay the last step, because the restart kills the process and nothing after it
        // would run.
        autoRestartApp(getContext());
    }
}
