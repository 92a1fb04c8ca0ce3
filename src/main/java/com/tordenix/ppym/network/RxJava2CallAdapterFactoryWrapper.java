/*
 * Registered with Retrofit as a call adapter factory, it recognises an ObservableCall<Foo> return
 * type, asks the wrapped Rx factory for an Observable<Foo> adapter, and wraps that adapter so each
 * Call is adapted to an Observable and then packed into an ObservableCall with a name taken from
 * the request. Every other return type goes straight to the wrapped factory.
 */
package com.tordenix.ppym.network;

import androidx.annotation.NonNull;

import com.tordenix.ppym.btl.base.network.ObservableCall;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Adapts API methods returning ObservableCall&lt;T&gt;: the call becomes the Observable&lt;T&gt; that
 * RxJava2CallAdapterFactory makes of it, wrapped in an ObservableCall. Other return types are left
 * to the wrapped factory.
 */
public final class RxJava2CallAdapterFactoryWrapper extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory factory;

    private RxJava2CallAdapterFactoryWrapper(RxJava2CallAdapterFactory factory) {
        this.factory = factory;
    }

    public static RxJava2CallAdapterFactoryWrapper create() {
        return new RxJava2CallAdapterFactoryWrapper(RxJava2CallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Any other return type, including ones the Rx factory declines with null, passes through
        // unchanged.
        if (getRawType(returnType) != ObservableCall.class) {
            return factory.get(returnType, annotations, retrofit);
        }
        // A raw ObservableCall with no type argument cannot say what body to convert to.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ObservableCall return type must be parameterized as ObservableCall<Foo>");
        }
        // Wildcards resolve to their bound, so ObservableCall<? extends Foo> gives Foo.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Asking for Observable<Foo> makes the Rx factory return its plain Observable adapter,
        // whose responseType is Foo, so Retrofit converts bodies to Foo.
        Type observableType = new ParameterizedTypeImpl(new Type[]{bodyType}, null, Observable.class);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) factory.get(observableType, annotations, retrofit);
        // Null tells Retrofit this factory has no adapter, so it tries the next one.
        if (delegate == null) {
            return null;
        }
        return new ObservableCallAdapter(delegate);
    }

    private static final class ObservableCallAdapter implements CallAdapter<Object, ObservableCall<Object>> {
        private final CallAdapter<Object, Object> delegate;

        ObservableCallAdapter(CallAdapter<Object, Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ObservableCall<Object> adapt(@NonNull Call<Object> call) {
            return new ObservableCall<>((Observable<Object>) delegate.adapt(call), name(call));
        }

        /**
         * Method plus encoded path without host or query, e.g. "GET /api/user"; any failure while
         * building the request falls back to "request".
         */
        private static String name(Call<?> call) {
            try {
                Request request = call.request();
                return request.method() + " " + request.url().encodedPath();
            } catch (Throwable t) {
                return "request";
            }
        }
    }
}
