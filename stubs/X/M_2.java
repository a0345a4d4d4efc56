// Stand-in for the support library's holder of retained fragments.
package X;

import java.util.HashSet;

public final class M_2 extends HashSet<q_2> {
    public void e(q_2 fragment) {
        remove(fragment);
    }
}
