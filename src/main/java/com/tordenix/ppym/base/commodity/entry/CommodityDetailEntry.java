/*
 * Carries the full data of one commodity's detail view: prices and commissions, sharing and link
 * fields, image and video addresses, promotion and presale texts, plus nested shop ratings, mini
 * program info and tiered subsidy rules. Most values are strings, even prices, counts and image
 * lists, so the consumer parses them. Fields are read through getters; isCollect is the only field
 * with a setter, so the favourite state can change after loading. Fields annotated with MockValue
 * hold sample strings, and the boolean samples are marked with ValueType.Boolean.
 */
package com.tordenix.ppym.base.commodity.entry;

import com.tordenix.ppym.network.mock.ValueType;
import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.io.Serializable;
import java.util.List;

public class CommodityDetailEntry implements Serializable {
    private String searchId;
    /**
     * Commission fields are strings, and an absent one stays null rather than zero, so check for
     * null before parsing.
     */
    @MockValue("0.78")
    private String commission; //佣金
    private String vipCommission; // vip佣金
    private String parentCommission; //上级分佣金额
    @MockValue("3.47")
    private String shareCommission;//分享获得的佣金
    private String parentMemberLevel; //上级会员等级
    @MockValue("709910")
    private String inviteCode; //上级邀请码
    private String deposit; //质保金
    @MockValue("https://mdetail.tmall.com/templates/pages/desc?id=525381268181")
    private String detailUrl; // 商品详情页URL
    /**
     * Several image addresses are joined by commas in this one string, as the sample shows, so
     * split on ',' to get each image.
     */
    @MockValue("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601461132315&di=2179a5e4adda69e20bfe40ab35d72721&imgtype=0&src=http%3A%2F%2Ft8.baidu.com%2Fit%2Fu%3D1484500186%2C1503043093%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D1280%26h%3D853,https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601459726033&di=f420a29f0edbb9eef3ba7dc3919cfa74&imgtype=0&src=http%3A%2F%2Fimg008.hc360.cn%2Fm3%2FM00%2F21%2F29%2FwKhQ51SH75qEeW-QAAAAAHJ_GJo261.jpg,https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601459708950&di=fc8bdbb8475bca1c0d838740d9670910&imgtype=0&src=http%3A%2F%2Fwww.szthks.com%2Flocalimg%2F687474703a2f2f6777312e616c6963646e2e636f6d2f62616f2f75706c6f616465642f69382f543175444678466f526458585858585858585f2121302d6974656d5f7069632e6a7067.jpg")
    private String detailImgUrls; //详情图片
    /**
     * Boolean samples declare ValueType.Boolean next to the text "true", while string fields give
     * only the text.
     */
    @MockValue(value = "true", valueType = ValueType.Boolean)
    private boolean isCollect; //是否已收藏
    private boolean isPrePay; //是否预售
    private boolean isTopLevel; //是否是顶级商品
    /**
     * The sample contains \n breaks, so a view showing this text should allow several lines.
     */
    @MockValue("\u7c98\u6bdb\u5668\u53ef\u6495\u5f0f\u6eda\u7b52\u6eda\u5237\u6be1\u9ecf\u9664\u6bdb\u7c98\u6bdb\u6cbe\u6bdb\u795e\u5668\u53bb\u8863\u670d\u66ff\u6362\u5377\u7eb8\u8863\u7269\u6eda\n\u3010\u5728\u552e\u4ef7\u3011 \uffe55.9\n\u3010\u5238\u540e\u4ef7\u3011 \uffe52.9\n")
    private String itemBaseInfo;
    @MockValue("\u3010\u4e00\u624b\u67c4+1\u5377\u7eb8~\u3011\u5357\u6781\u4eba\u54c1\u8d28\uff01\u4e00\u537760\u6495\uff01\u7c98\u6027\u5f3a\uff0c\u4e00\u6eda\u5e72\u51c0~\u4eba\u6027\u5316\u5706\u5f27\u624b\u67c4\u8bbe\u8ba1\uff0c\u5bb6\u5c45\u5fc5\u5907\uff0c\u6c99\u53d1\u4e0a\u7684\u5ba0\u7269\u6bdb\uff0c\u5730\u677f\u4e0a\u7684\u5934\u53d1\uff0c\u8863\u7269\u4e0a\u7684\u7c98\u5c18\u90fd\u9760\u5b83\uff01")
    private String itemDesc;
    @MockValue("27.98")
    private String itemEndPrice; //券后价
    @MockValue("109.20")
    private String itemPrice; //折扣价(*原价)
    /**
     * Sales are display text rather than a count: the sample "1.2w" would make Integer.parseInt
     * throw, so show it as is or parse it with care.
     */
    @MockValue("1.2w")
    private String itemSale; // 商品月销量
    private String itemShortTitle;
    @MockValue("1")
    private String itemId;
    private String itemTitle;
    /**
     * Being an int, an absent type defaults to 0, which by the note is also the value reported for
     * items from the alliance source.
     */
    private int itemType; //商品类型 0-天猫 接入淘宝联盟,该字段为0
    @MockValue("TB")
    private String platform; // 商品来源 TB-淘宝 TM-天猫 GJB-聚水潭
    @MockValue("https://uland.taobao.com/coupon/edetail?e=Dz9jElcux%2BsE%2BdAb1JoOOkN2F2%2F6wTpRQ5hC2%2F0JHHZBoBLMuLwWdKUc1SHd7OrQxKMd6ybMhXiaKWtlkJ%2BFoQCh9ltpYl6ygYQEND5v9fkePsOx9PpXpfsnwWZGSCD41ug731VBEQm0m3Ckm6GN2CwynAdGnOngMmnVmWO1H8vaNKO5T4ZRjVLajOROSSHlAhq1LNyvAHcr%2Bg6khbyzZg%3D%3D&traceId=0bb61d5516013678941893626e2338&relationId=2491384317&union_lens=lensId:TAPI@1601367894@0b82dabf_0d91_174d8f6e8e0_aedd@01&activityId=5de31c78e3fc41e9be120d855597d538")
    private String itemUrl; // 商品详情页长链接
    private String shopType;
    /**
     * Null when the detail carries no shop data, so check it before reading any rating.
     */
    private Shop shop;//店铺信息
    private CouponInfo coupon; //优惠券
    @MockValue("app")
    private String linkMode;
    @MockValue(value = "true", valueType = ValueType.Boolean)
    private boolean lowCommission; //是否需走低佣授权
    private String mainPicUrl;
    /**
     * By the note, the first comma-separated entry is the main picture and the rest are further
     * pictures; splitting the sample on ',' yields five addresses.
     */
    @MockValue("http://img.alicdn.com/imgextra/i1/2892005181/O1CN01O6jSSq1o8wdnp1SXe_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01j2K62N1o8wZctlUsW_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN018BseGO1o8wZaJkYPk_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN01n0yvJ51o8wZaj0Cnd_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01V6uqYs1o8wZaJjLaV_!!2892005181.jpg")
    private String showImgUrls;//主图和沟透图 主图,沟透图,沟透图
    private WxMiniInfo wxMiniInfo;//小程序信息
    /**
     * Each SubsidyConf pairs a startNum to endNum range with its subsidy text; this class fixes
     * neither the list order nor whether the bounds are inclusive.
     */
    private List<SubsidyConf> subsidySections;//分段补贴规则
    @MockValue("http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/263897493164.mp4")
    private String videoUrl;
    /**
     * A count of seconds kept as a string, equal to server time minus the time the setting
     * changed; with a server time of 1000 and a change at 400, the value is "600".
     */
    private String superCountDown;//超级利润设置,秒数(服务器当前系统时间戳-超级利润修改的时间戳，单位秒)
    private String subsidy;
    private String appDownloadUrl;//下载地址
    @MockValue("\u7279\u4ef7\u5546\u54c1,\u9996\u5355\u4eab\u4f18\u60e0,\u7cbe\u9009\u597d\u7269\u5927\u8d4f")
    private String markets;//活动集合
    private String qrUrl;//二维码地址
    @MockValue("\u20aa3y2eciI6UpZ\u20b2")
    private String tkl;//淘口令
    @MockValue("24.78")
    private String savePrice;//节省金额
    private String preSaleDiscountFeeText; // "预售详情"
    private String preSaleTailTime; //预售尾款时间

    public String getItemId() {
        return itemId;
    }

    public String getCommission() {
        return commission;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDetailImgUrls() {
        return detailImgUrls;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * The field is already named isCollect, so the getter keeps that name and the setter drops the
     * prefix as setCollect.
     */
    public boolean isCollect() {
        return isCollect;
    }

    /**
     * This is the only mutator in the class, so a favourite change can be recorded on the entry
     * already loaded.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public boolean isTopLevel() {
        return isTopLevel;
    }

    public String getItemBaseInfo() {
        return itemBaseInfo;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getLinkMode() {
        return linkMode;
    }

    public boolean isLowCommission() {
        return lowCommission;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getParentCommission() {
        return parentCommission;
    }

    public String getParentMemberLevel() {
        return parentMemberLevel;
    }

    public String getTkl() {
        return tkl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShopType() {
        return shopType;
    }

    public String getPreSaleDiscountFeeText() {
        return preSaleDiscountFeeText;
    }

    public String getPreSaleTailTime() {
        return preSaleTailTime;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getShareCommission() {
        return shareCommission;
    }

    public String getShowImgUrls() {
        return showImgUrls;
    }

    public String getSuperCountDown() {
        return superCountDown;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVipCommission() {
        return vipCommission;
    }

    public WxMiniInfo getWxMiniInfo() {
        return wxMiniInfo;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public String getMarkets() {
        return markets;
    }

    public Shop getShop() {
        return shop;
    }

    public CouponInfo getCoupon() {
        return coupon;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show in this entry;
     * the result is null when no list was set.
     */
    public List<SubsidyConf> getSubsidySections() {
        return subsidySections;
    }

    /**
     * Shop ratings pair a score string with an int level code; by the notes, levels run 0 none, 1
     * low, 2 equal, 3 high.
     */
    public static class Shop {
        private String shopId;
        private String shopName;
        private String shopType;
        @MockValue("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1600751291062&di=fabfd8039a329d7a5954ec69a65c3e0c&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201712%2F20%2F20171220140317_XQCWK.jpeg")
        private String shopIcon; // 店铺Logo
        private int creditLevel; // 卖家信誉等级
        @MockValue("4.3")
        private String descScore; //描述相符分数
        /**
         * The sample level -1 lies outside 0 to 3, so code that maps levels to display needs a
         * fallback for unknown values.
         */
        @MockValue("-1")
        private int descLevel;// 描述相符等级 0：无此项,1：低,2：持平,3：高
        @MockValue("4.9")
        private String postScore; // 物流发货速度得分
        @MockValue("1")
        private int postLevel; // 物流发货速度等级 0：无此项,1：低,2：持平,3：高
        @MockValue("5.0")
        private String serverScore; // 卖家服务得分
        @MockValue("0")
        private int serverLevel; // 卖家服务等级 0：无此项,1：低,2：持平,3：高
        /**
         * By the note this is a string holding "0" or "1", not a boolean, so test it with
         * "1".equals(...).
         */
        private String selfSupport; // 是否为天猫自营 0:否, 1:是

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public String getDescScore() {
            return descScore;
        }

        public int getDescLevel() {
            return descLevel;
        }

        public String getPostScore() {
            return postScore;
        }

        public int getPostLevel() {
            return postLevel;
        }

        public String getServerScore() {
            return serverScore;
        }

        public int getServerLevel() {
            return serverLevel;
        }

        public String getSelfSupport() {
            return selfSupport;
        }
    }

    /**
     * Groups the values used to open the item in a mini program: app id, page path and user name.
     * Each is a string and stays null when unset.
     */
    public static class WxMiniInfo {
        private String appId;
        private String pagePath;
        private String userName;

        public String getAppId() {
            return appId;
        }

        public String getPagePath() {
            return pagePath;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * One subsidy tier. Both bounds are ints that default to 0 when unset, and the subsidy itself
     * stays text.
     */
    public static class SubsidyConf {
        private int endNum;
        private int startNum;
        private String subsidy; // 补贴

        public int getEndNum() {
            return endNum;
        }

        public int getStartNum() {
            return startNum;
        }

        public String getSubsidy() {
            return subsidy;
        }
    }
}
