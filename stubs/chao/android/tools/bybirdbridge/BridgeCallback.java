// Stand-in for the bridge library (chao.*), which no registry serves: receives the answer to a
// bridge command.
package chao.android.tools.bybirdbridge;

public interface BridgeCallback {

    void success(BridgeResult<?> result);

    void failed(BridgeResult<?> result);

    void timeout(String message);
}
