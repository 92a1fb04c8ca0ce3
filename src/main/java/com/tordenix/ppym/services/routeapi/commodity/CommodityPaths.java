/*
 * Route path strings for commodity screens, adapters and dialogs, used as @Route paths by
 * CommodityRouterApi.
 */
package com.tordenix.ppym.services.routeapi.commodity;

/**
 * Most paths sit under /commodity/, but jdBrand uses /jd/ and guessAdapter uses /adapter/. A
 * caller must pass the constant, not a rebuilt string.
 */
public interface CommodityPaths {
    /**
     * 搜索界面
     */
    String commoditySearch = "/commodity/search";

    /**
     * 商品分享
     */
    String commodityShare = "/commodity/share";

    /**
     * 收藏管理
     */
    String commodityFavorites = "/commodity/favorites";

    /**
     * 商品信息编辑
     */
    String commodityShareEdit = "/commodity/shareEdit";

    /**
     * 商品替换图片
     */
    String commodityShareReplaceQRImg = "/commodity/commodityShareReplaceQRImg";

    /**
     * 商品详情
     */
    String commodityDetail = "/commodity/detail";

    /**
     * 快抢界面
     */
    String fastBuy = "/commodity/fastBuy";

    /**
     * 实时热销界面
     */
    String issueRankings = "/commodity/issueRankings";

    /**
     * 低价商品界面
     */
    String cheapCommodity = "/commodity/cheap";

    /**
     * 高佣榜单
     */
    String highCommissionRankings = "/commodity/highCommissionRankings";

    /**
     * 全部品牌
     */
    String brand = "/commodity/brand";

    /**
     * 品牌详情
     */
    String brandDetail = "/commodity/brandDetail";

    /**
     * 京东品牌
     */
    String jdBrand = "/jd/jdBrand";

    /**
     * 京东商场
     */
    String jdMall = "/commodity/jdMall";

    /**
     * 拼多多商场
     */
    String pddMall = "/commodity/pddMall";

    /**
     * 全部分类界面
     */
    String allCategory = "/commodity/callCategory";


    /**
     * 分类列表界面
     */
    String categoryList = "/commodity/categoryList";


    /**
     * 猜你喜欢
     */
    String guessAdapter = "/adapter/guessAdapter";

    /**
     * 店铺全部商品折扣信息
     */
    String commodityAllShopDis = "/commodity/allShopDiscount";

    /**
     * 剪切板弹框
     */
    String clipGoodsDialog = "/commodity/clipGoodsDialog";

    /**
     * 剪切板没有商品的弹框
     */
    String clipNoGoodsDialog = "/commodity/clipNoGoodsDialog";


}
