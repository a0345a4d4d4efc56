// Stand-in for the support library's animation info.
package X;

public final class f_2 {
    public boolean complete;

    /** Marks the effect complete. */
    public void d() {
        complete = true;
    }
}
