// Stand-in for Kotlin's collection helpers.
package R0;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    /** A list of the one item. */
    public static List x(Object item) {
        return Collections.singletonList(item);
    }
}
