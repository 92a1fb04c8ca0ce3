// Stand-in for the app's API server, which can't be had here: the endpoints of the commodity, warehouse and home jobs (CommodityApi, WarehouseRequestApi, AdvertApi pages), answered from backend-data-commodity.json.
package stubs.backend;

import static stubs.backend.Routes.from;
import static stubs.backend.Routes.into;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lists are filtered by the request's own parameters (platform, catId, storeId, bizType ...), the
 * searches by the keyword in the title, sorted by the sortBy/sortType the screen sends (1 reward,
 * 2 sales, 3 price; sortType 1 ascending, 2 descending) and paged by pageNo/pageSize or startId.
 * Writes (favourites, reminders, share template, subsidy lottery) change what later reads show.
 */
final class CommodityRoutes {

    private CommodityRoutes() {
    }

    static void addTo(Routes routes) {
        String[] sorts = {"1", "commission", "2", "itemSale", "3", "itemEndPrice"};
        // commodity/request/CommodityApi: categories and lists
        routes.add("GET", "/app-web/item/cps/cat/second/list", from("categories").sortBy("sort", false).list());
        routes.add("GET", "/app-web/item/cps/item/list", from("products").sortByParam("sortBy", "sortType", "2", sorts)
                .containing("keyword", "itemTitle").wrapped("itemList"));
        routes.add("GET", "/app-web/item/pdd/shopping/categories", from("pddCategories").list());
        routes.add("GET", "/app-web/item/pdd/shopping/items", from("products").where("platform", "PDD").list());
        routes.add("GET", "/app-web/item/jd/categories", from("jdCategories").list());
        routes.add("GET", "/app-web/item/jd/brands", from("jdBrands").list());
        routes.add("GET", "/app-web/item/cps/activity/brand/cats", from("brandCats").list());
        routes.add("GET", "/app-web/item/cps/activity/brand/list", from("brands").list());
        routes.add("GET", "/app-web/item/cps/activity/brand/detail", from("brands").detail("brandId", "brandId"));
        routes.add("GET", "/app-web/item/cps/activity/lowPrice", from("products").whereParam("type", "cheapType").list());
        routes.add("GET", "/app-web/item/cps/store/items", from("products").list());
        // rankings: PDD sortType 6 = sales, 8 = commission
        routes.add("GET", "/app-web/cps/tb/salesList", from("products").where("platform", "TB").sortBy("itemSale", true).list());
        routes.add("GET", "/app-web/cps/tb/highItems", from("products").where("platform", "TB").sortBy("commission", true).list());
        routes.add("GET", "/app-web/item/pdd/rank", from("products").where("platform", "PDD")
                .sortByParam("sortType", null, null, "6", "itemSale", "8", "commission").list());
        // search
        routes.add("GET", "/app-web/item/cps/hotkey", from("hotKeys").list());
        // replaces Taobao's suggestion server (CommodityApi.getAssociationKey at UrlConfig.tbSuggestUrl)
        routes.add("GET", "/sug", CommodityRoutes::suggestions);
        routes.add("GET", "/app-web/item/cps/search", from("products").containing("keyword", "itemTitle")
                .whenTrue("hasCoupon", "coupon").sortByParam("sortBy", "sortType", "2", sorts).wrapped("itemList"));
        routes.add("GET", "/app-web/item/cps/search/all", from("products").containing("keyword", "itemTitle", "shopName")
                .whenTrue("hasCoupon", "coupon").sortByParam("sortBy", "sortType", "2", sorts).wrapped("itemList"));
        // detail and its side lists
        routes.add("GET", "/app-web/item/cps/detail", from("products").detail("itemId", "itemId"));
        routes.add("GET", "/app-web/item/cps/recommend", from("products").whereNotParam("itemId", "itemId").wrapped("itemList"));
        routes.add("GET", "/app-web/trade/itemOrderQuery/queryItemOrderBarrage", from("orderBarrages").list());
        // favourites
        routes.add("GET", "/app-web/favorite/page", from("products").where("isCollect", true).list());
        routes.add("POST", "/app-web/favorite/add", into("products").update("itemId", "itemId").set("isCollect", true));
        routes.add("POST", "/app-web/favorite/delete", into("products").update("itemId", "itemId").set("isCollect", false));
        // share
        routes.add("GET", "/app-web/item/share/share/detail", from("products").detail("itemId", "itemId"));
        routes.add("GET", "/app-web/item/share/share/temp/current", from("shareTemplates").whereHeader("user_id", "userId")
                .sortBy("id", true).first("shareTemplate"));
        routes.add("GET", "/app-web/item/share/share/temp/default", from("shareTemplates").where("kind", "default").first("shareTemplate"));
        routes.add("POST", "/app-web/item/share/share/temp/save", into("shareTemplates").insert().setHeader("user_id", "userId"));
        // flash sale
        routes.add("GET", "/app-web/item/cps/activity/fastbuyTimes", from("fastBuyTimes").list());
        routes.add("GET", "/app-web/item/cps/activity/fastbuyItem", from("fastBuyGoods").list());
        routes.add("GET", "/app-web/item/fast/remind", into("fastBuyGoods").update("itemId", "itemId").set("remind", true));
        routes.add("GET", "/app-web/item/fast/remind/cancel", into("fastBuyGoods").update("itemId", "itemId").set("remind", false));
        // subsidy (百亿补贴)
        routes.add("GET", "/app-web/subsidy/records/get", from("subsidyRecords").list());
        routes.add("GET", "/app-web/subsidy/query", from("subsidyAccounts").whereHeader("user_id", "userId").first());
        routes.add("POST", "/app-web/subsidy/lottery", into("subsidyAccounts").insert().setHeader("user_id", "userId")
                .set("totalSubsidy", "8.88").set("remainSubsidy", "8.88").echo());
        // activity links
        routes.add("GET", "/app-web/appRoute/getActivityUrl", from("activityLinks").detail("activityId", "activityId"));
        // warehouse/WarehouseRequestApi
        routes.add("GET", "/app-web/settle/mili/detail/get", from("riceDetails").whereHeader("user_id", "userId").sortBy("id", true).list());
    }

    /** In Taobao's form, {"result": [[word, count], ...]}: each product title that holds q, with how many products have it. */
    private static JsonObject suggestions(Routes.Request request, BackendStore store) {
        String q = request.param("q");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject product : store.list("products")) {
            String title = product.has("itemTitle") ? product.get("itemTitle").getAsString() : "";
            if (q != null && title.contains(q)) {
                counts.merge(title, 1, Integer::sum);
            }
        }
        JsonArray result = new JsonArray();
        counts.forEach((word, count) -> {
            JsonArray suggestion = new JsonArray();
            suggestion.add(word);
            suggestion.add(String.valueOf(count));
            result.add(suggestion);
        });
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }
}
