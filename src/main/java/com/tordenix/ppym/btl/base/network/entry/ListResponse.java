package com.tordenix.ppym.btl.base.network.entry;

import java.util.List;

/**
 * One page of a list. startId is the cursor for the next page.
 */
public class ListResponse<T> extends BaseResponse {

    private List<T> entry;

    private boolean hasNext;

    private String startId;

    private int totalRecordSize;

    public List<T> getEntry() {
        return entry;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getStartId() {
        return startId;
    }

    public int getTotalRecordSize() {
        return totalRecordSize;
    }
}
