// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.alibaba.alibcprotocol.param;

/**
 * The affiliate (taoke) identifiers a trade page is opened with.
 */
public class AlibcTaokeParams {
    public String pid;
    public String relationId;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
