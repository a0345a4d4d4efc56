// Stand-in for the support library's menu, built on the framework's own menu.
package k;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
