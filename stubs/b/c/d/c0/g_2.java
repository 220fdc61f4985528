// Stand-in for Firebase Remote Config and its server (not served): defaults, the values the
// server publishes, fetched and active values. At first use the server's values are loaded from
// the JSON file named by the system property "remoteconfig.data" (key -> string value);
// publish() sets them as the console does. Fetches are not throttled.
package b.c.d.c0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class g_2 {
    private static g_2 instance;

    private final Map<String, String> published = new HashMap<>();
    private final Map<String, Object> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private boolean serverReachable = true;
    public l settings;

    public static synchronized g_2 c() {
        if (instance == null) {
            instance = new g_2();
            String file = System.getProperty("remoteconfig.data");
            if (file != null) {
                try {
                    JSONObject values = new JSONObject(
                            new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                    for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        instance.published.put(key, values.getString(key));
                    }
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("Cannot load remoteconfig.data " + file, e);
                }
            }
        }
        return instance;
    }

    public synchronized void a(l settings) {
        // Stored but never read here, so the minimum fetch interval has no effect, unlike
        // Firebase, which serves cached values while the last fetch is newer than the interval.
        this.settings = settings;
    }

    public synchronized void a(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    /** Fetches the published values and activates them; true when the active values changed. */
    public synchronized Task<Boolean> b() {
        if (!serverReachable) {
            return Tasks.forException(new IOException("The remote config server could not be reached"));
        }
        fetched = new HashMap<>(published);
        return Tasks.forResult(a());
    }

    /** Activates the fetched values; true when the active values changed. */
    public synchronized boolean a() {
        boolean changed = !active.equals(fetched);
        active = new HashMap<>(fetched);
        return changed;
    }

    /** The active value, else the default, else "". */
    public synchronized String a(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The server's values, as the console publishes them. */
    public synchronized void publish(Map<String, String> values) {
        published.clear();
        published.putAll(values);
    }

    public synchronized void setServerReachable(boolean reachable) {
        serverReachable = reachable;
    }
}
