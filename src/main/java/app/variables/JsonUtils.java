/*
 * Converts between org.json trees and plain Java collections in both directions, recursing through
 * nested objects and arrays. JSONObject.NULL becomes Java null on the way in, and null becomes
 * JSONObject.NULL on the way out. So {"a":null,"b":[1,{"c":2}]} reads as the map {a=null, b=[1,
 * {c=2}]} and writes back with the same shape. Each method returns null for a null argument.
 */
package app.variables;

import android.text.Editable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.clevertap.android.sdk.Logger;

public final class JsonUtils {
    public static HashMap<String, Object> fromJsonString(String json) {
        // A null string skips parsing.
        if (json == null){
            return null;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return toMap(jsonObject);
            } catch (JSONException e) {
                Logger.v("Error converting " + json + " from JSON", e);
            }
            return null;
        }
    }

    public static ArrayList<Object> toList(JSONArray array)  {
        if (array == null)
            return null;

        ArrayList<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            // JSONObject.NULL is turned into a Java null, so callers only have to test for null.
            if (value == null || JSONObject.NULL.equals(value)) {
                value = null;
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }
            list.add(value);
        }
        return list;
    }

    public static JSONArray toJsonArray(Iterable<?> it) throws JSONException {
        if (it == null)
            return null;

        JSONArray result = new JSONArray();
        for (Object value : it ) {
            // Nested maps are treated as having String keys, as toJsonObject requires.
            if (value instanceof  Map<?,?>) value = toJsonObject((Map<String,?>) value);
            else if (value instanceof Iterable<?>) value = toJsonArray((Iterable<?>) value);
            else if (value == null)
                value = JSONObject.NULL;
            result.put(value);
        }
        return result;
    }

    public static HashMap<String, Object> toMap(JSONObject jObj) {
        if (jObj == null)
            return null;

        HashMap<String, Object> result = new HashMap<>();
        // The result is a HashMap, so the JSON key order is not kept.
        Iterator<String> it = jObj.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object value = jObj.opt(key);
            if (value == null || JSONObject.NULL.equals(value)) {
                value = null;
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }
            result.put(key, value);
        }
        return result;
    }

   public static JSONObject toJsonObject(Map<String, ?> map) throws JSONException {
        if (map == null)
            return null;

        JSONObject result = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object newValue;
            Object value = entry.getValue();
            if (value instanceof Map) {
                newValue = toJsonObject((Map<String, ?>) value);
            } else if (value instanceof Iterable) {
                newValue = toJsonArray((Iterable<?>) value);
            } else if ( value instanceof Editable) {
                newValue = value.toString();
            } else if (value == null) {
                // JSONObject.NULL keeps the key in the output; putting a plain null would remove
                // the key instead.
                newValue = JSONObject.NULL;
            } else {
                newValue = value;
            }
            result.put(entry.getKey(), newValue);
        }
        return result;

    }
}
