// Stand-in for the router library (chao.*), which no registry serves: how a RouteInterceptor lets
// a route go on (to the next interceptor, then the start) or stops it.
package chao.android.tools.router;

public interface RouteInterceptorCallback {

    void onContinue(RouteBuilder route);

    void onInterrupt(Throwable reason);
}
