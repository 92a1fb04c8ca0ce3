// Stand-in for the bridge library (chao.*), which no registry serves: an Execution whose
// arguments are parsed (Gson) into the subclass's type argument T and handed to onExecution;
// resolved(value) answers the caller with success.
package chao.android.tools.bybirdbridge;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SyncExecution<T> implements Execution {

    private Activity activity;
    private IBridgeRequest request;
    private BridgeCallback callback;

    @Override
    public void create(@NonNull Activity activity, @NonNull IBridgeRequest request, @NonNull BridgeCallback callback) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void execute(@NonNull Gson gson) {
        onExecution(parseArgs(gson, request.getJsonElementArgs()), callback);
    }

    @Override
    public void destroy() {
        activity = null;
        request = null;
        callback = null;
    }

    protected abstract void onExecution(T args, BridgeCallback callback);

    protected Activity getActivity() {
        return activity;
    }

    protected IBridgeRequest getRequest() {
        return request;
    }

    /** Answers the caller with success (code 0) and value; only the first answer counts. */
    protected void resolved(Object value) {
        BridgeCallback current = callback;
        if (current == null) {
            return;
        }
        callback = null;
        BridgeResult<Object> result = new BridgeResult<>();
        result.setCode(0);
        result.setMessage("success");
        result.setArgs(value);
        current.success(result);
    }

    BridgeCallback getCallback() {
        return callback;
    }

    /** The arguments as T, the type argument that the subclass gives SyncExecution. */
    T parseArgs(Gson gson, JsonElement args) {
        if (args == null || args.isJsonNull()) {
            return null;
        }
        return gson.fromJson(args, argumentType());
    }

    private Type argumentType() {
        Class<?> type = getClass();
        while (type.getSuperclass() != SyncExecution.class) {
            type = type.getSuperclass();
        }
        Type superType = type.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (argument instanceof Class || argument instanceof ParameterizedType) {
                return argument;
            }
        }
        // Raw or still generic: Gson's own choice (maps, lists, strings, doubles).
        return Object.class;
    }
}
