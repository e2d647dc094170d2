/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Small helpers over Gson's tree. Keys that start with "_" are the portal's own bookkeeping in the
 * data file (owners, links between records); they never go out on the wire.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class Json {

    private Json() {
    }

    static String string(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String string(JsonObject o, String key, String fallback) {
        String v = string(o, key);
        return v == null ? fallback : v;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return false;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        return "true".equalsIgnoreCase(e.getAsString());
    }

    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /**
     * The array under key, created empty if absent.
     */
    static JsonArray arrayOrCreate(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            o.add(key, created);
            return created;
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o == null) {
            return list;
        }
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    list.add(item.getAsJsonObject());
                }
            }
        }
        return list;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    list.add(item.getAsString());
                }
            }
        }
        return list;
    }

    static boolean contains(JsonObject o, String key, String value) {
        if (value == null) {
            return false;
        }
        for (String s : strings(o, key)) {
            if (s.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    static void addString(JsonObject o, String key, String value) {
        if (!contains(o, key, value)) {
            arrayOrCreate(o, key).add(value);
        }
    }

    static void removeString(JsonObject o, String key, String value) {
        JsonArray array = arrayOrCreate(o, key);
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsString().equalsIgnoreCase(value)) {
                array.remove(i);
            }
        }
    }

    /**
     * A deep copy without the "_" keys.
     */
    static JsonElement publicCopy(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    copy.add(entry.getKey(), publicCopy(entry.getValue()));
                }
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(publicCopy(item));
            }
            return copy;
        }
        return e.deepCopy();
    }

    static JsonObject publicCopy(JsonObject o) {
        return publicCopy((JsonElement) o).getAsJsonObject();
    }

    /**
     * The listed keys of src that are present, as public copies.
     */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            JsonElement e = src.get(key);
            if (e != null) {
                out.add(key, publicCopy(e));
            }
        }
        return out;
    }

    /**
     * Builds an object from key/value pairs; values may be String, Boolean, Number, JsonElement or
     * null (left out).
     */
    static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            put(out, (String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    static void put(JsonObject out, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement) {
            out.add(key, (JsonElement) value);
        } else if (value instanceof Boolean) {
            out.addProperty(key, (Boolean) value);
        } else if (value instanceof Number) {
            out.addProperty(key, (Number) value);
        } else {
            out.addProperty(key, value.toString());
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(e);
        }
        return out;
    }

    static JsonArray stringArray(Iterable<String> items) {
        JsonArray out = new JsonArray();
        for (String s : items) {
            out.add(new JsonPrimitive(s));
        }
        return out;
    }

    static JsonObject message(String text) {
        return obj("success", true, "message", text);
    }
}
