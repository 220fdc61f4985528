// Stand-in for Firebase Cloud Messaging (needs Google Play services): a received message, read
// from its Bundle: "from" the sender, "gcm.notification.body" the notification body, every other
// key not starting with "google." or "gcm." a data entry.
package b.c.d.a0;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Bundle b_4;

    public b_2(Bundle bundle) {
        b_4 = bundle;
    }

    /** The data payload. */
    public Map<String, String> h() {
        Map<String, String> data = new HashMap<>();
        for (String key : b_4.keySet()) {
            if (!key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, String.valueOf(b_4.get(key)));
            }
        }
        return data;
    }

    /** The notification, or null when the message has none. */
    public Notification i() {
        String body = b_4.getString("gcm.notification.body");
        return body == null ? null : new Notification(body);
    }

    public static final class Notification {
        public final String a;

        Notification(String body) {
            a = body;
        }
    }
}
