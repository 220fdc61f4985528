// Stand-in for Firestore (not served): the database, holding its documents in memory. At first
// use it loads the JSON file named by the system property "firestore.data" (document path ->
// field map); write() stores a document as the console or another client would.
package b.c.d.u;

import b.c.d.u.d0.FirestoreClient;
import b.c.d.u.d0.h0;
import b.c.d.u.f0.n;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class k {
    private static k instance;

    public final Settings g = new Settings();
    public final FirestoreClient h = new FirestoreClient();

    public static synchronized k b() {
        if (instance == null) {
            instance = new k();
            String file = System.getProperty("firestore.data");
            if (file != null) {
                try {
                    JSONObject documents = new JSONObject(
                            new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                    for (Iterator<String> paths = documents.keys(); paths.hasNext(); ) {
                        String path = paths.next();
                        instance.write(path, (Map<String, Object>) plain(documents.getJSONObject(path)));
                    }
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("Cannot load firestore.data " + file, e);
                }
            }
        }
        return instance;
    }

    public u a(String collectionPath) {
        // Even segment counts are accepted here, unlike Firestore, which throws because a
        // collection path needs an odd count.
        return new u(h0.a(n.b(collectionPath)), this);
    }

    /** Stores the document's fields, or deletes it when fields is null. */
    public void write(String documentPath, Map<String, Object> fields) {
        h.write(n.b(documentPath), fields);
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    public static final class Settings {
        /** Timestamps are read as Timestamp objects. */
        public boolean d = true;
    }
}
