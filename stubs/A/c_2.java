// Stand-in for the support library's preconditions.
package A;

public final class c_2 {
    public static void h(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
