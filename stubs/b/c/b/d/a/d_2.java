// Stand-in for the YouTube Android Player API (not served): the player type and its listeners.
package b.c.b.d.a;

public interface d_2 {
    /** Initialisation listener. */
    interface c_2 {
        void a(f_2 provider, d_2 player, boolean restored);

        void a(f_2 provider, b.c.b.d.a.c_2 result);
    }

    /** What initialises players: the view or the fragment. */
    interface f_2 {
    }

    /** Fullscreen listener. */
    interface b_2 {
        void a(boolean fullscreen);
    }

    /** Player state listener. */
    interface d_3 {
        /** Loading. */
        void a();

        /** Loaded the video with this id. */
        void a(String videoId);

        /** Ad started. */
        void b();

        /** Video started. */
        void c();

        /** Video ended. */
        void d();

        void a(a_2 reason);
    }

    enum a_2 {
        NETWORK_ERROR,
        NOT_PLAYABLE
    }

    enum e_2 {
        DEFAULT
    }
}
