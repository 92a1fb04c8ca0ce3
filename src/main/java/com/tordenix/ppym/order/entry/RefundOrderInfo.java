/*
 * Describes a refund request on top of OrderInfo: shop name, refund type and status with their
 * display descriptions, refund id, amount and apply date, plus one nested OrderItem for the
 * refunded goods. Type and status arrive as codes paired with ready-made description strings, so
 * display code can show the description without mapping the code itself.
 */
package com.tordenix.ppym.order.entry;

public class RefundOrderInfo extends OrderInfo {

    /**
     * Holds the goods being refunded: goods and sku ids, image, title, sku property text and the
     * quantity returned, with getters only.
     */
    public static class OrderItem{
        /**
         * 商品id
         */
        private String goodsId;
        /**
         * 商品图片
         */
        private String itemImageUrl;
        /**
         * 商品名称
         */
        private String itemTitle;
        /**
         * sku id
         */
        private String skuId;
        /**
         * sku信息
         */
        private String skuPropertiesName;

        /**
         * 退货数量
         */
        private int refundNum;

        public String getGoodsId() {
            return goodsId;
        }

        public String getItemImageUrl() {
            return itemImageUrl;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuPropertiesName() {
            return skuPropertiesName;
        }

        /**
         * refundNum is a primitive int, so a missing value reads as 0 rather than null.
         */
        public int getRefundNum() {
            return refundNum;
        }
    }

    /**
     * 商家名称
     */
    private String shopName;
    /**
     * 退货状态
     */
    private String refundStatus;
    /**
     * 退货类型
     */
    private String refundType;
    /**
     * 退货类型描述
     */
    private String refundTypeDesc;

    /**
     * 退货状态描述
     */
    private String refundStatusDesc;

    /**
     * 退货id
     */
    private String refundId;
    /**
     * 退货金额
     */
    private String refundAmount;

    /**
     * 申请时间
     */
    private String refundCreateDate;

    /**
     *商品信息
     */
    private OrderItem refundItemInfo;


    public String getRefundId() {
        return refundId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getRefundCreateDate() {
        return refundCreateDate;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundTypeDesc() {
        return refundTypeDesc;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * Returns a single item rather than a list, so one refund record covers one goods line; the
     * result is null when the field was never set.
     */
    public OrderItem getRefundItemInfo() {
        return refundItemInfo;
    }
}
