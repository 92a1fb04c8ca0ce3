// Stand-in for the service-pool library (chao.*), which no registry serves: marks a service class;
// path puts it in the route table. Read at run time too (e.g. annotation.path()).
package chao.java.tools.servicepool.annotation;

import chao.java.tools.servicepool.ServiceProxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {

    String path() default "";

    int priority() default 3;

    int scope() default ServiceProxy.SCOPE_ONCE;

    boolean disableIntercept() default false;
}
