// Stand-in for the service-pool library (chao.*), which no registry serves: several @Service
// entries (several paths) on one class.
package chao.java.tools.servicepool.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Services {

    Service[] value();
}
