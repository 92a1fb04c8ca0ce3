// Stand-in for the service-pool library (chao.*), which no registry serves: the pool's logger on
// Android (android.util.Log, tag "Sp").
package chao.android.tools.servicepool;

import android.util.Log;

import chao.java.tools.servicepool.ILogger;
import chao.java.tools.servicepool.IService;

public class AndroidLogger implements ILogger, IService {

    private static final String TAG = "Sp";

    @Override
    public void log(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
