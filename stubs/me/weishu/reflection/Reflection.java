// Stand-in for FreeReflection (me.weishu:free_reflection), which no registry serves. On a JVM there are no hidden-API restrictions to lift.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    /**
     * Returns 0 (success): nothing is sealed here, so there is nothing to unseal.
     */
    public static int unseal(Context context) {
        return 0;
    }
}
