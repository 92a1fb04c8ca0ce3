// Stand-in for the service-pool library (chao.*), which no registry serves: how an init service
// is run: higher priority first; a lazy one waits until the main thread is idle.
package chao.java.tools.servicepool.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Init {

    int priority() default 3;

    boolean lazy() default true;
}
