// Stand-in for the support library's action-mode callback.
package j;

import android.view.MenuItem;

public interface a_2 {
    boolean b(b_2 mode, k.m_2 menu);

    boolean e(b_2 mode, k.m_2 menu);

    boolean a(b_2 mode, MenuItem item);

    void d(b_2 mode);
}
