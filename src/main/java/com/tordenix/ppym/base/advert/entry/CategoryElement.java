package com.tordenix.ppym.base.advert.entry;

/**
 * 分类元素
 */
public class CategoryElement extends AdvertElement {
}
