/*
 * Describes a full shopping order on top of OrderInfo: trade status, shop and seller names, buyer
 * memo, postage fee and carrier, discount and market amounts, pay, create, consign and end times,
 * a wait-payment value and a list of SubBizOrder lines. Each SubBizOrder repeats the parent's
 * order id next to its own sub-order id and carries goods, sku, prices, quantity, a refund flag
 * and its own status. All money values and times stay strings, and both classes expose getters
 * only.
 */
package com.tordenix.ppym.order.entry;

import java.util.List;

public class XXOrderInfo extends OrderInfo {
    /**
     * 交易状态
     */
    private String status;
    /**
     * 商家信息
     */
    private String shopName;
    /**
     * 保留字段
     */
    private String markDesc;
    /**
     * 买家备注
     */
    private String buyerMemo;
    /**
     * 付款时间
     */
    private String payTime;
    /**
     * 快递费
     */
    private String postFee;
    /**
     * 快递公司名称
     */
    private String postType;
    /**
     * 卖家网名
     */
    private String sellerNick;

    /**
     * 优惠金额
     */
    private String discountAmount;
    /**
     * 成交时间
     */
    private String createTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 成交金额
     */
    private String marketAmount;
    /**
     * waitPaymentTime has no documented unit and is a primitive int, so an absent value reads as
     * 0; nothing here counts it down or converts it.
     */
    private int waitPaymentTime;

    /**
     * 发货时间
     */
    private String consignTime;

    /**
     * 订单宝贝
     */
    private List<SubBizOrder> subBizOrders;
    /**
     * One goods line of the order. Each line carries its own subOrderId, status and refundFlag, so
     * state is tracked per line as well as on the whole order.
     */
    public static class SubBizOrder{
        /**
         * 子订单id
         */
        private String subOrderId;
        /**
         * 订单id
         */
        private String orderId;
        /**
         * 商品id
         */
        private String goodsId;
        /**
         * sku id
         */
        private String skuId;
        /**
         * 商品折扣价格
         */
        private String goodsPrice;
        /**
         * sku属性
         */
        private String skuPropertiesName;
        /**
         * 商品图片
         */
        private String itemImageUrl;
        /**
         * 商品名称
         */
        private String itemTitle;
        /**
         * 商品数量
         */
        private int num;

        /**
         * 商品市场价格
         */
        private String marketPrice;

        /**
         * 退货标志位
         */
        private String refundFlag;

        /**
         * 子状态
         */
        private String status;

        /**
         * 子订单备注
         */
        private String itemMemo;

        public String getGoodsId() {
            return goodsId;
        }

        /**
         * goodsPrice holds the discounted price and marketPrice the market price, both unparsed
         * strings, so comparing them needs parsing by the caller.
         */
        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getItemImageUrl() {
            return itemImageUrl;
        }

        public String getItemMemo() {
            return itemMemo;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        /**
         * num is the quantity as a primitive int, reading 0 when absent.
         */
        public int getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRefundFlag() {
            return refundFlag;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuPropertiesName() {
            return skuPropertiesName;
        }

        public String getStatus() {
            return status;
        }

        public String getSubOrderId() {
            return subOrderId;
        }
    }
    public String getBuyerMemo() {
        return buyerMemo;
    }

    public String getConsignTime() {
        return consignTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMarkDesc() {
        return markDesc;
    }

    public String getMarketAmount() {
        return marketAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPostFee() {
        return postFee;
    }

    public String getPostType() {
        return postType;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public int getWaitPaymentTime() {
        return waitPaymentTime;
    }

    /**
     * Returns the held list itself, not a copy, so caller changes affect this object; the result
     * is null when no lines were set.
     */
    public List<SubBizOrder> getSubBizOrders() {
        return subBizOrders;
    }
}
