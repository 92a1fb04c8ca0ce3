/*
 * Walks up from the concrete class to the base class, recording the actual type each generic
 * superclass receives for each of its type variables. A variable already recorded is replaced by
 * its recorded type, so each entry ends up as the most concrete type known. At the base, the type
 * given for its first parameter is reduced to its raw class and returned if it is a ViewBinding
 * subclass. If that fails, or the base is never reached, it throws IllegalStateException.
 */
package com.tordenix.ppym.btl.base;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the ViewBinding class a subclass gives as the first type argument of a generic base
 * class, following type variables handed down through generic intermediate classes.
 */
final class ViewBindingTypes {

    private ViewBindingTypes() {
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> Class<VB> resolve(Class<?> concrete, Class<?> base) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> type = concrete;
        while (type != null && type != base) {
            Type superType = type.getGenericSuperclass();
            Class<?> superClass = type.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] variables = superClass.getTypeParameters();
                // Bounded by both arrays, so a mismatch in their lengths cannot go out of range.
                for (int i = 0; i < variables.length && i < arguments.length; i++) {
                    Type argument = arguments[i];
                    // e.g. with Foo extends Mid<FooBinding> and Mid<B> extends
                    // RecyclerViewAdapter<B, X>, Mid's B is recorded as FooBinding first, so the
                    // adapter's VB resolves to FooBinding instead of B.
                    while (argument instanceof TypeVariable && bindings.containsKey(argument)) {
                        argument = bindings.get(argument);
                    }
                    bindings.put(variables[i], argument);
                }
            }
            type = superClass;
        }
        // A null type means the walk passed Object without meeting base, so concrete does not
        // extend it.
        if (type == null) {
            throw new IllegalStateException(concrete.getName() + " does not extend " + base.getName());
        }
        // Only the first type parameter is read, so the binding must be the base class's first
        // type argument.
        Type argument = bindings.get(base.getTypeParameters()[0]);
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
            return (Class<VB>) argument;
        }
        throw new IllegalStateException("cannot resolve the ViewBinding class of " + concrete.getName());
    }
}
