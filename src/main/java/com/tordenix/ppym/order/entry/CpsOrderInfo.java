/*
 * Holds one commission order for the commission order list: buyer avatar and nickname, sub-order
 * id, commission, subsidy and total commission amounts, item image, title and id, creation and
 * confirm dates, status text, and three boolean tags for third-party, live and compare-price
 * orders. It extends OrderInfo, so pay amount, order id and business type come from the base.
 * Every amount and date is kept as a String and returned unparsed, and the class offers getters
 * only. MockValue annotations attach sample values, with ValueType.Boolean marking the boolean
 * flags.
 */
package com.tordenix.ppym.order.entry;

import com.tordenix.ppym.network.mock.ValueType;
import com.tordenix.ppym.network.mock.annotation.MockValue;

public class CpsOrderInfo extends OrderInfo {

    /**
     * 前台用户头像
     */
    private String headImg;
    private String nickName;
    /**
     * 订单id
     */
    @MockValue("525998912731157408")
    private String subBizOrderId;

    /**
     * 总返佣金额
     */
    @MockValue("1010")
    private String totalCommissionAmount;

    /**
     * 订单类型
     */
    private String orderType;
    /**
     * platform and shopType carry no documentation and are passed through untouched; nothing here
     * compares them to known values.
     */
    private String platform;
    /**
     * 补贴金额
     */
    @MockValue("0.1")
    private String subsidyAmount;

    /**
     * 预返佣金额
     */
    @MockValue("11.08")
    private String commission;

    /**
     * 商品图
     */
    private String itemImgUrl;

    /**
     * 商品标题
     */
    private String itemTitle;

    /**
     * 创建时间
     */
    @MockValue("2019-07-29 19:29")
    private String createDate;

    /**
     * 订单宝贝（商品id）
     */
    private String itemId;
    /**
     * 订单状态
     */
    @MockValue("CONFIRM")
    private String orderStatus;

    /**
     * true表示是三方商家的订单
     */
    @MockValue(valueType = ValueType.Boolean, value = "true")
    private boolean thirdOrderTag;

    /**
     * 无效描述
     */
    private String invalidDesc;

    private String shopType;

    /**
     * 确认收货时间
     */
    @MockValue("2019-07-29 19:29")
    private String confirmDate;

    /**
     * 预计提现描述
     */
    private String takeCashTip;

    /**
     * 是否是直播订单
     */
    @MockValue(valueType = ValueType.Boolean, value = "true")
    boolean liveOrderTag;

    /**
     * 直播预返佣金额
     */
    @MockValue("10.1")
    private String liveCommission;

    /**
     * 是否是比价订单
     */
    @MockValue(valueType = ValueType.Boolean, value = "true")
    private boolean comparePriceTag;

    /**
     * Amounts come back as the raw strings, such as "11.08", so callers must parse them and must
     * handle null when the field was never filled.
     */
    public String getCommission() {
        return commission;
    }

    public boolean isComparePriceTag() {
        return comparePriceTag;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getInvalidDesc() {
        return invalidDesc;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getItemImgUrl() {
        return itemImgUrl;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getLiveCommission() {
        return liveCommission;
    }

    /**
     * liveOrderTag is a primitive boolean like the other tags, so an unset value reads as false
     * rather than null.
     */
    public boolean isLiveOrderTag() {
        return liveOrderTag;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getShopType() {
        return shopType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSubBizOrderId() {
        return subBizOrderId;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getTakeCashTip() {
        return takeCashTip;
    }

    public boolean isThirdOrderTag() {
        return thirdOrderTag;
    }

    public String getTotalCommissionAmount() {
        return totalCommissionAmount;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }
}
