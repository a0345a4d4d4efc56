// Stand-in for the support library's Fragment.
package X;

import app.ui.AppPageController;

import java.util.UUID;

public class q_2 {
    /** The fragment's unique who. */
    public String j = UUID.randomUUID().toString();
    /** The child fragment manager. */
    public final FragmentManager y = new FragmentManager();
    /** Added. */
    public boolean p;
    /** Retained. */
    public boolean F;

    public static final class FragmentManager {
        /** The child fragments' store. */
        public final AppPageController c = new AppPageController(0);
    }
}
