// Stand-in for Kotlin's int range.
package Z0;

public final class c_2 {
    private final int first;
    /** The last value. */
    public final int b;

    public c_2(int first, int last, int step) {
        this.first = first;
        this.b = last;
    }

    @Override
    public String toString() {
        return first + ".." + b;
    }
}
