/*
 * Holds the common envelope plus a single entry, with the paging flag and total count for answers
 * that carry them. All fields are filled by deserialization and have only getters.
 */
package com.tordenix.ppym.btl.base.network.entry;

/**
 * An answer carrying one entry.
 */
public class Response<T> extends BaseResponse {

    private T entry;

    private boolean hasNext;

    private int totalRecordSize;

    public T getEntry() {
        return entry;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public int getTotalRecordSize() {
        return totalRecordSize;
    }
}
