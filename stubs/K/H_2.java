// Stand-in for the support library's view helper (ViewCompat).
package K;

import android.view.View;

public final class H_2 {
    public static void u(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
