// Stand-in for the router library (chao.*), which no registry serves: the outcome of one
// navigation: the screen was started, the path names no screen, or an interceptor stopped it.
package chao.android.tools.router;

public interface RouteNavigationCallback {

    void onArrival(RouteBuilder route);

    void onLost(RouteBuilder route);

    void onInterrupt(RouteBuilder route, Throwable reason);
}
