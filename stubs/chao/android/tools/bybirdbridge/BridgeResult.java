// Stand-in for the bridge library (chao.*), which no registry serves: the answer to a bridge
// command: code (0 = success), message and the returned value (args).
package chao.android.tools.bybirdbridge;

public class BridgeResult<T> {

    private int code;
    private String message;
    private T args;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setArgs(T args) {
        this.args = args;
    }
}
