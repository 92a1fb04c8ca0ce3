// Stand-in for the service-pool library (chao.*), which no registry serves: makes the do-nothing
// answer for a service that nothing implements (see AndroidNoOpInstantiator).
package chao.java.tools.servicepool;

public interface NoOpInstantiator {

    <T> T newInstance(Class<T> type);

    /** The value a do-nothing method returns: false, zero of the type, or null. */
    static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        return 0d;
    }
}
