/*
 * Holds one complaint type as a plain string read from the server.
 */
package com.tordenix.ppym.circle.model.response;

/**
 * 投诉类型
 */
public class ComplainType {
    private String complaintType;

    public String getComplaintType() {
        return complaintType;
    }
}
