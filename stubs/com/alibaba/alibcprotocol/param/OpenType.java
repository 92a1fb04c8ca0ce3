// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
