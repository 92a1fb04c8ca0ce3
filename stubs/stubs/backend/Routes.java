// Stand-in for the app's API server, which can't be had here: the route table (HTTP method + path -> handler) and the generic handlers that answer from the data set.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers are in the envelope the app parses (BaseResponse/Response/ListResponse):
 * success {"status":true,"entry":...,"hasNext":..,"totalRecordSize":..,"startId":..},
 * failure {"status":false,"errorInfo":{"responseCode":"<decimal>","message":"..."}}.
 */
public final class Routes {

    /** Failure code of a detail or write whose object is not in the data set. */
    static final String CODE_NOT_FOUND = "40400001";
    /** Failure code of a request that lacks a parameter the endpoint needs. */
    static final String CODE_BAD_REQUEST = "40000001";

    /** Parameters that page a list; they never filter it. */
    static final Set<String> PAGING = new HashSet<>(Arrays.asList("pageNo", "page", "pageSize", "startId"));

    static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * One request: query parameters and the members of a JSON or form body, by name (the query
     * wins), and the headers with lower-case names.
     */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonObject body;
        public final Map<String, String> headers;

        public Request(String method, String path, Map<String, String> params, JsonObject body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body == null ? new JsonObject() : body;
            this.headers = headers;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        public String header(String name) {
            String value = headers.get(name.toLowerCase());
            return value == null || value.isEmpty() ? null : value;
        }
    }

    public interface Handler {
        /** The whole envelope. */
        JsonObject answer(Request request, BackendStore store);
    }

    private final Map<String, Handler> table = new LinkedHashMap<>();

    /**
     * Registers a handler; a later one for the same method and path replaces the earlier one.
     * Paths with or without the leading slash name the same endpoint (Retrofit resolves both
     * against the base URL's root).
     */
    public Routes add(String method, String path, Handler handler) {
        table.put(key(method, path), handler);
        return this;
    }

    public Handler find(String method, String path) {
        return table.get(key(method, path));
    }

    private static String key(String method, String path) {
        String p = path.trim().replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return method.toUpperCase() + " " + p;
    }

    /**
     * The endpoints of the app's start path (splash, then the home screen and its tabs).
     */
    public static Routes startPath() {
        Routes routes = new Routes();
        // main/requestapi/MainRequestApi
        routes.add("GET", "/app-web/item/cps/cat/top/list", from("homeCategories").sortBy("sort", false).list());
        routes.add("GET", "/app-web/cps/tb/item/home/list", from("commodities").wrapped("itemList").also("adList", "homeListAds"));
        routes.add("POST", "/app-web/item/cps/text/parse", from("commodities").mentionedIn("text", "itemId", "itemTitle").first());
        routes.add("GET", "/app-web/user/platform/tb/relationId", from("users").whereHeader("user_id", "userId").first("platformAuthVO.relationId"));
        routes.add("GET", "/app-web/advertPositions/guideBar", from("guideBars").first());
        routes.add("GET", "/app-web/message/pop/getLastPopUpMessage", from("popUpMessages").where("read", false).sortBy("id", true).first());
        routes.add("POST", "/app-web/message/pop/setPopUpMessageRead", into("popUpMessages").update("popUpMessageId", "id").set("read", true));
        routes.add("GET", "/user-center/grayuser/status", from("grayUsers").whereParam("mobile", "mobile").count());
        routes.add("GET", "/app-web/settle/mili/account/get", from("riceAccounts").whereHeader("user_id", "userId").first());
        // base/advert/AdvertApi
        routes.add("GET", "/app-web/advertPositions/list", from("adverts").sortBy("sort", false).wrapped("components"));
        routes.add("GET", "/app-web/item/cps/activity/fastbuyHome", from("commodities").where("fastBuy", true).wrapped("itemList"));
        // base/common/CommonApi
        routes.add("GET", "/app-web/message/getHorseRaceLamp", from("horseRaceLamps").sortBy("id", true).first());
        routes.add("GET", "/app-web/item/cps/guessLike", from("commodities").wrapped("itemList"));
        // appversion: VersionApi.checkAppUpdate
        routes.add("GET", "/app-web/app/version/check", from("appVersions").newerThan("versionCode", "appVersion").sortBy("appVersion", true).first());
        return routes;
    }

    // ---- envelopes

    public static JsonObject success(JsonElement entry) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", true);
        if (entry != null) {
            envelope.add("entry", entry);
        }
        envelope.addProperty("hasNext", false);
        envelope.addProperty("totalRecordSize", entry == null ? 0 : entry.isJsonArray() ? entry.getAsJsonArray().size() : 1);
        return envelope;
    }

    public static JsonObject failure(String responseCode, String message) {
        JsonObject errorInfo = new JsonObject();
        errorInfo.addProperty("responseCode", responseCode);
        errorInfo.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", false);
        envelope.add("errorInfo", errorInfo);
        envelope.addProperty("message", message);
        return envelope;
    }

    // ---- reads

    public static Query from(String collection) {
        return new Query(collection);
    }

    /**
     * A read of one collection. The objects are filtered by every request parameter that names a
     * field of the collection's objects (paging parameters aside), and by the conditions added
     * here; the terminal method picks the shape of the answer.
     */
    public static final class Query implements Handler {
        private final String collection;
        private final Map<String, JsonElement> fixed = new LinkedHashMap<>();
        private final Map<String, String> headerFields = new LinkedHashMap<>();
        private final Map<String, String> paramFields = new LinkedHashMap<>();
        private String sortField;
        private boolean sortDescending;
        private String newerParam;
        private String newerField;
        private String textParam;
        private String[] textFields;
        private String mode = "list";
        private String wrapKey;
        private String entryField;
        private String idParam;
        private String idField;
        private final Map<String, String> alsoLists = new LinkedHashMap<>();
        private String keywordParam;
        private String[] keywordFields;
        private String sortParam;
        private String orderParam;
        private String descendingValue;
        private final Map<String, String> sortFields = new LinkedHashMap<>();
        private final Map<String, String> flagFields = new LinkedHashMap<>();
        private final Map<String, String> exceptFields = new LinkedHashMap<>();

        Query(String collection) {
            this.collection = collection;
        }

        /** Only objects whose field holds this value. */
        public Query where(String field, Object value) {
            fixed.put(field, value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                    : value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value)));
            return this;
        }

        /** Only objects whose field equals the request header (none when the header is absent). */
        public Query whereHeader(String header, String field) {
            headerFields.put(header, field);
            return this;
        }

        /**
         * Only objects whose field equals the request parameter (none when the parameter is absent
         * or empty, unlike the filters a parameter sets by naming a field).
         */
        public Query whereParam(String param, String field) {
            paramFields.put(param, field);
            return this;
        }

        /** Only objects whose numeric field is greater than the request parameter (when given). */
        public Query newerThan(String param, String field) {
            newerParam = param;
            newerField = field;
            return this;
        }

        /** Only objects one of whose fields occurs in the request parameter's text. */
        public Query mentionedIn(String param, String... fields) {
            textParam = param;
            textFields = fields;
            return this;
        }

        /** Only objects one of whose fields contains the request parameter's text (all when it is absent). */
        public Query containing(String param, String... fields) {
            keywordParam = param;
            keywordFields = fields;
            return this;
        }

        /**
         * Sorts by the field that the request parameter names (pairs of parameter value and field),
         * descending when orderParam equals descendingValue (always when orderParam is null), else
         * ascending; other values leave
         * the order of sortBy (or the stored order).
         */
        public Query sortByParam(String param, String orderParam, String descendingValue, String... valueFieldPairs) {
            sortParam = param;
            this.orderParam = orderParam;
            this.descendingValue = descendingValue;
            for (int i = 0; i + 1 < valueFieldPairs.length; i += 2) {
                sortFields.put(valueFieldPairs[i], valueFieldPairs[i + 1]);
            }
            return this;
        }

        /** When the request parameter is "true": only objects whose field holds a value (not null, false, 0 or empty). */
        public Query whenTrue(String param, String field) {
            flagFields.put(param, field);
            return this;
        }

        /** Only objects whose field differs from the request parameter. */
        public Query whereNotParam(String param, String field) {
            exceptFields.put(param, field);
            return this;
        }

        public Query sortBy(String field, boolean descending) {
            sortField = field;
            sortDescending = descending;
            return this;
        }

        /** ListResponse: entry is the page of objects. */
        public Query list() {
            mode = "list";
            return this;
        }

        /**
         * Response whose entry is an object holding the page under key, plus the values of the
         * request parameters that filtered it (e.g. {"pageId":0,"components":[...]}).
         */
        public Query wrapped(String key) {
            mode = "wrapped";
            wrapKey = key;
            return this;
        }

        /** With wrapped: also put under key the objects of another collection that match the request. */
        public Query also(String key, String otherCollection) {
            alsoLists.put(key, otherCollection);
            return this;
        }

        /** Response whose entry is the first matching object, or absent. */
        public Query first() {
            mode = "first";
            entryField = null;
            return this;
        }

        /** Response whose entry is one field (dotted path) of the first matching object, or absent. */
        public Query first(String field) {
            mode = "first";
            entryField = field;
            return this;
        }

        /** Response whose entry is the number of matching objects. */
        public Query count() {
            mode = "count";
            return this;
        }

        /** Response whose entry is the object whose idField equals the request's idParam; a failure when there is none. */
        public Query detail(String idParam, String idField) {
            mode = "detail";
            this.idParam = idParam;
            this.idField = idField;
            return this;
        }

        @Override
        public JsonObject answer(Request request, BackendStore store) {
            if ("detail".equals(mode)) {
                String id = request.param(idParam);
                if (id == null) {
                    return failure(CODE_BAD_REQUEST, "缺少参数 " + idParam);
                }
                for (JsonObject item : select(request, store, collection, PAGING)) {
                    if (BackendStore.matches(BackendStore.field(item, idField), id)) {
                        return success(item);
                    }
                }
                return failure(CODE_NOT_FOUND, "数据不存在");
            }
            List<JsonObject> items = select(request, store, collection, PAGING);
            switch (mode) {
                case "count": {
                    JsonObject envelope = success(new JsonPrimitive(items.size()));
                    envelope.addProperty("totalRecordSize", items.size());
                    return envelope;
                }
                case "first": {
                    JsonObject found = items.isEmpty() ? null : items.get(0);
                    JsonElement entry = found == null ? null : entryField == null ? found : BackendStore.field(found, entryField);
                    JsonObject envelope = success(entry);
                    envelope.addProperty("totalRecordSize", items.size());
                    return envelope;
                }
                case "wrapped": {
                    Page page = page(request, items);
                    JsonObject entry = new JsonObject();
                    for (Map.Entry<String, String> filter : appliedFilters(request, store, collection, PAGING).entrySet()) {
                        entry.add(filter.getKey(), asPrimitive(filter.getValue()));
                    }
                    entry.add(wrapKey, page.items);
                    for (Map.Entry<String, String> also : alsoLists.entrySet()) {
                        JsonArray others = new JsonArray();
                        for (JsonObject other : select(request, store, also.getValue(), Collections.emptySet())) {
                            others.add(other);
                        }
                        entry.add(also.getKey(), others);
                    }
                    return page.envelope(entry, items.size());
                }
                default: {
                    Page page = page(request, items);
                    return page.envelope(page.items, items.size());
                }
            }
        }

        /**
         * The objects of a collection that match the request. Request parameters filter only when
         * some object of the collection has a field of that name, and not when they are paging
         * parameters or the parameters of newerThan/mentionedIn.
         */
        private List<JsonObject> select(Request request, BackendStore store, String name, Set<String> skipped) {
            List<JsonObject> all = store.list(name);
            Map<String, String> filters = appliedFilters(request, all, skipped);
            boolean main = name.equals(collection);
            List<JsonObject> selected = new ArrayList<>();
            for (JsonObject item : all) {
                if (accepts(request, item, filters, main)) {
                    selected.add(item);
                }
            }
            String byField = sortField;
            boolean descending = sortDescending;
            if (sortParam != null && request.param(sortParam) != null && sortFields.containsKey(request.param(sortParam))) {
                byField = sortFields.get(request.param(sortParam));
                descending = orderParam == null || descendingValue.equals(request.param(orderParam));
            }
            if (byField != null && main) {
                String by = byField;
                boolean desc = descending;
                selected.sort((a, b) -> {
                    int order = compare(BackendStore.field(a, by), BackendStore.field(b, by));
                    return desc ? -order : order;
                });
            }
            return selected;
        }

        private Map<String, String> appliedFilters(Request request, BackendStore store, String name, Set<String> skipped) {
            return appliedFilters(request, store.list(name), skipped);
        }

        private Map<String, String> appliedFilters(Request request, List<JsonObject> items, Set<String> skipped) {
            Map<String, String> filters = new LinkedHashMap<>();
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                String name = param.getKey();
                if (param.getValue() == null || param.getValue().isEmpty() || skipped.contains(name)
                        || name.equals(newerParam) || name.equals(textParam) || paramFields.containsKey(name)
                        || name.equals(keywordParam) || name.equals(sortParam) || name.equals(orderParam)
                        || flagFields.containsKey(name) || exceptFields.containsKey(name)) {
                    continue;
                }
                for (JsonObject item : items) {
                    if (item.has(name)) {
                        filters.put(name, param.getValue());
                        break;
                    }
                }
            }
            return filters;
        }

        /**
         * The conditions added to the query hold for its own collection only; the objects of an
         * also() collection are filtered by the request parameters alone.
         */
        private boolean accepts(Request request, JsonObject item, Map<String, String> filters, boolean main) {
            for (Map.Entry<String, String> filter : filters.entrySet()) {
                if (!BackendStore.matches(item.get(filter.getKey()), filter.getValue())) {
                    return false;
                }
            }
            if (!main) {
                return true;
            }
            for (Map.Entry<String, String> condition : paramFields.entrySet()) {
                if (!BackendStore.matches(BackendStore.field(item, condition.getValue()), request.param(condition.getKey()))) {
                    return false;
                }
            }
            for (Map.Entry<String, JsonElement> condition : fixed.entrySet()) {
                if (!BackendStore.matches(BackendStore.field(item, condition.getKey()), condition.getValue().getAsString())) {
                    return false;
                }
            }
            for (Map.Entry<String, String> condition : headerFields.entrySet()) {
                if (!BackendStore.matches(BackendStore.field(item, condition.getValue()), request.header(condition.getKey()))) {
                    return false;
                }
            }
            for (Map.Entry<String, String> condition : exceptFields.entrySet()) {
                if (request.param(condition.getKey()) != null
                        && BackendStore.matches(BackendStore.field(item, condition.getValue()), request.param(condition.getKey()))) {
                    return false;
                }
            }
            for (Map.Entry<String, String> condition : flagFields.entrySet()) {
                JsonElement value = BackendStore.field(item, condition.getValue());
                if ("true".equals(request.param(condition.getKey())) && (value == null
                        || (value.isJsonPrimitive() && (value.getAsString().isEmpty() || "false".equals(value.getAsString())
                        || BackendStore.matches(value, "0"))))) {
                    return false;
                }
            }
            if (keywordParam != null && request.param(keywordParam) != null) {
                boolean found = false;
                for (String field : keywordFields) {
                    JsonElement value = BackendStore.field(item, field);
                    if (value != null && value.isJsonPrimitive() && value.getAsString().contains(request.param(keywordParam))) {
                        found = true;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            if (newerParam != null && request.param(newerParam) != null) {
                JsonElement value = BackendStore.field(item, newerField);
                try {
                    if (value == null || value.getAsDouble() <= Double.parseDouble(request.param(newerParam))) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            if (textParam != null) {
                String text = request.param(textParam);
                if (text == null) {
                    return false;
                }
                boolean mentioned = false;
                for (String field : textFields) {
                    JsonElement value = BackendStore.field(item, field);
                    if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty() && text.contains(value.getAsString())) {
                        mentioned = true;
                    }
                }
                return mentioned;
            }
            return true;
        }
    }

    /**
     * One page of a list. A startId other than "0" starts after the object with that id;
     * otherwise pageNo (or page), counted from 1, with pageSize (default 20). Without any paging
     * parameter the whole list is one page. The answer's startId is the id of the page's last
     * object, the cursor of the next page.
     */
    private static Page page(Request request, List<JsonObject> items) {
        String startId = request.param("startId");
        String pageNo = request.param("pageNo") != null ? request.param("pageNo") : request.param("page");
        String pageSize = request.param("pageSize");
        int size = pageSize != null ? Math.max(1, parseInt(pageSize, DEFAULT_PAGE_SIZE)) : DEFAULT_PAGE_SIZE;
        int from;
        if (startId != null && !"0".equals(startId)) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (BackendStore.matches(items.get(i).get("id"), startId)) {
                    from = i + 1;
                    break;
                }
            }
        } else if (pageNo != null) {
            from = (Math.max(1, parseInt(pageNo, 1)) - 1) * size;
        } else if (pageSize != null || startId != null) {
            from = 0;
        } else {
            from = 0;
            size = Math.max(1, items.size());
        }
        int to = Math.min(items.size(), from + size);
        Page page = new Page();
        for (int i = from; i < to; i++) {
            page.items.add(items.get(i));
        }
        page.hasNext = to < items.size();
        JsonElement lastId = to > from ? items.get(to - 1).get("id") : null;
        page.startId = lastId != null && lastId.isJsonPrimitive() ? lastId.getAsString() : startId;
        return page;
    }

    private static final class Page {
        final JsonArray items = new JsonArray();
        boolean hasNext;
        String startId;

        JsonObject envelope(JsonElement entry, int total) {
            JsonObject envelope = success(entry);
            envelope.addProperty("hasNext", hasNext);
            envelope.addProperty("totalRecordSize", total);
            if (startId != null) {
                envelope.addProperty("startId", startId);
            }
            return envelope;
        }
    }

    // ---- sessions

    /** Failure code of a request whose session has expired (the app signs the user out). */
    static final String CODE_LOGIN_EXPIRED = "99990008";

    /**
     * Answers with handler only when the request comes from a signed-in user: one of "users" whose
     * userId is the user_id header and whose loginVO.accessToken is the access_token header;
     * otherwise the session has expired.
     */
    public static Handler signedIn(Handler handler) {
        return (request, store) -> {
            for (JsonObject user : store.list("users")) {
                if (BackendStore.matches(BackendStore.field(user, "userId"), request.header("user_id"))
                        && BackendStore.matches(BackendStore.field(user, "loginVO.accessToken"), request.header("access_token"))) {
                    return handler.answer(request, store);
                }
            }
            return failure(CODE_LOGIN_EXPIRED, "登录已过期，请重新登录");
        };
    }

    // ---- writes

    public static Write into(String collection) {
        return new Write(collection);
    }

    /**
     * A write to one collection: insert the request body as a new object, update the object the
     * request names, or delete it. The answer carries no entry unless echo() is set.
     */
    public static final class Write implements Handler {
        private final String collection;
        private String mode = "insert";
        private String idParam;
        private String idField;
        private String idHeader;
        private boolean fromBody;
        private boolean echo;
        private final JsonObject sets = new JsonObject();
        private final Map<String, String> headerFields = new LinkedHashMap<>();

        Write(String collection) {
            this.collection = collection;
        }

        /** Adds the request body (with the fields set here) as a new object. */
        public Write insert() {
            mode = "insert";
            fromBody = true;
            return this;
        }

        /** Changes the objects whose idField equals the request's idParam. */
        public Write update(String idParam, String idField) {
            mode = "update";
            this.idParam = idParam;
            this.idField = idField;
            return this;
        }

        /** Changes the objects whose idField equals the request header (e.g. the user's own record). */
        public Write updateByHeader(String header, String idField) {
            mode = "update";
            this.idHeader = header;
            this.idField = idField;
            return this;
        }

        /** Removes the objects whose idField equals the request's idParam. */
        public Write delete(String idParam, String idField) {
            mode = "delete";
            this.idParam = idParam;
            this.idField = idField;
            return this;
        }

        /** Writes this value into the field. */
        public Write set(String field, Object value) {
            sets.add(field, value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                    : value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value)));
            return this;
        }

        /** Update: also write the body's members (all but the id parameter). */
        public Write withBody() {
            fromBody = true;
            return this;
        }

        /** Writes the request header into the field (e.g. the author's user_id). */
        public Write setHeader(String header, String field) {
            headerFields.put(header, field);
            return this;
        }

        /** Answers with the written object as entry. */
        public Write echo() {
            echo = true;
            return this;
        }

        @Override
        public JsonObject answer(Request request, BackendStore store) {
            JsonObject changes = new JsonObject();
            if (fromBody) {
                for (Map.Entry<String, JsonElement> member : request.body.entrySet()) {
                    if (!member.getKey().equals(idParam)) {
                        changes.add(member.getKey(), member.getValue());
                    }
                }
            }
            for (Map.Entry<String, JsonElement> set : sets.entrySet()) {
                changes.add(set.getKey(), set.getValue());
            }
            for (Map.Entry<String, String> header : headerFields.entrySet()) {
                String value = request.header(header.getKey());
                if (value != null) {
                    changes.add(header.getValue(), asPrimitive(value));
                }
            }
            if ("insert".equals(mode)) {
                JsonObject stored = store.insert(collection, changes);
                return success(echo ? stored : null);
            }
            String id = idHeader != null ? request.header(idHeader) : request.param(idParam);
            if (id == null) {
                return failure(CODE_BAD_REQUEST, "缺少参数 " + (idHeader != null ? idHeader : idParam));
            }
            if ("delete".equals(mode)) {
                return store.delete(collection, idField, id) > 0 ? success(null) : failure(CODE_NOT_FOUND, "数据不存在");
            }
            JsonObject updated = store.update(collection, idField, id, changes);
            if (updated == null) {
                return failure(CODE_NOT_FOUND, "数据不存在");
            }
            return success(echo ? updated : null);
        }
    }

    // ---- helpers

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A request value as JSON: a number when it reads as one, else text. */
    private static JsonPrimitive asPrimitive(String value) {
        if (value.matches("-?\\d{1,18}")) {
            return new JsonPrimitive(Long.parseLong(value));
        }
        if ("true".equals(value) || "false".equals(value)) {
            return new JsonPrimitive(Boolean.parseBoolean(value));
        }
        return new JsonPrimitive(value);
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        try {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        } catch (RuntimeException e) {
            return a.getAsString().compareTo(b.getAsString());
        }
    }
}
