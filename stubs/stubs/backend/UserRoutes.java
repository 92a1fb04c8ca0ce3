// Stand-in for the app's API server, which can't be had here: the endpoints of login and account, mine and settings, fans, earnings and invitation codes, answered from backend-data-user.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubs.backend.Routes.failure;
import static stubs.backend.Routes.from;
import static stubs.backend.Routes.into;
import static stubs.backend.Routes.success;

/**
 * The logged-in user is the "users" object whose userId is the request header user_id and whose
 * loginVO.accessToken is the header access_token; the user's own objects of other collections are
 * told apart by "userId". An SMS code is issued by sms/send (kept in "smsCodes", as the phone would
 * receive it); a checked code gives a sign (kept in "smsSigns") that the next step sends as proof.
 * Logging in issues new tokens; profile, password, phone and setting changes show in later reads.
 */
public final class UserRoutes {

    /** The app logs out and opens the login page on this code (NetworkRequestExceptionHandler). */
    static final String CODE_NOT_LOGGED_IN = "99990008";
    static final String CODE_BAD_INPUT = "10030001";
    /** The app shows this one in its 绑定失败 dialog (PersonalInfoActivity.changeWxBind). */
    static final String CODE_WX_TAKEN = "10030026";

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserRoutes() {
    }

    public static void addTo(Routes routes) {
        // user/login/requestapi/LoginRequestApi
        routes.add("POST", "/app-web/user/sms/send", UserRoutes::sendSms);
        routes.add("GET", "/app-web/user/sms/validate", UserRoutes::validateSms);
        routes.add("GET", "/app-web/user/sms/validateForgetPw", UserRoutes::validateSms);
        routes.add("POST", "/app-web/user/login/app/doLogin", UserRoutes::login);
        routes.add("GET", "/app-web/user/userInfo/getByInviteCode", from("users").detail("inviteCode", "inviteCode"));
        routes.add("POST", "/app-web/user/login/bind/inviter", UserRoutes::bindInviter);
        routes.add("GET", "/app-web/user/userInfo/getReferrer", from("users").where("referrer", true).list());
        routes.add("GET", "/app-web/user/userInfo/verifyCancel", UserRoutes::verifyCancel);
        routes.add("POST", "/app-web/user/userInfo/cancel", UserRoutes::cancel);
        routes.add("POST", "/app-web/user/userInfo/forgetPassword", UserRoutes::forgetPassword);
        routes.add("GET", "/app-web/userAccount/getMoreAccount", UserRoutes::accounts);
        routes.add("POST", "/app-web/userAccount/cutoverAccount", UserRoutes::switchAccount);
        routes.add("POST", "/app-web/userAccount/quitLogin", UserRoutes::quitLogin);
        routes.add("POST", "/app-web/userAccount/addMinorUserAccount", UserRoutes::addAccount);
        routes.add("POST", "/app-web/userAccount/delMinorUser", UserRoutes::deleteAccount);
        // user/mine/requestapi/MineRequestApi
        routes.add("GET", "/app-web/user/userInfo/get", UserRoutes::userInfo);
        routes.add("GET", "/app-web/user/userInfo/myInfo", UserRoutes::mineHeader);
        routes.add("POST", "/app-web/user/userInfo/edit", UserRoutes::editUserInfo);
        routes.add("GET", "/app-web/message/switch/config/list", from("msgSwitches").whereHeader("user_id", "userId")
                .sortBy("messageCategory", false).list());
        routes.add("POST", "/app-web/message/setSwitch", UserRoutes::setSwitch);
        routes.add("GET", "/app-web/user/certification/get", self().first("certified"));
        routes.add("GET", "/app-web/user/certification/info/get", self().first());
        routes.add("POST", "/app-web/user/certification/update", UserRoutes::updateRealName);
        routes.add("POST", "/app-web/settle/withdraw/bind", UserRoutes::saveWithdrawAccount);
        routes.add("POST", "/app-web/settle/withdraw/update", UserRoutes::saveWithdrawAccount);
        routes.add("POST", "/app-web/user/userInfo/app/updatePassword", UserRoutes::changePassword);
        routes.add("POST", "/app-web/user/userInfo/mobile/change", UserRoutes::changePhone);
        routes.add("POST", "/app-web/user/userInfo/wx/change", UserRoutes::changeWx);
        // base/common/CommonApi (withdraw account, total income)
        routes.add("GET", "/app-web/settle/withdraw/get", from("withdrawAccounts").whereHeader("user_id", "userId")
                .whereParam("cashType", "cashType").first());
        routes.add("GET", "/app-web/settle/income/my/get", from("accumulations").whereHeader("user_id", "userId").first());
        // user/auth/PddAuthApi
        routes.add("GET", "/app-web/user/pdd/auth/url", self().first("pddAuthUrl"));
        // user/UserApi: earnings
        routes.add("GET", "/app-web/settle/income/detail/get", from("earningPeriods").whereHeader("user_id", "userId")
                .sortBy("id", false).list());
        routes.add("GET", "/app-web/settle/income/get", from("earnings").whereHeader("user_id", "userId").first());
        routes.add("GET", "/app-web/settle/apply/get", from("dailySettles").whereHeader("user_id", "userId").first());
        routes.add("GET", "/app-web/settle/apply/time", UserRoutes::applyDailySettle);
        // user/UserApi: fans and team
        routes.add("GET", "/app-web/user/fans/list", from("fans").whereHeader("user_id", "ownerId").sortBy("userId", false).list());
        routes.add("GET", "/app-web/user/fans/info", from("fans").whereHeader("user_id", "ownerId").detail("fansId", "userId"));
        routes.add("POST", "/app-web/user/fans/remark", UserRoutes::fansRemark);
        routes.add("GET", "/app-web/settle/income/fans/get", from("fansEarnings").whereHeader("user_id", "ownerId")
                .detail("fansId", "fansId"));
        routes.add("GET", "/app-web/user/community/monthRank", from("fansRanks").whereHeader("user_id", "ownerId")
                .sortBy("statRank", false).list());
        routes.add("GET", "/app-web/user/community/fanStat", from("communityStats").whereHeader("user_id", "userId").first());
        routes.add("GET", "/app-web/user/squad/fansProfit/rank", from("combatTeams").whereHeader("user_id", "userId").first());
        routes.add("GET", "/app-web/user/squad/fans/rank", from("combatTeams").whereHeader("user_id", "userId").first());
        routes.add("GET", "/app-web/user/userInfo/getTutor", from("tutors").whereHeader("user_id", "userId").first());
        // user/UserApi: member centre
        routes.add("GET", "/app-web/user/vip/info", UserRoutes::vipInfo);
        routes.add("POST", "/app-web/user/vip/upgrde", UserRoutes::vipUpgrade);
        // user/UserApi: invitation codes
        routes.add("GET", "/app-web/user/invitecode/custom/get", UserRoutes::customPage);
        routes.add("GET", "/app-web/user/invitecode/flagship/list", from("hotCodes").list());
        routes.add("GET", "/app-web/user/invitecode/flagship/get", from("hotCodes").detail("inviteCode", "inviteCode"));
        routes.add("GET", "/app-web/user/invitecode/custom/config", from("codeConfigs").whereParam("isFree", "free").first());
        routes.add("GET", "/app-web/user/invitecode/hasSuccessOrder", UserRoutes::hasPaidOrder);
        routes.add("POST", "/app-web/user/invitecode/createOrder", UserRoutes::createOrder);
        routes.add("GET", "/app-web/user/invitecode/order/get", from("codeOrders").whereHeader("user_id", "userId")
                .detail("orderId", "orderId"));
        routes.add("POST", "/app-web/user/invitecode/order/close", into("codeOrders").update("orderId", "orderId")
                .set("status", 2).set("statusDesc", "已关闭"));
        routes.add("GET", "/app-web/user/invitecode/order/record", from("codeOrders").whereHeader("user_id", "userId")
                .sortBy("createTime", true).list());
    }

    /** The logged-in user's object. */
    private static Routes.Query self() {
        return from("users").whereHeader("user_id", "userId").whereHeader("access_token", "loginVO.accessToken");
    }

    private static JsonObject me(Routes.Request request, BackendStore store) {
        String userId = request.header("user_id");
        String token = request.header("access_token");
        for (JsonObject user : store.list("users")) {
            if (BackendStore.matches(user.get("userId"), userId) && token != null
                    && BackendStore.matches(BackendStore.field(user, "loginVO.accessToken"), token)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject notLoggedIn() {
        return failure(CODE_NOT_LOGGED_IN, "登录已失效，请重新登录");
    }

    private static String text(Routes.Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    private static JsonObject userByMobile(BackendStore store, String countryCode, String mobile) {
        for (JsonObject user : store.list("users")) {
            if (BackendStore.matches(user.get("mobile"), mobile)
                    && (countryCode.isEmpty() || BackendStore.matches(user.get("countryCode"), countryCode))) {
                return user;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---- SMS codes and signs

    /** Issues a fresh 6-digit code to the phone (the own phone for sendType 2). */
    private static JsonObject sendSms(Routes.Request request, BackendStore store) {
        String sendType = text(request, "sendType");
        String countryCode = text(request, "countryCode");
        String mobile = text(request, "mobile");
        if ("2".equals(sendType) && mobile.isEmpty()) {
            JsonObject user = me(request, store);
            if (user == null) {
                return notLoggedIn();
            }
            mobile = user.get("mobile").getAsString();
            countryCode = user.get("countryCode").getAsString();
        }
        if (!mobile.matches("\\d{6,15}")) {
            return failure(CODE_BAD_INPUT, "请输入有效手机号");
        }
        if ("4".equals(sendType) && userByMobile(store, countryCode, mobile) == null) {
            return failure(CODE_BAD_INPUT, "该手机号未注册");
        }
        JsonObject code = new JsonObject();
        code.addProperty("countryCode", countryCode);
        code.addProperty("mobile", mobile);
        code.addProperty("sendType", sendType);
        code.addProperty("code", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
        store.insert("smsCodes", code);
        JsonObject echo = new JsonObject();
        echo.addProperty("countryCode", countryCode);
        echo.addProperty("mobile", mobile);
        return success(echo);
    }

    /** True when code is the last one issued to the phone. */
    private static boolean codeValid(BackendStore store, String mobile, String code) {
        String last = null;
        for (JsonObject sent : store.list("smsCodes")) {
            if (BackendStore.matches(sent.get("mobile"), mobile)) {
                last = sent.get("code").getAsString();
            }
        }
        return last != null && last.equals(code);
    }

    private static JsonObject validateSms(Routes.Request request, BackendStore store) {
        String mobile = text(request, "mobile");
        if (!codeValid(store, mobile, text(request, "smsCode"))) {
            return failure(CODE_BAD_INPUT, "验证码错误");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("sign", "sg" + Long.toHexString(RANDOM.nextLong()));
        sign.addProperty("mobile", mobile);
        store.insert("smsSigns", sign);
        JsonObject entry = new JsonObject();
        entry.addProperty("sign", sign.get("sign").getAsString());
        return success(entry);
    }

    /** The phone a sign was given for, or null for an unknown sign. */
    private static String signedMobile(BackendStore store, String sign) {
        for (JsonObject given : store.list("smsSigns")) {
            if (BackendStore.matches(given.get("sign"), sign)) {
                return given.get("mobile").getAsString();
            }
        }
        return null;
    }

    // ---- login

    /** The user with fresh tokens; the access token counts only when every binding step is done. */
    private static JsonObject issueTokens(BackendStore store, JsonObject user) {
        JsonObject loginVO = user.has("loginVO") ? user.getAsJsonObject("loginVO") : new JsonObject();
        boolean done = bound(loginVO, "bindWx") && bound(loginVO, "bindMobile") && bound(loginVO, "bindInviter");
        loginVO.addProperty("tempToken", "tmp" + Long.toHexString(RANDOM.nextLong()));
        loginVO.addProperty("accessToken", done ? "at" + Long.toHexString(RANDOM.nextLong()) : "");
        loginVO.addProperty("refreshToken", done ? "rt" + Long.toHexString(RANDOM.nextLong()) : "");
        JsonObject changes = new JsonObject();
        changes.add("loginVO", loginVO);
        return store.update("users", "userId", user.get("userId").getAsString(), changes);
    }

    private static boolean bound(JsonObject loginVO, String step) {
        return loginVO.has(step) && loginVO.get(step).getAsBoolean();
    }

    private static JsonObject login(Routes.Request request, BackendStore store) {
        String type = text(request, "loginType");
        JsonObject body = request.body;
        if ("ACCOUNT".equals(type) && body.has("accountLoginRequest")) {
            JsonObject account = body.getAsJsonObject("accountLoginRequest");
            JsonObject user = userByMobile(store, value(account, "countryCode"), value(account, "mobile"));
            if (user == null || !value(user, "password").equals(value(account, "password"))) {
                return failure(CODE_BAD_INPUT, "手机号或密码错误");
            }
            return success(issueTokens(store, user));
        }
        if ("SMS_CODE".equals(type) && body.has("smsCodeLoginRequest")) {
            JsonObject sms = body.getAsJsonObject("smsCodeLoginRequest");
            String mobile = value(sms, "mobile");
            if (!codeValid(store, mobile, value(sms, "smsCode"))) {
                return failure(CODE_BAD_INPUT, "验证码错误");
            }
            JsonObject user = userByMobile(store, value(sms, "countryCode"), mobile);
            JsonObject pending = byTempToken(store, request.header("temp_token"));
            if (user == null && pending != null) {
                // binding a phone to the account that is logging in
                JsonObject changes = new JsonObject();
                changes.addProperty("mobile", mobile);
                changes.addProperty("countryCode", value(sms, "countryCode"));
                JsonObject loginVO = pending.getAsJsonObject("loginVO");
                loginVO.addProperty("bindMobile", true);
                changes.add("loginVO", loginVO);
                user = store.update("users", "userId", pending.get("userId").getAsString(), changes);
            } else if (user == null) {
                user = register(store, value(sms, "countryCode"), mobile);
            }
            return success(issueTokens(store, user));
        }
        if ("WX_AUTH".equals(type) && body.has("wxLoginRequest")) {
            // WeChat can't be asked whose code this is: the code itself stands for the WeChat account
            String account = value(body.getAsJsonObject("wxLoginRequest"), "authCode");
            JsonObject user = byTempToken(store, request.header("temp_token"));
            if (user == null) {
                user = byWxAccount(store, account);
            }
            if (user == null) {
                user = register(store, "", "");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("wxAccount", account);
            JsonObject loginVO = user.getAsJsonObject("loginVO");
            loginVO.addProperty("bindWx", true);
            changes.add("loginVO", loginVO);
            return success(issueTokens(store, store.update("users", "userId", user.get("userId").getAsString(), changes)));
        }
        return failure(CODE_BAD_INPUT, "暂不支持该登录方式");
    }

    private static JsonObject byWxAccount(BackendStore store, String account) {
        for (JsonObject user : store.list("users")) {
            if (BackendStore.matches(user.get("wxAccount"), account)) {
                return user;
            }
        }
        return null;
    }

    /** A new user of the phone, or of a WeChat account when mobile is empty: the other bindings are still to be done. */
    private static JsonObject register(BackendStore store, String countryCode, String mobile) {
        long max = 40000;
        for (JsonObject user : store.list("users")) {
            max = Math.max(max, user.get("userId").getAsLong());
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", max + 1);
        user.addProperty("nickName", mobile.isEmpty() ? "微信用户" + (max + 1) : "用户" + mobile.substring(mobile.length() - 4));
        if (!mobile.isEmpty()) {
            user.addProperty("mobile", mobile);
            user.addProperty("countryCode", countryCode);
        }
        user.addProperty("memberLevel", 50);
        user.addProperty("inviteCode", "N" + (max + 1));
        user.addProperty("accountGroup", max + 1);
        JsonObject loginVO = new JsonObject();
        loginVO.addProperty("bindWx", false);
        loginVO.addProperty("bindMobile", !mobile.isEmpty());
        loginVO.addProperty("bindInviter", false);
        user.add("loginVO", loginVO);
        JsonObject auth = new JsonObject();
        auth.addProperty("authTb", false);
        auth.addProperty("authPdd", false);
        auth.addProperty("relationId", "");
        auth.addProperty("tbAuthUrl", "");
        user.add("platformAuthVO", auth);
        return store.insert("users", user);
    }

    private static JsonObject byTempToken(BackendStore store, String tempToken) {
        if (tempToken == null || tempToken.isEmpty()) {
            return null;
        }
        for (JsonObject user : store.list("users")) {
            if (BackendStore.matches(BackendStore.field(user, "loginVO.tempToken"), tempToken)) {
                return user;
            }
        }
        return null;
    }

    private static String value(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static JsonObject bindInviter(Routes.Request request, BackendStore store) {
        JsonObject user = byTempToken(store, request.header("temp_token"));
        if (user == null) {
            return failure(CODE_NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        String inviterId = text(request, "inviterId");
        boolean known = false;
        for (JsonObject other : store.list("users")) {
            known |= BackendStore.matches(other.get("userId"), inviterId) && !other.get("userId").equals(user.get("userId"));
        }
        if (!known) {
            return failure(CODE_BAD_INPUT, "邀请人不存在");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("inviterId", Long.parseLong(inviterId));
        JsonObject loginVO = user.getAsJsonObject("loginVO");
        loginVO.addProperty("bindInviter", true);
        changes.add("loginVO", loginVO);
        return success(issueTokens(store, store.update("users", "userId", user.get("userId").getAsString(), changes)));
    }

    private static JsonObject forgetPassword(Routes.Request request, BackendStore store) {
        String mobile = text(request, "mobile");
        if (!mobile.equals(signedMobile(store, text(request, "sign")))) {
            return failure(CODE_BAD_INPUT, "验证已过期，请重新获取验证码");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("password", text(request, "password"));
        return store.update("users", "mobile", mobile, changes) == null
                ? failure(CODE_BAD_INPUT, "该手机号未注册") : success(null);
    }

    // ---- cancel the account

    private static JsonObject verifyCancel(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        String refusal = value(user, "cancelRefusal");
        return refusal.isEmpty() ? success(null) : failure(CODE_BAD_INPUT, refusal);
    }

    private static JsonObject cancel(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        if (!value(user, "mobile").equals(signedMobile(store, text(request, "sign")))) {
            return failure(CODE_BAD_INPUT, "验证已过期，请重新验证手机号");
        }
        store.delete("users", "userId", user.get("userId").getAsString());
        return success(null);
    }

    // ---- accounts of one group

    private static JsonObject accounts(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        JsonArray accounts = new JsonArray();
        for (JsonObject other : store.list("users")) {
            if (other.get("accountGroup") != null && other.get("accountGroup").equals(user.get("accountGroup"))) {
                other.addProperty("currentLogged", other.get("userId").equals(user.get("userId")));
                other.remove("password");
                other.remove("loginVO");
                accounts.add(other);
            }
        }
        return success(accounts);
    }

    private static JsonObject inGroup(BackendStore store, JsonObject user, String userId) {
        for (JsonObject other : store.list("users")) {
            if (BackendStore.matches(other.get("userId"), userId) && other.get("accountGroup") != null
                    && other.get("accountGroup").equals(user.get("accountGroup"))) {
                return other;
            }
        }
        return null;
    }

    private static JsonObject switchAccount(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject target = inGroup(store, user, text(request, "cotuverUserId"));
        return target == null ? failure(Routes.CODE_NOT_FOUND, "账号不存在") : success(issueTokens(store, target));
    }

    private static JsonObject quitLogin(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject loginVO = user.getAsJsonObject("loginVO");
        loginVO.addProperty("accessToken", "");
        JsonObject changes = new JsonObject();
        changes.add("loginVO", loginVO);
        store.update("users", "userId", user.get("userId").getAsString(), changes);
        return success(null);
    }

    private static JsonObject addAccount(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        String mobile = text(request, "mobile");
        if (!codeValid(store, mobile, text(request, "smsCode"))) {
            return failure(CODE_BAD_INPUT, "验证码错误");
        }
        JsonObject added = userByMobile(store, text(request, "countryCode"), mobile);
        if (added == null) {
            added = register(store, text(request, "countryCode"), mobile);
        }
        JsonObject changes = new JsonObject();
        changes.add("accountGroup", user.get("accountGroup"));
        return success(store.update("users", "userId", added.get("userId").getAsString(), changes));
    }

    private static JsonObject deleteAccount(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject target = inGroup(store, user, text(request, "delUserId"));
        if (target == null || target.get("userId").equals(user.get("userId"))) {
            return failure(Routes.CODE_NOT_FOUND, "不能删除该账号");
        }
        JsonObject changes = new JsonObject();
        changes.add("accountGroup", target.get("userId"));
        store.update("users", "userId", target.get("userId").getAsString(), changes);
        return success(null);
    }

    // ---- mine

    /** UserInfo: the user with the authorisation flags and whether an Alipay account is bound. */
    private static JsonObject userInfo(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        return user == null ? notLoggedIn() : success(userInfo(store, user));
    }

    private static JsonObject userInfo(BackendStore store, JsonObject user) {
        JsonObject auth = user.has("platformAuthVO") ? user.getAsJsonObject("platformAuthVO") : new JsonObject();
        user.addProperty("authTb", auth.has("authTb") && auth.get("authTb").getAsBoolean());
        user.addProperty("authPdd", auth.has("authPdd") && auth.get("authPdd").getAsBoolean());
        user.addProperty("tbRelationId", value(auth, "relationId"));
        boolean alipay = false;
        for (JsonObject account : store.list("withdrawAccounts")) {
            alipay |= BackendStore.matches(account.get("userId"), user.get("userId").getAsString());
        }
        user.addProperty("bindAlipay", alipay);
        user.remove("password");
        return user;
    }

    private static JsonObject mineHeader(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject header = new JsonObject();
        header.add("myMarketing", user.get("myMarketing"));
        header.add("myProfit", user.get("myProfit"));
        header.add("myUserInfo", userInfo(store, user));
        return success(header);
    }

    private static JsonObject updateMe(Routes.Request request, BackendStore store, JsonObject changes) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        store.update("users", "userId", user.get("userId").getAsString(), changes);
        return success(null);
    }

    /** Nickname, avatar or WeChat id. */
    private static JsonObject editUserInfo(Routes.Request request, BackendStore store) {
        JsonObject changes = new JsonObject();
        for (String field : new String[]{"nickName", "headImg", "wxNo"}) {
            if (request.body.has(field)) {
                if (value(request.body, field).isEmpty()) {
                    return failure(CODE_BAD_INPUT, "内容不能为空");
                }
                changes.addProperty(field, value(request.body, field));
            }
        }
        return updateMe(request, store, changes);
    }

    private static boolean signedForMe(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        return user != null && value(user, "mobile").equals(signedMobile(store, text(request, "sign")));
    }

    private static JsonObject changePassword(Routes.Request request, BackendStore store) {
        if (!signedForMe(request, store)) {
            return failure(CODE_BAD_INPUT, "验证已过期，请重新验证手机号");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("password", text(request, "password"));
        return updateMe(request, store, changes);
    }

    private static JsonObject changePhone(Routes.Request request, BackendStore store) {
        if (!signedForMe(request, store)) {
            return failure(CODE_BAD_INPUT, "验证已过期，请重新验证手机号");
        }
        String mobile = text(request, "mobile");
        if (!codeValid(store, mobile, text(request, "smsCode"))) {
            return failure(CODE_BAD_INPUT, "验证码错误");
        }
        if (userByMobile(store, "", mobile) != null) {
            return failure(CODE_BAD_INPUT, "该手机号已被绑定");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("mobile", mobile);
        changes.addProperty("countryCode", text(request, "countryCode"));
        return updateMe(request, store, changes);
    }

    /** The code stands for the WeChat account, as in login; one WeChat account belongs to one user. */
    private static JsonObject changeWx(Routes.Request request, BackendStore store) {
        String account = text(request, "authCode");
        JsonObject owner = byWxAccount(store, account);
        if (owner != null && !owner.get("userId").getAsString().equals(request.header("user_id"))) {
            return failure(CODE_WX_TAKEN, "该微信已绑定其他账号，请更换微信后重试");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("wxAccount", account);
        return updateMe(request, store, changes);
    }

    private static JsonObject updateRealName(Routes.Request request, BackendStore store) {
        if (!signedForMe(request, store)) {
            return failure(CODE_BAD_INPUT, "验证已过期，请重新验证手机号");
        }
        if (!text(request, "idCard").matches("\\d{17}[\\dXx]")) {
            return failure(CODE_BAD_INPUT, "身份证号码有误");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("realName", text(request, "realName"));
        changes.addProperty("idCard", text(request, "idCard"));
        changes.addProperty("certified", true);
        return updateMe(request, store, changes);
    }

    private static JsonObject setSwitch(Routes.Request request, BackendStore store) {
        String userId = request.header("user_id");
        for (JsonObject item : store.list("msgSwitches")) {
            if (BackendStore.matches(item.get("userId"), userId)
                    && BackendStore.matches(item.get("messageCategory"), text(request, "messageCategory"))) {
                JsonObject changes = new JsonObject();
                changes.addProperty("checked", Boolean.parseBoolean(text(request, "checked")));
                store.update("msgSwitches", "id", item.get("id").getAsString(), changes);
                return success(null);
            }
        }
        return failure(Routes.CODE_NOT_FOUND, "数据不存在");
    }

    /** Binds or replaces the Alipay account after the SMS code sent to the own phone. */
    private static JsonObject saveWithdrawAccount(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        if (!codeValid(store, value(user, "mobile"), text(request, "smsCode"))) {
            return failure(CODE_BAD_INPUT, "验证码错误");
        }
        JsonObject account = new JsonObject();
        account.add("userId", user.get("userId"));
        account.addProperty("cashType", 1);
        account.addProperty("accountType", 1);
        account.addProperty("realName", text(request, "realName"));
        account.addProperty("accountNo", text(request, "accountNo"));
        if (store.update("withdrawAccounts", "userId", user.get("userId").getAsString(), account) == null) {
            account.addProperty("accountId", 900 + RANDOM.nextInt(99));
            store.insert("withdrawAccounts", account);
        }
        return success(null);
    }

    // ---- member centre

    private static JsonObject vipInfo(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        for (JsonObject level : store.list("memberLevels")) {
            if (BackendStore.matches(level.get("memberLevel"), value(user, "memberLevel"))) {
                level.addProperty("lessonPassed", user.has("lessonPassed") && user.get("lessonPassed").getAsBoolean());
                return success(level);
            }
        }
        return failure(Routes.CODE_NOT_FOUND, "数据不存在");
    }

    private static JsonObject vipUpgrade(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        for (JsonObject level : store.list("memberLevels")) {
            if (BackendStore.matches(level.get("memberLevel"), value(user, "memberLevel"))) {
                if (!level.get("upgradeable").getAsBoolean()
                        || !BackendStore.matches(level.get("nextMemberLevel"), text(request, "targetLevel"))) {
                    return failure(CODE_BAD_INPUT, "暂不满足升级条件");
                }
            }
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("memberLevel", Integer.parseInt(text(request, "targetLevel")));
        return updateMe(request, store, changes);
    }

    // ---- earnings, fans

    private static JsonObject applyDailySettle(Routes.Request request, BackendStore store) {
        JsonObject changes = new JsonObject();
        changes.addProperty("status", 1);
        changes.addProperty("applyTime", now());
        return store.update("dailySettles", "userId", String.valueOf(request.header("user_id")), changes) == null
                ? failure(Routes.CODE_NOT_FOUND, "数据不存在") : success(null);
    }

    private static JsonObject fansRemark(Routes.Request request, BackendStore store) {
        for (JsonObject fan : store.list("fans")) {
            if (BackendStore.matches(fan.get("ownerId"), request.header("user_id"))
                    && BackendStore.matches(fan.get("userId"), text(request, "fansId"))) {
                JsonObject changes = new JsonObject();
                changes.addProperty("fansMemo", text(request, "remark"));
                store.update("fans", "id", fan.get("id").getAsString(), changes);
                return success(null);
            }
        }
        return failure(Routes.CODE_NOT_FOUND, "数据不存在");
    }

    // ---- invitation codes

    private static JsonObject customPage(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject config = store.list("codeConfigs").get(0);
        JsonObject page = new JsonObject();
        page.addProperty("inviteCode", value(user, "inviteCode"));
        page.addProperty("customized", paidOrder(store, user) != null);
        page.addProperty("freeChance", user.has("freeCodeChance") && user.get("freeCodeChance").getAsBoolean());
        page.addProperty("normalPrice", value(config, "price"));
        page.addProperty("ruleDesc", value(config, "tips"));
        return success(page);
    }

    private static JsonObject paidOrder(BackendStore store, JsonObject user) {
        for (JsonObject order : store.list("codeOrders")) {
            if (order.get("userId").equals(user.get("userId")) && order.get("status").getAsInt() == 1) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject hasPaidOrder(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        return user == null ? notLoggedIn() : success(new com.google.gson.JsonPrimitive(paidOrder(store, user) != null));
    }

    /**
     * An unpaid order of the code (type 1 normal, 2 hot); a free one is paid at once and gives the
     * user the code. Taken codes are refused.
     */
    private static JsonObject createOrder(Routes.Request request, BackendStore store) {
        JsonObject user = me(request, store);
        if (user == null) {
            return notLoggedIn();
        }
        String code = text(request, "inviteCode").toUpperCase(Locale.ROOT);
        String price = null;
        if ("2".equals(text(request, "type"))) {
            for (JsonObject hot : store.list("hotCodes")) {
                if (BackendStore.matches(hot.get("inviteCode"), code) && hot.get("available").getAsBoolean()) {
                    price = value(hot, "price");
                }
            }
        } else {
            JsonObject config = store.list("codeConfigs").get(0);
            if (code.length() >= config.get("minLength").getAsInt() && code.length() <= config.get("maxLength").getAsInt()) {
                price = Boolean.parseBoolean(text(request, "free")) ? "0.00" : value(config, "price");
            }
        }
        for (JsonObject other : store.list("users")) {
            if (code.equalsIgnoreCase(value(other, "inviteCode"))) {
                price = null;
            }
        }
        if (price == null) {
            return failure(CODE_BAD_INPUT, "该邀请码不可用");
        }
        List<JsonObject> orders = store.list("codeOrders");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "IC" + (System.currentTimeMillis() % 100000000L) + orders.size());
        order.add("userId", user.get("userId"));
        order.addProperty("inviteCode", code);
        order.addProperty("type", Integer.parseInt(text(request, "type").isEmpty() ? "1" : text(request, "type")));
        order.addProperty("amount", price);
        boolean free = "0.00".equals(price);
        order.addProperty("status", free ? 1 : 0);
        order.addProperty("statusDesc", free ? "已支付" : "待支付");
        order.addProperty("createTime", now());
        order.addProperty("payTime", free ? now() : "");
        store.insert("codeOrders", order);
        if (free) {
            JsonObject changes = new JsonObject();
            changes.addProperty("inviteCode", code);
            changes.addProperty("freeCodeChance", false);
            store.update("users", "userId", user.get("userId").getAsString(), changes);
        }
        JsonObject entry = new JsonObject();
        entry.add("orderId", order.get("orderId"));
        entry.addProperty("amount", price);
        entry.addProperty("free", free);
        return success(entry);
    }
}
