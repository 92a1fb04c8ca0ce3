package com.tordenix.ppym.base.advert.entry;

/**
 * 轮播元素
 */
public class BannerElement extends AdvertElement {
}
