// Stand-in for Kotlin's failed result.
package Q0;

public final class c_2 {
    public final Throwable exception;

    public c_2(Throwable exception) {
        this.exception = exception;
    }
}
