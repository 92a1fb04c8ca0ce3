package com.tordenix.ppym.appversion;

/**
 * A version check result as VersionHelper keeps it (also in stable storage): the model, when it
 * was received, and whether the user chose "upgrade later".
 */
public class VersionData {

    private VersionModel model;
    private long timestamp;
    private boolean pause;
    private boolean newVersion;
    private String versionName;

    public VersionData(VersionModel model) {
        this.model = model;
        this.timestamp = System.currentTimeMillis();
    }

    public VersionModel getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
