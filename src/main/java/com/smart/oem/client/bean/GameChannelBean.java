package com.smart.oem.client.bean;

/**
 * A channel (store) a game phone's game comes from.
 */
public class GameChannelBean {
    private long id;
    private String gameName;
    private String iconFileUrl;

    public long getId() {
        return id;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIconFileUrl() {
        return iconFileUrl;
    }
}
