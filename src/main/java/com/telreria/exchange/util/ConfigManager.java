/*
 * Stores the chosen server as an id, a name and an address in a private preferences file.
 * initAppServer reads the id and points HttpManager at the release server, the debug server or the
 * stored address. changeServer only rewrites the file, so a new choice takes effect only when
 * initAppServer runs again. The name and address getters fall back to the release values until a
 * choice is saved.
 */
package com.telreria.exchange.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telreria.exchange.R;
import com.telreria.exchange.common.http.BaseHttpManager;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.server.viewmodel.Server;

/**
 * The stored server choice (0 release, 1 debug, any other id its own address), applied to
 * HttpManager by initAppServer.
 */
public class ConfigManager {

    private static final String NAME = "ServerConfig";
    private static final String KEY_SERVER_ID = "serverId";
    private static final String KEY_SERVER_NAME = "serverName";
    private static final String KEY_SERVER_ADDRESS = "serverAddress";

    private static ConfigManager instance;

    /**
     * Synchronized lazy creation, so concurrent first calls get one shared instance.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * The file is looked up on each call with the context passed in; nothing is cached in the
     * instance.
     */
    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void initAppServer(Context context) {
        SharedPreferences sp = preferences(context);
        // With nothing stored, getInt yields 0, so a fresh install uses the release server.
        switch (sp.getInt(KEY_SERVER_ID, 0)) {
            case 0:
                HttpManager.getInstance().setToReleaseServer();
                break;
            case 1:
                HttpManager.getInstance().setToDebugServer();
                break;
            default:
                // Any other id, for example 2 or -1, uses the stored address; when no address was
                // stored, null is passed.
                HttpManager.getInstance().setToLGQServer(sp.getString(KEY_SERVER_ADDRESS, null));
                break;
        }
    }

    public String getServerName(Context context) {
        // Before any changeServer call, this reports the server_release string, matching the
        // release server that initAppServer picks for id 0.
        return preferences(context).getString(KEY_SERVER_NAME, context.getString(R.string.server_release));
    }

    public String getServerAddress(Context context) {
        return preferences(context).getString(KEY_SERVER_ADDRESS, BaseHttpManager.SERVER_RELEASE_URL);
    }

    /**
     * Takes effect at the next initAppServer.
     */
    public void changeServer(Context context, Server server) {
        // One edit and one commit write the id, name and address together.
        preferences(context).edit()
                .putInt(KEY_SERVER_ID, server.getServerId())
                .putString(KEY_SERVER_NAME, server.getServerName())
                .putString(KEY_SERVER_ADDRESS, server.getServerAddress())
                .commit();
    }
}
