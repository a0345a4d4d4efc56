// Stand-in for Kotlin's string helpers; hands on to kotlin-stdlib.
package c1;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    /** Splits on the literal delimiters, as Kotlin's split does. */
    public static List<String> Z(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
