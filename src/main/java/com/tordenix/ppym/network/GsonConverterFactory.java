/*
 * Supplies Retrofit with Gson-based converters for request and response bodies, and looks up a
 * Gson TypeAdapter for each declared type. Response converters also get the listener passed at
 * creation, so the owner can follow body conversion. Request converters use only Gson and the
 * adapter.
 */
package com.tordenix.ppym.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

class GsonConverterFactory extends Converter.Factory {
    private final Gson  gson;
    private       ResponseBodyConvertListener convertListener;

    /**
     * A null Gson is rejected at once. A null listener is accepted and is handed unchanged to
     * every response converter.
     */
    public static GsonConverterFactory create(Gson gson, ResponseBodyConvertListener convertListener) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson, convertListener);
    }

    private GsonConverterFactory(Gson gson, ResponseBodyConvertListener convertListener) {
        this.gson = gson;
        this.convertListener = convertListener;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is fetched per converter request, so each call site gets an adapter matched
        // to its exact generic type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, convertListener);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
