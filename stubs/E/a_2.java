// Stand-in for the support library's menu item.
package E;

import android.view.MenuItem;

public interface a_2 extends MenuItem {
}
