// Stand-in for the bridge library (chao.*), which no registry serves (the name's spelling is the
// callers'): the argument name whose value fills a parameter of a @ServiceMethod method.
package chao.android.tools.bybirdbridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ServiceMethodParamter {

    String value();
}
