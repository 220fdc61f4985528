// Stand-in for the mobile ads SDK's null check (not served).
package a.x;

public final class z {
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
