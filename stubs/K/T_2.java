// Stand-in for the support library's view helper that keeps a weak map of views.
package K;

import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
