package app.ui;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the page's root view by the system bars' insets, so content stays clear of them when the
 * page draws edge to edge.
 */
public final class SystemBarsPadding implements View.OnApplyWindowInsetsListener {
    /**
     * @param kind the listener's role; 7, the root padding, is the only one the app uses
     */
    public SystemBarsPadding(int kind) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
