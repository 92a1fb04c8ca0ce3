// Stand-in for the bridge library (chao.*), which no registry serves: one command sent to the app
// (from JS or Flutter): its path and its arguments.
package chao.android.tools.bybirdbridge;

import com.google.gson.JsonElement;

public interface IBridgeRequest {

    String getPath();

    /** The "args" of the message; JsonNull when it had none. */
    JsonElement getJsonElementArgs();
}
