// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.alibaba.alibcprotocol.param;

/**
 * How a Taobao page is to be opened: native or not, the url to come back to, and what to do when
 * Taobao is missing.
 */
public class AlibcShowParams {
    private OpenType openType;
    private String backUrl;
    private AlibcDegradeType degradeType;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }

    @Override
    public String toString() {
        return "AlibcShowParams{openType=" + openType + ", backUrl=" + backUrl + ", degradeType=" + degradeType + "}";
    }
}
