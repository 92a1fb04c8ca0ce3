// Stand-in for the ShanYan (Chuanglan) one-tap sign-in SDK, which no registry serves: answers as the service does when one-tap sign-in is not available.
package com.chuanglan.shanyan_sdk.tool;

/**
 * The look of the one-tap authorisation page. No such page is shown by this stand-in, so a config
 * carries nothing; the app builds it with new ShanYanUIConfig.Builder().build().
 */
public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
