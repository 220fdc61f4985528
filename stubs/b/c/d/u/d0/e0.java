// Stand-in for Firestore (not served): a listener registration.
package b.c.d.u.d0;

public final class e0 {
    private final FirestoreClient client;
    private final i0 listen;
    private final l<?> listener;

    public e0(FirestoreClient client, i0 listen, l<?> listener) {
        this.client = client;
        this.listen = listen;
        this.listener = listener;
    }

    /** Removes the listen: nothing more is delivered. */
    public void a() {
        listener.mute();
        client.stop(listen);
    }
}
