// Stand-in for the app's API server, which can't be had here: the rice-circle (materials) endpoints (circle/requestapi/CircleRequestApi, CommonApi.checkRobotOnline, the upload of AliOssManager), answered from backend-data-circle.json.
package stubs.backend;

import static stubs.backend.Routes.failure;
import static stubs.backend.Routes.from;
import static stubs.backend.Routes.into;
import static stubs.backend.Routes.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Materials are stored with their author's userId only; each read sees them through a view that
 * adds the author's name and avatar (users), the author's follower and post counts, and whether
 * the requesting user (header user_id) follows the author (follows, keyed "follower>author").
 */
final class CircleRoutes {

    private static final String MATERIALS = "materials";
    private static final String FOLLOWS = "follows";
    private static final String AUTHORS = "users";

    private CircleRoutes() {
    }

    static void addTo(Routes routes) {
        Routes.Query onShelf = from(MATERIALS).where("materialStatus", 3).sortBy("publishTime", true);
        routes.add("GET", "/app-web/material/category/list", from("materialCategories").sortBy("sort", false).list());
        routes.add("GET", "/app-web/material/list", viewed(onShelf.list()));
        routes.add("GET", "/app-web/material/myAttention/list",
                viewed(from(MATERIALS).where("materialStatus", 3).where("isAttention", 1).sortBy("publishTime", true).list()));
        routes.add("GET", "/app-web/material/search/list", CircleRoutes::search);
        routes.add("GET", "/app-web/material/detail", viewed(from(MATERIALS).detail("materialId", "materialId")));
        routes.add("GET", "/app-web/my/material/list",
                viewed(from(MATERIALS).whereHeader("user_id", "userId").sortBy("publishTime", true).list()));
        routes.add("DELETE", "/app-web/material/del", loggedIn(into(MATERIALS).delete("materialId", "materialId")));
        routes.add("POST", "/app-web/material/publishMaterial", loggedIn(CircleRoutes::publish));
        routes.add("POST", "/app-web/material/attention", loggedIn(CircleRoutes::follow));
        routes.add("GET", "/app-web/my/material/recommend/user/list",
                viewed(from(AUTHORS).where("circleAuthor", true).where("isAttention", 0).where("self", false)
                        .sortBy("followedUserNum", true).list()));
        routes.add("GET", "/app-web/material/complaint/type/list", from("complainTypes").sortBy("id", false).list());
        routes.add("POST", "/app-web/material/complaint", loggedIn(CircleRoutes::complain));
        routes.add("GET", "/app-web/share/material/user", viewed(from(MATERIALS).detail("id", "materialId")));
        routes.add("POST", "/app-web/share/material/getShareComment", CircleRoutes::shareComment);
        routes.add("POST", "/app-web/shield/clickcircle", loggedIn(CircleRoutes::oneClickCircle));
        routes.add("GET", "/app-web/material/recommend/list", from("circleGoods").list());
        routes.add("POST", "/app-web/oss/upload", CircleRoutes::upload);
    }

    // ---- views

    /** The query answered over the materials and authors as the requesting user sees them. */
    private static Routes.Handler viewed(Routes.Query query) {
        return (request, store) -> query.answer(withoutAllCategory(request), view(request, store));
    }

    /** Category 0 is "全部": it does not filter. */
    private static Routes.Request withoutAllCategory(Routes.Request request) {
        if (!"0".equals(request.param("catId"))) {
            return request;
        }
        Map<String, String> params = new LinkedHashMap<>(request.params);
        params.remove("catId");
        return new Routes.Request(request.method, request.path, params, request.body, request.headers);
    }

    private static BackendStore view(Routes.Request request, BackendStore store) {
        String me = request.header("user_id");
        List<JsonObject> materials = store.list(MATERIALS);
        List<JsonObject> follows = store.list(FOLLOWS);
        JsonArray authors = new JsonArray();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject user : store.list(AUTHORS)) {
            JsonElement id = user.get("userId");
            if (id == null || !id.isJsonPrimitive()) {
                continue;
            }
            String userId = id.getAsString();
            int followers = 0;
            for (JsonObject follow : follows) {
                followers += BackendStore.matches(follow.get("attentionUserId"), userId) ? 1 : 0;
            }
            int posts = 0;
            for (JsonObject material : materials) {
                posts += BackendStore.matches(material.get("userId"), userId)
                        && BackendStore.matches(material.get("materialStatus"), "3") ? 1 : 0;
            }
            JsonObject author = new JsonObject();
            author.add("userId", id);
            author.add("nickName", user.get("nickName"));
            author.add("headImg", user.get("headImg"));
            author.addProperty("followedUserNum", followers);
            author.addProperty("publishNum", posts);
            author.addProperty("isAttention", follows.stream().anyMatch(f -> BackendStore.matches(f.get("key"), me + ">" + userId)) ? 1 : 0);
            author.addProperty("self", BackendStore.matches(id, me));
            author.add("circleAuthor", user.get("circleAuthor"));
            byId.put(userId, author);
            authors.add(author);
        }
        JsonArray viewed = new JsonArray();
        for (JsonObject material : materials) {
            JsonElement userId = material.get("userId");
            JsonObject author = userId == null ? null : byId.get(userId.getAsString());
            if (author != null) {
                for (String field : new String[]{"nickName", "headImg", "followedUserNum", "publishNum", "isAttention"}) {
                    material.add(field, author.get(field));
                }
            }
            // share poster (MaterialSharePoster): goods materials are drawn as a poster
            material.addProperty("isGenerate", material.has("itemId"));
            viewed.add(material);
        }
        JsonObject data = new JsonObject();
        data.add(MATERIALS, viewed);
        data.add(AUTHORS, authors);
        return new BackendStore(data);
    }

    /**
     * nickName, itemId and tjRemark match when the field contains the text; categoryType 1/2 is the
     * material type, 0 the authors the user follows.
     */
    private static JsonObject search(Routes.Request request, BackendStore store) {
        BackendStore view = view(request, store);
        String type = request.param("categoryType");
        JsonArray found = new JsonArray();
        for (JsonObject material : view.list(MATERIALS)) {
            boolean ok = BackendStore.matches(material.get("materialStatus"), "3")
                    && ("0".equals(type) ? BackendStore.matches(material.get("isAttention"), "1")
                    : type == null || BackendStore.matches(material.get("materialType"), type));
            for (String field : new String[]{"nickName", "itemId", "tjRemark"}) {
                String text = request.param(field);
                JsonElement value = material.get(field);
                ok &= text == null || value != null && value.isJsonPrimitive() && value.getAsString().contains(text);
            }
            if (ok) {
                found.add(material);
            }
        }
        JsonObject data = new JsonObject();
        data.add(MATERIALS, found);
        return from(MATERIALS).sortBy("publishTime", true).list().answer(paging(request), new BackendStore(data));
    }

    /** The circle's own goods and the commodities (under the names of TempCommodity) whose title holds the keyword. */
    private static Routes.Request paging(Routes.Request request) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : Routes.PAGING) {
            if (request.params.containsKey(name)) {
                params.put(name, request.params.get(name));
            }
        }
        return new Routes.Request(request.method, request.path, params, request.body, request.headers);
    }

    // ---- writes

    private static Routes.Handler loggedIn(Routes.Handler handler) {
        return (request, store) -> request.header("user_id") == null || "0".equals(request.header("user_id"))
                ? failure("40100001", "请先登录") : handler.answer(request, store);
    }

    /**
     * A new material (no materialId) or an edit of the user's own: either way it goes back to
     * review (status 1), published now.
     */
    private static JsonObject publish(Routes.Request request, BackendStore store) {
        String me = request.header("user_id");
        JsonObject material = request.body.deepCopy();
        for (String derived : new String[]{"nickName", "headImg", "followedUserNum", "publishNum", "isAttention", "refuseReason", "isGenerate"}) {
            material.remove(derived);
        }
        if (!material.has("tjRemark") || material.get("tjRemark").getAsString().trim().isEmpty()) {
            return failure(Routes.CODE_BAD_REQUEST, "请填写素材文案");
        }
        long now = System.currentTimeMillis();
        material.addProperty("userId", Long.parseLong(me));
        material.addProperty("materialStatus", 1);
        material.addProperty("publishTime", now);
        material.addProperty("gmtCreated", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now)));
        String id = material.has("materialId") && !material.get("materialId").isJsonNull() ? material.get("materialId").getAsString() : null;
        if (id != null) {
            for (JsonObject own : store.list(MATERIALS)) {
                if (BackendStore.matches(own.get("materialId"), id) && BackendStore.matches(own.get("userId"), me)) {
                    own.remove("refuseReason");
                    store.delete(MATERIALS, "materialId", id);
                    material.add("id", own.get("id"));
                    store.insert(MATERIALS, material);
                    return success(null);
                }
            }
            return failure(Routes.CODE_NOT_FOUND, "素材不存在");
        }
        material.remove("materialId");
        JsonObject stored = store.insert(MATERIALS, material);
        JsonObject key = new JsonObject();
        key.add("materialId", stored.get("id"));
        store.update(MATERIALS, "id", stored.get("id").getAsString(), key);
        return success(null);
    }

    /**
     * AliOssManager (it sends the access_token alone): keeps the file part, the stored object's
     * path is the entry (served back as GET oss/upload/ID.jpg).
     */
    private static JsonObject upload(Routes.Request request, BackendStore store) {
        if (request.header("access_token") == null) {
            return failure("40100001", "请先登录");
        }
        JsonObject object = new JsonObject();
        object.addProperty("accessToken", request.header("access_token"));
        for (String field : new String[]{"fileName", "fileData"}) {
            if (request.body.has(field)) {
                object.add(field, request.body.get(field));
            }
        }
        String id = store.insert("ossObjects", object).get("id").getAsString();
        return success(new com.google.gson.JsonPrimitive("oss/upload/" + id + ".jpg"));
    }

    /** FollowParam: {"isAttention":1|0,"userId":author}. */
    private static JsonObject follow(Routes.Request request, BackendStore store) {
        String me = request.header("user_id");
        String author = request.param("userId");
        if (author == null || store.list(AUTHORS).stream().noneMatch(u -> BackendStore.matches(u.get("userId"), author))) {
            return failure(Routes.CODE_NOT_FOUND, "用户不存在");
        }
        String key = me + ">" + author;
        store.delete(FOLLOWS, "key", key);
        if ("1".equals(request.param("isAttention"))) {
            JsonObject follow = new JsonObject();
            follow.addProperty("key", key);
            follow.addProperty("userId", Long.parseLong(me));
            follow.addProperty("attentionUserId", Long.parseLong(author));
            store.insert(FOLLOWS, follow);
        }
        return success(null);
    }

    private static JsonObject complain(Routes.Request request, BackendStore store) {
        if (request.param("complaintType") == null) {
            return failure(Routes.CODE_BAD_REQUEST, "请选择投诉类型");
        }
        if (store.list(MATERIALS).stream().noneMatch(m -> BackendStore.matches(m.get("materialId"), request.param("materialId")))) {
            return failure(Routes.CODE_NOT_FOUND, "素材不存在");
        }
        return into("materialComplaints").insert().setHeader("user_id", "userId").answer(request, store);
    }

    /** The template followed by the password of the material's goods (ShareCommentParam). */
    private static JsonObject shareComment(Routes.Request request, BackendStore store) {
        String template = request.param("template");
        for (JsonObject material : store.list(MATERIALS)) {
            if (template != null && BackendStore.matches(material.get("itemId"), request.param("itemId"))
                    && BackendStore.matches(material.get("platform"), request.param("platform")) && material.has("tpwd")) {
                JsonObject comment = new JsonObject();
                comment.addProperty("comment", template + "\n复制这条信息" + material.get("tpwd").getAsString() + "打开APP领券");
                return success(comment);
            }
        }
        return failure(Routes.CODE_NOT_FOUND, "商品不存在");
    }

    /** Posts to WeChat moments only through the user's robot that is open, online and set to post. */
    private static JsonObject oneClickCircle(Routes.Request request, BackendStore store) {
        JsonObject robot = null;
        for (JsonObject item : store.list("robots")) {
            if (BackendStore.matches(item.get("userId"), request.header("user_id"))) {
                robot = item;
            }
        }
        if (robot == null || !robot.get("onLine").getAsBoolean()
                || !BackendStore.matches(BackendStore.field(robot, "robot.autoCircle"), "1")) {
            return failure("40300001", "智能助理不在线");
        }
        if (store.list(MATERIALS).stream().noneMatch(m -> BackendStore.matches(m.get("materialId"), request.param("materialId")))) {
            return failure(Routes.CODE_NOT_FOUND, "素材不存在");
        }
        return into("momentPosts").insert().setHeader("user_id", "userId").answer(request, store);
    }
}
