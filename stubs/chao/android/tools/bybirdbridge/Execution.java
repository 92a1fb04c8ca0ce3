// Stand-in for the bridge library (chao.*), which no registry serves: a native command that
// BridgeHelper runs for a path: create, then execute; destroy once it has answered.
package chao.android.tools.bybirdbridge;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public interface Execution {

    void create(@NonNull Activity activity, @NonNull IBridgeRequest request, @NonNull BridgeCallback callback);

    void execute(@NonNull Gson gson);

    void destroy();
}
