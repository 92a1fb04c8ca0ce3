/*
 * Holds one banner slide, which is either a single image or a video with a cover image. The
 * constructor used fixes the type: isVideo is set by the constructor and the other kind's fields
 * stay null. Two static helpers build fixed sample lists for testing banner display.
 */
package com.tordenix.ppym.commodity.bean;

import java.util.ArrayList;
import java.util.List;

public class CommodityBannerBean {
    public String videoUrl;
    public String videoCoverUrl;
    public String imageUrl;
/**
 * Readers should check this before choosing which URL fields to use.
 */
public boolean isVideo;
    /**
     * Image slide: videoUrl and videoCoverUrl remain null.
     */
    public CommodityBannerBean(String imageUrl) {
        this.imageUrl = imageUrl;
        this.isVideo = false;
    }
    /**
     * Video slide: imageUrl remains null, and the cover URL stands in as the still picture.
     */
    public CommodityBannerBean(String videoUrl, String videoCoverUrl) {
        this.videoUrl = videoUrl;
        this.videoCoverUrl = videoCoverUrl;
        this.isVideo = true;
    }

    /**
     * Returns six slides: one video slide first, then five image slides. This lets a banner be
     * tested with a video at position zero.
     */
    public static List<CommodityBannerBean> getTestData() {
        List<CommodityBannerBean> mockData = new ArrayList<>();
        mockData.add(new CommodityBannerBean("http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/263897493164.mp4", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1599562911220&di=0287aa7c94b7845e443bceadec3be0d0&imgtype=0&src=http%3A%2F%2Ft8.baidu.com%2Fit%2Fu%3D2247852322%2C986532796%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D1280%26h%3D853"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg"));
        return mockData;
    }

    /**
     * Returns the same five image slides without the video, for the image-only case.
     */
    public static List<CommodityBannerBean> getTestDataNoVideo() {
        List<CommodityBannerBean> mockData = new ArrayList<>();
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"));
        mockData.add(new CommodityBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg"));
        return mockData;
    }
}
