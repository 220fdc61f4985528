// Stand-in for Firestore (not served): a field path given by the user.
package b.c.d.u;

import b.c.d.u.f0.j;

import java.util.Arrays;

public final class i_2 {
    public final j a;

    private i_2(j path) {
        a = path;
    }

    /** Parses a dot-separated field name such as "info.title". */
    public static i_2 a(String dottedName) {
        if (dottedName.isEmpty() || dottedName.startsWith(".") || dottedName.endsWith(".")
                || dottedName.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + dottedName + ")");
        }
        return new i_2(new j(Arrays.asList(dottedName.split("\\."))));
    }
}
