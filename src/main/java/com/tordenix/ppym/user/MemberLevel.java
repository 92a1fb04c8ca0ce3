/*
 * Integer codes for member levels, spaced by ten from 20 to 50.
 */
package com.tordenix.ppym.user;

public interface MemberLevel {

    /**
     * 超级店长
     */
    int SUPER_SHOPPER = 20;
    /**
     * 高级店长
     */
    int ADVANCED_SHOPPER = 30;
    /**
     * 大米店长
     */
    int RICE_SHOPPER = 40;
    /**
     * 大米宝贝
     */
    int RICE_BABY = 50;
}
