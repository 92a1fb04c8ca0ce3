/*
 * Turns a response body into a value: the whole body is read as text and handed to the listener,
 * then parsed with the TypeAdapter, and then handed to the listener again together with the
 * result.
 */
package com.tordenix.ppym.network;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads the body as a string, so the listener can see the raw content before and the converted
 * object after the conversion.
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final ResponseBodyConvertListener convertListener;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, ResponseBodyConvertListener convertListener) {
        this.gson = gson;
        this.adapter = adapter;
        this.convertListener = convertListener;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String content;
        try {
            content = value.string();
        } finally {
            // The body is closed even when reading fails.
            value.close();
        }
        if (convertListener != null) {
            convertListener.onResponseBodyBeforeConvert(content);
        }
        JsonReader jsonReader = gson.newJsonReader(new StringReader(content));
        T body = adapter.read(jsonReader);
        // Trailing content after the value, such as {"a":1} x, fails the conversion instead of
        // being ignored.
        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
        }
        // This runs only after a successful parse; a parse error reaches the caller without this
        // second listener call.
        if (convertListener != null) {
            convertListener.onResponseBodyAfterConvert(content, body);
        }
        return body;
    }
}
