// Stand-in for Firebase Remote Config (not served): settings and their builder.
package b.c.d.c0;

public final class l {
    public final long minimumFetchIntervalSeconds;

    l(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    public static final class b_2 {
        private long minimumFetchIntervalSeconds = 43200L;

        /**
         * Firebase rejects a negative interval; this stub accepts it.
         */
        public b_2 a(long seconds) {
            minimumFetchIntervalSeconds = seconds;
            return this;
        }

        public l a() {
            return new l(minimumFetchIntervalSeconds);
        }
    }
}
