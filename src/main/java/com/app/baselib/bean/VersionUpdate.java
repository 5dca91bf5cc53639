package com.app.baselib.bean;

/**
 * Latest app version as the version check returns it.
 */
public class VersionUpdate {
    private int version_code;
    private String version;
    private String title;
    private String content;
    /**
     * A forced update leaves the dialog without a dismiss button.
     */
    private boolean force;
    private String app_url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isForce() {
        return force;
    }

    public String getApp_url() {
        return app_url;
    }
}
