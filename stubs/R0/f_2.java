// Stand-in for Kotlin's empty list.
package R0;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    public static final List a = Collections.emptyList();
}
