// Stand-in for the support library's object pool of a fixed size.
package J;

public final class b_2 {
    private final Object[] pool;

    public b_2(int size) {
        pool = new Object[size];
    }
}
