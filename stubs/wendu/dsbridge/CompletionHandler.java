// Stand-in for DSBridge (wendu.dsbridge), which no registry serves: a small JavaScript bridge written from the app's calls.
package wendu.dsbridge;

/**
 * Answers an asynchronous call from the page: complete(value) or complete() ends the call;
 * setProgressData(value) sends a value and keeps the call open.
 */
public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
