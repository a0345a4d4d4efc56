// Stand-in for Kotlin's intrinsics.
package V0;

import java.util.Objects;

public final class d {
    /** Null-safe equals. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
