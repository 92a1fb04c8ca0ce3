// Stand-in for the service-pool library (chao.*), which no registry serves: the base of an init
// service; DefaultDependencyManager calls onInit once with the application context.
package chao.android.tools.servicepool.init;

import android.content.Context;

import chao.java.tools.servicepool.IInitService;

public abstract class AndroidInitService implements IInitService {

    protected abstract void onInit(Context context);
}
