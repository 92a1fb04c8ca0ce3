/*
 * Converts strings and JSON text into numbers, booleans and maps without throwing on bad number or
 * JSON input. Each parser falls back to 0, false, or an empty or partly filled collection.
 */
package com.tordenix.ppym.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串解析成对应对象
 *
 */
public class ParseUtil {
    public static int IntValueOf(String value){
        int result = 0;
        try {
            // A null value also lands in the catch, since Integer.valueOf throws
            // NumberFormatException for null. "12abc" and "3000000000" (beyond int range) likewise
            // give 0.
            result= Integer.valueOf(value, 10);
        } catch (NumberFormatException nfe) {

        }
        return result;
    }

    public static long parseLong(String source) {
        if (TextUtils.isEmpty(source)) return 0;
        try {
            return Long.parseLong(source);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloat(String source) {
        if (TextUtils.isEmpty(source)) return 0;
        try {
            return Float.parseFloat(source);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean parseBoolean(Object source) {
        if (source == null) return false;
        // Only the text "true", in any letter case, gives true. Boolean.TRUE works, but the number
        // 1 or "yes" gives false.
        return Boolean.parseBoolean(source.toString());
    }

    public static List<Map<String, Object>> parseJsonStrToMapList(String object) {
        List<Map<String, Object>> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(object);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Map<String, Object> map = new HashMap<>();
                Iterator<String> iterator = o.keys();
                while (iterator.hasNext()){
                    String key = iterator.next();
                    // Values stay raw org.json types: nested objects and arrays remain JSONObject
                    // and JSONArray, and JSON null becomes JSONObject.NULL rather than null.
                    map.put(key, o.get(key));
                }
                list.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static Map<String, Object> parseJsonStrToMap(String object) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(object);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                map.put(key, jsonObject.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
