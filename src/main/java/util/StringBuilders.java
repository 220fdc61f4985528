package util;

public final class StringBuilders {

    /** A StringBuilder holding the text. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
