/*
 * Creates and binds generated ViewBinding classes by calling their static inflate and bind methods
 * through reflection. method looks each signature up once per class and caches the result, misses
 * included, so later calls skip the reflective lookup. invoke calls the static method and rethrows
 * what it threw. The inflate overloads try signatures in a fixed order and fall back to one
 * another.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls the static inflate/bind methods of a generated ViewBinding class. A binding whose layout
 * has a merge root only offers inflate(LayoutInflater, ViewGroup), which always attaches.
 */
@Service(scope = -268435456, disableIntercept = true)
public class ViewBindingDelegateServiceImpl implements ViewBindingDelegateService, IService {

    /**
     * Marks a signature the class lacks: ConcurrentHashMap cannot hold null, and caching the miss
     * avoids repeating a failed getMethod.
     */
    private static final Object NO_METHOD = new Object();

    /**
     * Keyed by class, method name and parameter types, e.g. the binding's class name followed by
     * "#bind,android.view.View".
     */
    private final Map<String, Object> methods = new ConcurrentHashMap<>();

    @Override
    public <VB extends ViewBinding> VB inflate(LayoutInflater inflater, Class<VB> bindingClass) {
        Method inflate = method(bindingClass, "inflate", LayoutInflater.class);
        if (inflate != null) {
            return invoke(bindingClass, inflate, inflater);
        }
        // With no one-argument inflate, the three-argument one is used with a null parent and no
        // attaching; a merge-root binding has neither and ends in the exception below.
        inflate = method(bindingClass, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        if (inflate != null) {
            return invoke(bindingClass, inflate, inflater, null, false);
        }
        throw new IllegalArgumentException(bindingClass.getName() + " has no inflate(LayoutInflater) method");
    }

    @Override
    public <VB extends ViewBinding> VB inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Class<VB> bindingClass) {
        Method inflate = method(bindingClass, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        if (inflate != null) {
            return invoke(bindingClass, inflate, inflater, parent, attachToParent);
        }
        // A merge-root binding only has this two-argument form, which attaches to parent whatever
        // attachToParent says.
        inflate = method(bindingClass, "inflate", LayoutInflater.class, ViewGroup.class);
        if (inflate != null) {
            return invoke(bindingClass, inflate, inflater, parent);
        }
        // Last resort: inflate without a parent, then add the root only when asked to attach and a
        // parent is given.
        VB binding = inflate(inflater, bindingClass);
        if (attachToParent && parent != null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @Override
    public <VB extends ViewBinding> VB bind(View view, Class<VB> bindingClass) {
        Method bind = method(bindingClass, "bind", View.class);
        if (bind == null) {
            throw new IllegalArgumentException(bindingClass.getName() + " has no bind(View) method");
        }
        return invoke(bindingClass, bind, view);
    }

    private Method method(Class<?> bindingClass, String name, Class<?>... parameterTypes) {
        StringBuilder key = new StringBuilder(bindingClass.getName()).append('#').append(name);
        for (Class<?> type : parameterTypes) {
            key.append(',').append(type.getName());
        }
        Object method = methods.get(key.toString());
        // Two threads may miss together and both look the method up; they store equal results, so
        // the second put changes nothing.
        if (method == null) {
            try {
                // getMethod finds only public methods, inherited ones included.
                method = bindingClass.getMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                method = NO_METHOD;
            }
            methods.put(key.toString(), method);
        }
        return method instanceof Method ? (Method) method : null;
    }

    private static <VB extends ViewBinding> VB invoke(Class<VB> bindingClass, Method method, Object... args) {
        try {
            // The methods are static, so the receiver is null; cast throws ClassCastException if
            // the method returns another type.
            return bindingClass.cast(method.invoke(null, args));
        } catch (InvocationTargetException e) {
            // An unchecked exception or Error thrown inside inflate or bind is rethrown as it is,
            // so callers see the original exception instead of the reflection wrapper; only a
            // checked cause is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("cannot create " + bindingClass.getName(), cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + bindingClass.getName(), e);
        }
    }
}
