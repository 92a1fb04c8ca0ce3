// Stand-in for the router library (chao.*), which no registry serves: sees every route before its
// screen is started; the router's gen_ServiceFactory lists the app's interceptors.
package chao.android.tools.router;

public interface RouteInterceptor {

    /** Must end by calling callback.onContinue or callback.onInterrupt (now or later). */
    void intercept(RouteBuilder route, RouteInterceptorCallback callback);
}
