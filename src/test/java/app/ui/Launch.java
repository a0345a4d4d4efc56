/*
 * Walks the app from a launcher start, one page at a time. For each activity it prints the stored
 * page number, type, background colour and window flags. It calls onPageFinished by hand on a
 * visible WebView and lists every URL that WebView loaded. If NextPage is positive, it polls for
 * the next started activity and builds that one from the started intent. The walk ends once no
 * next activity appears.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone's launcher does and prints what each page shows, following the
 * NextPage timer from page to page. Run by name: mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class Launch {
    @Test
    public void run() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        while (activity != null) {
            SharedPreferences prefs =
                    activity.getSharedPreferences("database", Context.MODE_PRIVATE);
            View root = activity.findViewById(R.id.main);
            System.out.printf("page %d: %s, background #%08x, window flags 0x%x%n",
                    prefs.getInt("page", 0), prefs.getString("_type", ""),
                    ((ColorDrawable) root.getBackground()).getColor(),
                    activity.getWindow().getAttributes().flags);
            WebView web = activity.findViewById(R.id.web);
            if (web.getVisibility() == View.VISIBLE) {
                RecordingWebView shadow = Shadow.extract(web);
                // A phone calls this once the page has loaded; here the WebView loads nothing.
                shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
                for (String url : shadow.urls) {
                    System.out.println("  loads " + url);
                }
            }
            Intent next = null;
            // Only a positive NextPage is waited for; 0 or a missing value ends the walk at this
            // page.
            if (prefs.getInt("NextPage", -1) > 0) {
                // Waits the page's Timeout plus 10 s of slack, since the timer runs in real time;
                // e.g. a Timeout of 3000 gives 13 s.
                long end = System.currentTimeMillis() + prefs.getInt("Timeout", 0) + 10000;
                while (next == null && System.currentTimeMillis() < end) {
                    Thread.sleep(20);
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
            // Building from the recorded intent passes its action and extras on to the next
            // onCreate.
            activity = next == null ? null
                    : Robolectric.buildActivity(MainActivity.class, next).setup().get();
        }
    }
}
