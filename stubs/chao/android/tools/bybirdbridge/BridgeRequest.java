// Stand-in for the bridge library (chao.*), which no registry serves: the request BridgeHelper
// makes from a message; it also knows the route-table path that matched (for sub-paths).
package chao.android.tools.bybirdbridge;

import com.google.gson.JsonElement;

class BridgeRequest implements IBridgeRequest {

    private final String path;
    private final String servicePath;
    private final JsonElement args;

    BridgeRequest(String path, String servicePath, JsonElement args) {
        this.path = path;
        this.servicePath = servicePath;
        this.args = args;
    }

    @Override
    public String getPath() {
        return path;
    }

    /** The part of the path that the route table lists ("/network" for "/network/baseUrl"). */
    String getServicePath() {
        return servicePath;
    }

    @Override
    public JsonElement getJsonElementArgs() {
        return args;
    }
}
