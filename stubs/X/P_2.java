// Stand-in for the support library's fragment state manager.
package X;

public final class P_2 {
    public final q_2 c;

    public P_2(q_2 fragment) {
        c = fragment;
    }
}
