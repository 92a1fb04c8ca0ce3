// Stand-in for the router library (chao.*), which no registry serves: the extra key under which a
// router API argument is passed to the opened screen.
package chao.android.tools.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface RouteParam {

    String value();
}
