/*
 * Records one local file waiting for upload, with its kind and its place in the media list, so
 * each uploaded address can be matched back to its item.
 */
package com.tordenix.ppym.circle;

/**
 * 待上传的本地文件：type 0 视频封面，1 视频，2 图片；position 为其在媒体列表中的下标
 */
public class UploadFile {
    private final String path;
    private final int type;
    /**
     * position is an index in the media list; the cover and the video share the video's index.
     */
    private final int position;

    public UploadFile(String path, int type, int position) {
        this.path = path;
        this.type = type;
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
