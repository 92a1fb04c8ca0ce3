/*
 * Request parameters for one-click publishing: a content type and a material id. The id is a boxed
 * Long and may be null, while contentType defaults to 0.
 */
package com.tordenix.ppym.circle.model.request;

/**
 * 一键朋友圈
 */
public class OneClickPublishParam {
    private int contentType;
    private Long materialId;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }
}
