// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.baichuan.nb_trade.core;

public class AlibcTradeBiz {

    private static boolean debug;

    public static void turnOnDebug() {
        debug = true;
    }
}
