// Stand-in for the bridge library (chao.*), which no registry serves: marks a method of a
// MapSyncExecution that serves the sub-path value (e.g. "/baseUrl" under "/network").
package chao.android.tools.bybirdbridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServiceMethod {

    String value();
}
