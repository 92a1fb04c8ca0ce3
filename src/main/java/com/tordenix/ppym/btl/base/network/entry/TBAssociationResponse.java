/*
 * Holds the envelope plus suggestion groups, read from a key named result rather than entry.
 */
package com.tordenix.ppym.btl.base.network.entry;

import java.util.List;

/**
 * Search-word suggestions: {"result": [[word, ...], ...]}.
 */
public class TBAssociationResponse<T> extends BaseResponse {

    private List<T> result;

    public List<T> getResult() {
        return result;
    }
}
