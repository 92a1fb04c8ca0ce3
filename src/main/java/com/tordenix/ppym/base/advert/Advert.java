/*
 * Maps each numeric component type id to the component class and element class that Gson should
 * use when parsing that advert component. AdvertManager looks up an entry by id and builds a
 * parameterized type from the two classes.
 */
package com.tordenix.ppym.base.advert;

import com.tordenix.ppym.base.advert.bubles.BubblesComponent;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.base.advert.entry.BlockComponent;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.base.advert.entry.CategoryElement;
import com.tordenix.ppym.base.advert.entry.FocusBlockComponent;
import com.tordenix.ppym.base.advert.entry.SubPageComponent;

/**
 * 广告组件类型
 */
public enum Advert {

    /**
     * 未知类型
     */
    Unknown(0),

    /**
     * 轮播
     */
    Banner(1, AdvertComponent.class, BannerElement.class),

    /**
     * 气泡菜单
     */
    Bubbles(2, BubblesComponent.class),

    /**
     * 卡片
     */
    CardLineN(3, CardLineNComponent.class),

    /**
     * Parsed as FocusBlockComponent with plain AdvertElement items.
     */
    FocusBlock(4, FocusBlockComponent.class),

    /**
     * 快速购买
     */
    FastBuy(5),

    /**
     * 子页面
     */
    SubPage(6, SubPageComponent.class),

    /**
     * 分类
     */
    Category(7, AdvertComponent.class, CategoryElement.class),

    /**
     * 板块组件
     */
    Blocks(10, BlockComponent.class),

    /**
     * 弹窗
     */
    Bounced(11),

    ;

    int componentId;
    Class<?> elementType;
    Class<?> componentType;

    /**
     * The three-argument form sets both classes explicitly; for example, Banner parses as
     * AdvertComponent with BannerElement items.
     */
    Advert(int componentId, Class<?> componentType, Class<?> elementType) {
        this.componentId = componentId;
        this.componentType = componentType;
        this.elementType = elementType;
    }

    /**
     * Entries given only an id fall back to AdvertComponent holding AdvertElement items.
     */
    Advert(int componentId) {
        this.componentId = componentId;
        this.componentType = AdvertComponent.class;
        this.elementType = AdvertElement.class;
    }

    Advert(int componentId, Class<?> componentType) {
        this.componentId = componentId;
        this.componentType = componentType;
        this.elementType = AdvertElement.class;
    }

    /**
     * Linear scan over the declared entries. An id with no entry, such as 8, gives null, which
     * callers must check.
     */
    public static Advert getById(int id) {
        for (Advert advert : values()) {
            if (advert.componentId == id) {
                return advert;
            }
        }
        return null;
    }

    /**
     * Enum.valueOf matches the exact constant name and throws IllegalArgumentException for any
     * other name.
     */
    public static Advert getByName(String name) {
        return Advert.valueOf(name);
    }

    public Class<?> getElementType() {
        return elementType;
    }

    public Class<?> getComponentType() {
        return componentType;
    }
}
