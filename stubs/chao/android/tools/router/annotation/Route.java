// Stand-in for the router library (chao.*), which no registry serves: puts a route on a method of
// a router API interface: the path to open, Intent flags, request code and app-defined flags.
package chao.android.tools.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {

    String path();

    /** Intent flags, added to the Intent. */
    int flags() default 0;

    /** Above 0 (and started from an Activity): startActivityForResult with this code. */
    int requestCode() default -1;

    /** Flags for the route interceptors (RouteBuilder.customFlags). */
    int customFlags() default 0;
}
