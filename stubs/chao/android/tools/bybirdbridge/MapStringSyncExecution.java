// Stand-in for the bridge library (chao.*), which no registry serves: an execution that takes its
// arguments as one string: a JSON string as its text, anything else as its JSON text.
package chao.android.tools.bybirdbridge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public abstract class MapStringSyncExecution extends SyncExecution<String> {

    @Override
    String parseArgs(Gson gson, JsonElement args) {
        if (args == null || args.isJsonNull()) {
            return null;
        }
        return args.isJsonPrimitive() ? args.getAsString() : args.toString();
    }
}
