package app.config;

import b.c.d.c0.g_2;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads fields of Remote Config values that hold JSON objects, and the failure text of a task.
 */
public final class RemoteConfigValues {

    /**
     * The field of the active value of key, as text (an array or object comes back as its JSON);
     * def when the value is not a JSON object or lacks the field.
     */
    public static String getString(String key, String field, String def) {
        try {
            // A value that is not a JSON object, such as plain text or a missing key, throws here
            // and gives def.
            JSONObject value = new JSONObject(g_2.c().a(key));
            // An array or object field is returned as its JSON text, so callers parse it again.
            return value.has(field) ? value.get(field).toString() : def;
        } catch (JSONException e) {
            return def;
        }
    }

    /** The int field of the active value of key; def when it is missing or not a number. */
    public static int getInt(String key, String field, int def) {
        try {
            // optInt gives def for a missing field or one that is not a number, instead of
            // throwing.
            return new JSONObject(g_2.c().a(key)).optInt(field, def);
        } catch (JSONException e) {
            return def;
        }
    }

    /** The failure text of a task: its exception's message. */
    public static String failureText(Task<?> task) {
        Exception error = task.getException();
        // Empty text when the task has no exception; a null message becomes "null" through
        // String.valueOf.
        return error == null ? "" : String.valueOf(error.getMessage());
    }
}
