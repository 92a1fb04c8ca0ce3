/*
 * Request body for a complaint: the material's id and the chosen complaint type, set through
 * setters only.
 */
package com.tordenix.ppym.circle.model.request;

/**
 * 素材投诉参数
 */
public class ComplainParam {
    private Long materialId;
    private String complaintType;

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }
}
