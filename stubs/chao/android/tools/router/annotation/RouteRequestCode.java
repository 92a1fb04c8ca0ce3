// Stand-in for the router library (chao.*), which no registry serves: marks the int argument of a
// router API method that is the request code of the route.
package chao.android.tools.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface RouteRequestCode {
}
