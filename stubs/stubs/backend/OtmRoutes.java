// Stand-in for the app's API server, which can't be had here: the endpoints of orders, trade (pay, withdraw, settle) and marketing (AI assistant, feedback, messages, link convert), answered from backend-data-otm.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Routes.failure;
import static stubs.backend.Routes.from;
import static stubs.backend.Routes.into;
import static stubs.backend.Routes.success;

/**
 * The user's own objects are told apart by "userId" = the request header user_id. Writes change
 * the data: a withdrawal lowers the balance and shows in the records, a feedback shows in the
 * feedback list, a robot setting in the next read of the settings.
 */
public final class OtmRoutes {

    private OtmRoutes() {
    }

    public static void addTo(Routes routes) {
        // order/request/OrderApi
        routes.add("GET", "/app-web/trade/cpsOrderQuery/queryMyCpsOrderList", from("cpsOrders")
                .whereHeader("user_id", "userId").containing("queryCondition", "subBizOrderId", "itemTitle")
                .sortBy("createDate", true).list());
        routes.add("GET", "/app-web/trade/orderQuery/queryMyOrderList", from("xxOrders")
                .whereHeader("user_id", "userId").containing("searchKeyword", "orderId", "shopName")
                .sortBy("createTime", true).list());
        routes.add("GET", "/app-web/trade/refundQuery/queryRefundList", from("refundOrders")
                .whereHeader("user_id", "userId").sortBy("refundCreateDate", true).list());
        routes.add("GET", "/app-web/trade/recharge/order/list", from("rechargeOrders")
                .whereHeader("user_id", "userId").sortBy("createTime", true).list());
        routes.add("GET", "/app-web/trade/recharge/delete/order", into("rechargeOrders").delete("orderId", "orderId"));

        // trade/TradeApi
        routes.add("GET", "/app-web/trade/pay/payment", from("paymentModes").whereParam("businessType", "businessType")
                .list());
        routes.add("POST", "/app-web/trade/pay/prePay", OtmRoutes::prePay);
        routes.add("POST", "/app-web/settle/withdraw/apply", OtmRoutes::withdraw);
        routes.add("GET", "/app-web/settle/withdraw/record", from("withdrawRecords").whereHeader("user_id", "userId")
                .sortBy("gmtCreated", true).list());
        routes.add("GET", "/app-web/settle/record/list", from("settleRecords").whereHeader("user_id", "userId")
                .sortBy("settleTime", true).list());
        routes.add("GET", "/app-web/settle/record/detail", from("settleDetails").whereHeader("user_id", "userId")
                .detail("settleBatchNo", "settleBatchNo"));
        // base/common/CommonApi (capital and withdraw accounts, robot state)
        routes.add("GET", "/app-web/settle/withdraw/get", from("withdrawAccounts").whereHeader("user_id", "userId")
                .whereParam("cashType", "cashType").first());
        routes.add("GET", "/app-web/robot/checkOnline", from("robots").whereHeader("user_id", "userId").first());

        // marketing/airobot/request/AiRobotRequestApi
        routes.add("POST", "/app-web/robot/logout", into("robots").updateByHeader("user_id", "userId").set("onLine", false));
        routes.add("POST", "/app-web/robot/delete", OtmRoutes::robotDelete);
        routes.add("POST", "/app-web/robot/syncdata", from("robots").whereHeader("user_id", "userId").first("wxUserInfo"));
        routes.add("GET", "/app-web/robot/qrcode/get", from("robotQrCodes").whereHeader("user_id", "userId").first());
        routes.add("GET", "/app-web/robot/checkLogin", OtmRoutes::robotCheckLogin);
        routes.add("GET", "/app-web/openrobot/editor/get", from("robotSets").sortBy("code", false).list());
        routes.add("POST", "/app-web/openrobot/opening", OtmRoutes::openRobot);
        routes.add("GET", "/app-web/openrobot/record/list", from("openRobotRecords").whereHeader("user_id", "userId")
                .sortBy("createTime", true).list());
        routes.add("GET", "/app-web/collect/info/get", OtmRoutes::syncSettings);
        routes.add("GET", "/app-web/collect/list/get", from("wxGroups").whereHeader("user_id", "userId").where("kind", 1).list());
        routes.add("GET", "/app-web/collect/userlist/get", from("wxGroups").whereHeader("user_id", "userId").where("kind", 2).list());
        routes.add("GET", "/app-web/collect/sendlist/get", from("wxGroups").whereHeader("user_id", "userId").where("kind", 3).list());
        routes.add("POST", "/app-web/collect/bind", OtmRoutes::bindSync);
        routes.add("POST", "/app-web/collect/delete", OtmRoutes::deleteSync);
        routes.add("POST", "/app-web/shield/smartsend", OtmRoutes::switchSetting);
        routes.add("GET", "/app-web/shield/shield/user", OtmRoutes::shieldInfo);
        routes.add("GET", "/app-web/shield/shield/label", from("wxTags").whereHeader("user_id", "userId")
                .whereParam("shieldType", "shieldType").list());
        routes.add("POST", "/app-web/shield/delete", OtmRoutes::deleteShieldUser);
        routes.add("POST", "/app-web/shield/label/save", OtmRoutes::saveShieldTags);

        // marketing/complaints/request/ComplaintsApi
        routes.add("GET", "/app-web/message/feedback/count", OtmRoutes::feedbackCount);
        routes.add("GET", "/app-web/message/feedback/detail", from("feedbacks").whereHeader("user_id", "userId").detail("id", "id"));
        routes.add("GET", "/app-web/message/feedback/list", allWhenZero("status",
                from("feedbacks").whereHeader("user_id", "userId").sortBy("id", true).list()));
        routes.add("POST", "/app-web/message/feedback/insert", OtmRoutes::insertFeedback);
        routes.add("GET", "/app-web/user/problem/getProblem/isfeedback", from("problems").sortBy("problemId", false).list());
        routes.add("GET", "/app-web/user/problem/get", from("problems").detail("problemId", "problemId"));

        // marketing/messages/request/MessagesApi
        routes.add("GET", "/app-web/message/letter/list", from("letterMessages").whereHeader("user_id", "userId")
                .sortBy("pushTime", true).list());

        // marketing/request/MarketingApi
        routes.add("POST", "/app-web/item/cps/text/convert", OtmRoutes::linkConvert);
    }

    // ---- handlers that touch more than one object

    /** A list whose filter parameter reads 0 ("all") is not filtered by it. */
    private static Routes.Handler allWhenZero(String param, Routes.Handler list) {
        return (request, store) -> {
            if (!"0".equals(request.param(param))) {
                return list.answer(request, store);
            }
            Map<String, String> params = new LinkedHashMap<>(request.params);
            params.remove(param);
            return list.answer(new Routes.Request(request.method, request.path, params, request.body, request.headers), store);
        };
    }

    private static String user(Routes.Request request) {
        return request.header("user_id");
    }

    private static JsonObject mine(BackendStore store, String collection, Routes.Request request) {
        for (JsonObject item : store.list(collection)) {
            if (BackendStore.matches(item.get("userId"), user(request))) {
                return item;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The pay order of the chosen mode; the payment app is handed payData to pay it. */
    private static JsonObject prePay(Routes.Request request, BackendStore store) {
        String mode = request.param("paymentMode");
        JsonArray orderIds = request.body.has("orderIds") ? request.body.getAsJsonArray("orderIds") : new JsonArray();
        if (mode == null || orderIds.size() == 0) {
            return failure(Routes.CODE_BAD_REQUEST, "缺少支付参数");
        }
        JsonObject payOrder = new JsonObject();
        payOrder.addProperty("userId", user(request));
        payOrder.add("orderIds", orderIds);
        payOrder.addProperty("paymentMode", mode);
        payOrder.addProperty("payAmount", request.param("payAmount"));
        payOrder.addProperty("businessType", request.param("businessType"));
        payOrder.addProperty("status", "WAIT_PAY");
        JsonObject stored = store.insert("payOrders", payOrder);
        JsonObject entry = new JsonObject();
        entry.addProperty("paymentMode", mode);
        String payOrderNo = "P" + stored.get("id").getAsString();
        entry.addProperty("payData", "WEI_XIN_PAY".equals(mode) ? wxPayData(payOrderNo)
                : "pay_order_no=" + payOrderNo + "&total_amount=" + request.param("payAmount"));
        return success(entry);
    }

    /** WeChat's pay request of the pay order, in the fields of the WeChat SDK's PayReq. */
    private static String wxPayData(String payOrderNo) {
        JsonObject data = new JsonObject();
        data.addProperty("appId", "YOUR_WEIXIN_APP_KEY"); // the app's own (BuildService.weixinAppKey)
        data.addProperty("partnerId", "1900000109");
        data.addProperty("prepayId", "wx" + payOrderNo);
        data.addProperty("packageValue", "Sign=WXPay");
        data.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        data.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the hex String.hashCode of the fields added so far, whereas the sign of a
        // WeChat Pay PayReq is made from the request fields and the merchant's API key.
        data.addProperty("sign", Integer.toHexString(data.toString().hashCode()));
        return data.toString();
    }

    /** Checks the amount against the balance, lowers the balance and adds a record in progress. */
    private static JsonObject withdraw(Routes.Request request, BackendStore store) {
        JsonObject account = mine(store, "capitalAccounts", request);
        double amount;
        try {
            amount = Double.parseDouble(request.param("amount"));
        } catch (RuntimeException e) {
            return failure(Routes.CODE_BAD_REQUEST, "提现金额有误");
        }
        if (account == null) {
            return failure(Routes.CODE_NOT_FOUND, "资金账户不存在");
        }
        String type = request.param("type");
        JsonObject target = null;
        for (JsonObject item : store.list("withdrawAccounts")) {
            if (BackendStore.matches(item.get("userId"), user(request)) && BackendStore.matches(item.get("cashType"), type)) {
                target = item;
            }
        }
        if (target == null) {
            return "2".equals(type) ? failure("99990011", "请使用微信授权登录") : failure(Routes.CODE_NOT_FOUND, "提现账户不存在");
        }
        double balance = Double.parseDouble(account.get("balance").getAsString());
        if (amount <= 0 || amount > balance) {
            return failure("40000002", "可提现余额不足");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("balance", String.format(Locale.US, "%.2f", balance - amount));
        store.update("capitalAccounts", "userId", user(request), changes);
        JsonObject record = new JsonObject();
        record.addProperty("userId", account.get("userId").getAsLong());
        record.addProperty("accountNo", target.get("accountNo").getAsString());
        record.addProperty("realName", target.get("realName").getAsString());
        record.addProperty("logo", target.get("accountLogo").getAsString());
        record.addProperty("cashType", type);
        record.addProperty("cashAmount", String.format(Locale.US, "%.2f", amount));
        record.addProperty("gmtCreated", now());
        record.addProperty("status", 0);
        record.addProperty("errorMsg", "");
        store.insert("withdrawRecords", record);
        return success(null);
    }

    private static JsonObject robotDelete(Routes.Request request, BackendStore store) {
        JsonObject changes = new JsonObject();
        changes.addProperty("onLine", false);
        changes.add("wxUserInfo", com.google.gson.JsonNull.INSTANCE);
        return store.update("robots", "userId", user(request), changes) == null
                ? failure(Routes.CODE_NOT_FOUND, "数据不存在") : success(null);
    }

    /** Logged in once the QR code of wId has been scanned: the robot goes online with that WeChat. */
    private static JsonObject robotCheckLogin(Routes.Request request, BackendStore store) {
        for (JsonObject qr : store.list("robotQrCodes")) {
            if (BackendStore.matches(qr.get("wid"), request.param("wId"))) {
                if (!qr.has("scannedBy") || qr.get("scannedBy").isJsonNull()) {
                    return failure("10030040", "等待扫码登录");
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("onLine", true);
                changes.add("wxUserInfo", qr.get("scannedBy"));
                JsonObject robot = store.update("robots", "userId", user(request), changes);
                return robot == null ? failure(Routes.CODE_NOT_FOUND, "数据不存在") : success(robot);
            }
        }
        return failure(Routes.CODE_NOT_FOUND, "二维码已失效");
    }

    /** An order of the chosen edition, to be paid; its id is the entry. */
    private static JsonObject openRobot(Routes.Request request, BackendStore store) {
        JsonObject robot = mine(store, "robots", request);
        if (robot == null || robot.get("wxUserInfo") == null || robot.get("wxUserInfo").isJsonNull()) {
            return failure("10030036", "请先登录机器人微信");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", user(request));
        order.addProperty("editor", request.param("editor"));
        order.addProperty("status", "WAIT_PAY");
        JsonObject stored = store.insert("robotOrders", order);
        return success(new JsonPrimitive("R" + stored.get("id").getAsString()));
    }

    private static List<JsonObject> groups(BackendStore store, Routes.Request request, int kind) {
        List<JsonObject> selected = new java.util.ArrayList<>();
        for (JsonObject item : store.list("wxGroups")) {
            if (BackendStore.matches(item.get("userId"), user(request)) && BackendStore.matches(item.get("kind"), String.valueOf(kind))
                    && item.has("isBind") && item.get("isBind").getAsBoolean()) {
                selected.add(item);
            }
        }
        return selected;
    }

    private static JsonObject syncSettings(Routes.Request request, BackendStore store) {
        JsonObject robot = mine(store, "robots", request);
        if (robot == null) {
            return failure(Routes.CODE_NOT_FOUND, "数据不存在");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("autoChatRoom", robot.getAsJsonObject("robot").get("autoWxChatRoom").getAsInt());
        List<JsonObject> source = groups(store, request, 1);
        if (!source.isEmpty()) {
            entry.add("collectChatRoom", source.get(0));
        }
        JsonArray users = new JsonArray();
        groups(store, request, 2).forEach(users::add);
        entry.add("chatRoomUsers", users);
        JsonArray targets = new JsonArray();
        groups(store, request, 3).forEach(targets::add);
        entry.add("sendChatRooms", targets);
        return success(entry);
    }

    private static String key(int kind) {
        return kind == 2 ? "wxNo" : "wcId";
    }

    /** Binds the chosen groups or members of one kind; the source group (kind 1) is only one. */
    private static JsonObject bindSync(Routes.Request request, BackendStore store) {
        int kind = Integer.parseInt(request.param("type"));
        JsonObject off = new JsonObject();
        off.addProperty("isBind", false);
        JsonObject on = new JsonObject();
        on.addProperty("isBind", true);
        for (JsonObject item : store.list("wxGroups")) {
            if (BackendStore.matches(item.get("userId"), user(request)) && BackendStore.matches(item.get("kind"), String.valueOf(kind))) {
                boolean chosen = false;
                for (JsonElement id : request.body.getAsJsonArray("ids")) {
                    chosen |= BackendStore.matches(item.get(key(kind)), id.getAsString());
                }
                store.update("wxGroups", "id", item.get("id").getAsString(), chosen ? on : off);
            }
        }
        return success(null);
    }

    /** Unbinds one; unbinding the source group unbinds its members too. */
    private static JsonObject deleteSync(Routes.Request request, BackendStore store) {
        int kind = Integer.parseInt(request.param("type"));
        JsonObject off = new JsonObject();
        off.addProperty("isBind", false);
        boolean found = false;
        for (JsonObject item : store.list("wxGroups")) {
            boolean mine = BackendStore.matches(item.get("userId"), user(request));
            boolean match = BackendStore.matches(item.get("kind"), String.valueOf(kind))
                    && BackendStore.matches(item.get(key(kind)), request.param("id"));
            if (mine && (match || kind == 1 && BackendStore.matches(item.get("kind"), "2"))) {
                found |= match;
                store.update("wxGroups", "id", item.get("id").getAsString(), off);
            }
        }
        return found ? success(null) : failure(Routes.CODE_NOT_FOUND, "数据不存在");
    }

    /** type 2: smart group-follow (robot.autoWxChatRoom); else auto-moments (robot.autoCircle). */
    private static JsonObject switchSetting(Routes.Request request, BackendStore store) {
        JsonObject robot = mine(store, "robots", request);
        if (robot == null) {
            return failure(Routes.CODE_NOT_FOUND, "数据不存在");
        }
        JsonObject settings = robot.getAsJsonObject("robot");
        settings.addProperty("2".equals(request.param("type")) ? "autoWxChatRoom" : "autoCircle",
                Integer.parseInt(request.param("status")));
        JsonObject changes = new JsonObject();
        changes.add("robot", settings);
        store.update("robots", "userId", user(request), changes);
        return success(null);
    }

    private static JsonObject shieldInfo(Routes.Request request, BackendStore store) {
        JsonObject robot = mine(store, "robots", request);
        if (robot == null) {
            return failure(Routes.CODE_NOT_FOUND, "数据不存在");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("autoCircle", robot.getAsJsonObject("robot").get("autoCircle").getAsInt());
        JsonArray labels = new JsonArray();
        for (JsonObject tag : store.list("wxTags")) {
            if (BackendStore.matches(tag.get("userId"), user(request)) && BackendStore.matches(tag.get("shieldType"), request.param("shieldType"))
                    && tag.get("isBind").getAsBoolean()) {
                labels.add(tag);
            }
        }
        entry.add("shieldLabels", labels);
        JsonArray users = new JsonArray();
        for (JsonObject wx : store.list("shieldUsers")) {
            if (BackendStore.matches(wx.get("userId"), user(request)) && BackendStore.matches(wx.get("shieldType"), request.param("shieldType"))) {
                users.add(wx);
            }
        }
        entry.add("wxUserInfos", users);
        return success(entry);
    }

    private static JsonObject deleteShieldUser(Routes.Request request, BackendStore store) {
        for (JsonObject wx : store.list("shieldUsers")) {
            if (BackendStore.matches(wx.get("userId"), user(request)) && BackendStore.matches(wx.get("shieldType"), request.param("type"))
                    && BackendStore.matches(wx.get("wxNo"), request.param("wxNo"))) {
                store.delete("shieldUsers", "id", wx.get("id").getAsString());
                return success(null);
            }
        }
        return failure(Routes.CODE_NOT_FOUND, "数据不存在");
    }

    /** The saved tags are the shielded ones of that type; the others are not. */
    private static JsonObject saveShieldTags(Routes.Request request, BackendStore store) {
        for (JsonObject tag : store.list("wxTags")) {
            if (!BackendStore.matches(tag.get("userId"), user(request)) || !BackendStore.matches(tag.get("shieldType"), request.param("type"))) {
                continue;
            }
            boolean chosen = false;
            for (JsonElement saved : request.body.getAsJsonArray("tags")) {
                chosen |= BackendStore.matches(saved.getAsJsonObject().get("labelId"), tag.get("labelId").getAsString());
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("isBind", chosen);
            store.update("wxTags", "id", tag.get("id").getAsString(), changes);
        }
        return success(null);
    }

    private static JsonObject feedbackCount(Routes.Request request, BackendStore store) {
        int all = 0;
        int handled = 0;
        for (JsonObject item : store.list("feedbacks")) {
            if (BackendStore.matches(item.get("userId"), user(request))) {
                all++;
                if (BackendStore.matches(item.get("status"), "2")) {
                    handled++;
                }
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("allCount", all);
        entry.addProperty("handleCount", handled);
        return success(entry);
    }

    /** A new feedback, not yet replied (status 1), with its images. */
    private static JsonObject insertFeedback(Routes.Request request, BackendStore store) {
        if (request.param("content") == null) {
            return failure(Routes.CODE_BAD_REQUEST, "缺少参数 content");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userId", Long.parseLong(user(request)));
        feedback.addProperty("content", request.param("content"));
        feedback.addProperty("type", request.param("type"));
        feedback.addProperty("linkman", request.param("linkman") == null ? "" : request.param("linkman"));
        feedback.addProperty("createDate", now());
        feedback.addProperty("status", 1);
        feedback.addProperty("handle", "");
        feedback.addProperty("handleContent", "");
        feedback.addProperty("handleDate", "");
        JsonArray images = new JsonArray();
        String urls = request.param("imgUrl");
        if (urls != null) {
            for (String url : urls.split(",")) {
                images.add(url);
            }
        }
        feedback.add("imgUrls", images);
        store.insert("feedbacks", feedback);
        return success(null);
    }

    /**
     * The goods the text mentions (by item id or title), and the text with its links replaced by
     * the user's promo link (relation id of the user's Taobao authorisation).
     */
    private static JsonObject linkConvert(Routes.Request request, BackendStore store) {
        String text = request.param("text");
        if (text == null) {
            return failure(Routes.CODE_BAD_REQUEST, "缺少参数 text");
        }
        JsonArray items = new JsonArray();
        for (JsonObject item : store.list("commodities")) {
            String id = item.get("itemId").getAsString();
            String title = item.get("itemTitle").getAsString();
            if (text.contains(id) || text.contains(title)) {
                items.add(item);
            }
        }
        JsonObject entry = new JsonObject();
        if (items.size() == 0) {
            entry.addProperty("text", "");
        } else {
            String relationId = "";
            for (JsonObject user : store.list("users")) {
                if (BackendStore.matches(user.get("userId"), user(request))) {
                    JsonElement relation = BackendStore.field(user, "platformAuthVO.relationId");
                    relationId = relation == null ? "" : relation.getAsString();
                }
            }
            String promo = "https://s.ppym.example/p/" + items.get(0).getAsJsonObject().get("itemId").getAsString()
                    + "?rid=" + relationId;
            entry.addProperty("text", text.replaceAll("https?://\\S+", promo));
        }
        entry.add("itemList", items);
        return success(entry);
    }
}
