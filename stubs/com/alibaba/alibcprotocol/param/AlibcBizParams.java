// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

/**
 * Business parameters of a template page: the item id and free-form extra parameters.
 */
public class AlibcBizParams {
    private String id;
    private Map<String, String> extParams;

    public void setId(String id) {
        this.id = id;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }

    @Override
    public String toString() {
        return "AlibcBizParams{id=" + id + ", extParams=" + extParams + "}";
    }
}
