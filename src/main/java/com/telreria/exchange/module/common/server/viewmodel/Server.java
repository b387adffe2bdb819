/*
 * Holds one server entry: an int id plus a display name and an address, each written and read
 * through its own accessor with no checks, so either string may be null. ServerAdapter reads the
 * name and address to fill a list row.
 */
package com.telreria.exchange.module.common.server.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

/**
 * 服务器
 *
 */
public class Server extends BaseViewModel {

    /**
     * 服务器地址
     */
    private String serverAddress;

    /**
     * 服务器Id
     */
    private int serverId;

    /**
     * 服务器名称
     */
    private String serverName;

    public String getServerAddress() {
        return serverAddress;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

}
