/*
 * Read-only container for the three home guide-bar parts, each a nested holder that may be null
 * when absent. The left and right parts carry image and route strings, the right part also carries
 * a title, and the message part is a single flag.
 */
package com.tordenix.ppym.main.requestapi;

/**
 * 首页引导条：新人引导(左)、每日半价(右)、未读消息提醒
 */
public class GuideBarEntry {
    private GuideBarLeft advertNewerGuideBarVO;
    private GuideBarRight advertEverydayGuideBarVO;
    private MessageRemind advertMessageGuideBarVO;

    public GuideBarLeft getAdvertNewerGuideBarVO() {
        return advertNewerGuideBarVO;
    }

    public GuideBarRight getAdvertEverydayGuideBarVO() {
        return advertEverydayGuideBarVO;
    }

    public MessageRemind getAdvertMessageGuideBarVO() {
        return advertMessageGuideBarVO;
    }

    public static class GuideBarLeft {
        private String imageUrl;
        private String routeUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getRouteUrl() {
            return routeUrl;
        }
    }

    public static class GuideBarRight {
        private String nextImageUrl;
        private String title;
        private String routeUrl;

        public String getNextImageUrl() {
            return nextImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getRouteUrl() {
            return routeUrl;
        }
    }

    public static class MessageRemind {
        /**
         * A primitive, so an absent value reads as false rather than null.
         */
        private boolean remind;

        public boolean isRemind() {
            return remind;
        }
    }
}
