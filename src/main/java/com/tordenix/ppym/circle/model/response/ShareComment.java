/*
 * Holds one comment string that callers read through getComment.
 */
package com.tordenix.ppym.circle.model.response;

/**
 * 服务端生成的分享评论（含淘口令等）
 */
public class ShareComment {
    private String comment;

    public String getComment() {
        return comment;
    }
}
