/*
 * Describes a recharge order on top of OrderInfo: the item shown, recharge amount and account,
 * service provider, payment mode, start and end times, status, trade memo and goods id. All fields
 * are strings exposed through getters only, with no setters and, unlike CpsOrderInfo, no MockValue
 * samples.
 */
package com.tordenix.ppym.order.entry;

public class RechargeOrderInfo extends OrderInfo {
    /**
     * 商品图片
     */
    private String itemImageUrl;
    /**
     * 商品标题
     */
    private String itemTitle;
    /**
     * 充值金额
     */
    private String rechargeAmount;
    /**
     * 充值账号
     */
    private String rechargeAccount;
    /**
     * 服务商
     */
    private String serviceCompany;
    /**
     * 支付方式
     */
    private String payMode;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 交易状态
     */
    private String status;
    /**
     * 交易描述
     */
    private String tradeMemo;
    /**
     * 商品id
     */
    private String goodsId;

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public String getServiceCompany() {
        return serviceCompany;
    }

    /**
     * Status is a raw string, and nothing in this class maps it to fixed values, so display code
     * must cope with any text or null.
     */
    public String getStatus() {
        return status;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }
}
