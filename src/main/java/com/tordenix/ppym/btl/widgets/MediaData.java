package com.tordenix.ppym.btl.widgets;

/**
 * One tile of AddMediaRecyclerView: the add button (TYPE_ADD), a video (TYPE_VIDEO: url is its
 * cover, videoUrl the video) or an image (TYPE_IMAGE). Uploaded media already have their network
 * addresses; local media get them once uploaded.
 */
public class MediaData {

    public static final int TYPE_ADD = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    private final int type;
    private final String url;
    private final String videoUrl;
    private final boolean uploaded;
    private String networkUrl;
    private String networkVideoUrl;

    MediaData(int type, String url, String videoUrl, boolean uploaded) {
        this.type = type;
        this.url = url;
        this.videoUrl = videoUrl;
        this.uploaded = uploaded;
        if (uploaded) {
            networkUrl = url;
            networkVideoUrl = videoUrl;
        }
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public String getNetworkUrl() {
        return networkUrl;
    }

    public void setNetworkUrl(String networkUrl) {
        this.networkUrl = networkUrl;
    }

    public String getNetworkVideoUrl() {
        return networkVideoUrl;
    }

    public void setNetworkVideoUrl(String networkVideoUrl) {
        this.networkVideoUrl = networkVideoUrl;
    }
}
