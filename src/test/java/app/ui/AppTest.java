/*
 * Drives MainActivity under Robolectric in two ways. launch() sends ACTION_MAIN, so the raw
 * definition is loaded and the stack is reset. show() writes a definition built from the given
 * JSON page objects, with page 0, and starts without an action, so no reset happens. The
 * assertions read the shared "database" preferences, the root view's ColorDrawable, the window
 * flags and orientation, and the URLs recorded by RecordingWebView.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app does, run through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("database", Context.MODE_PRIVATE);
    }

    private static MainActivity launch() {
        // ACTION_MAIN is what makes onCreate treat this start as a launch; the category copies a
        // launcher start.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Shows page 0 of an app definition with the given pages, without a launch's reset. */
    private static MainActivity show(String... pages) {
        // The pages are joined with commas, so show("{}") stores {"AppPages": [{}]}; "pages" keeps
        // whatever it held before.
        prefs().edit().putString("UI", "{\"AppPages\": [" + String.join(",", pages) + "]}")
                .putInt("page", 0).apply();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int background(MainActivity activity) {
        // Assumes setupPage gave R.id.main a ColorDrawable; any other background fails the test
        // with a ClassCastException.
        return ((ColorDrawable) activity.findViewById(R.id.main).getBackground()).getColor();
    }

    @Test
    public void launchLoadsTheAppDefinitionAndShowsPageZero() throws Exception {
        // Seeds a stale stack and page, so the test can see the launch replacing them.
        prefs().edit().putString("pages", "3,5").putInt("page", 5).apply();
        MainActivity activity = launch();
        String ui;
        try (InputStream in = activity.getResources().openRawResource(R.raw.ui)) {
            ui = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        SharedPreferences prefs = prefs();
        assertEquals(ui, prefs.getString("UI", null));
        JSONObject settings = new JSONObject(ui).getJSONObject("AppSettings");
        // These settings are copied as strings; AppVersion.Code is checked separately because it
        // is stored as an int.
        for (String key : new String[]{"AppName", "AppVersion", "Developer", "License", "WebSite"}) {
            assertEquals(settings.getString(key), prefs.getString(key, null));
        }
        assertEquals(settings.getInt("AppVersion.Code"), prefs.getInt("AppVersion.Code", 0));
        // ui.json gives no AppLogo, so its default is stored
        assertEquals("", prefs.getString("AppLogo", null));
        // the stack starts afresh at page 0; after its Timeout, page 0's timer may have pushed page 1
        assertTrue(prefs.getString("pages", null).matches("0(,1)?"));
        // Page 0 of ui.json has type Main rather than Web, which is why the WebView is gone.
        assertEquals("Main", prefs.getString("_type", null));
        assertEquals(View.GONE, activity.findViewById(R.id.web).getVisibility());
    }

    @Test
    public void definitionWithoutAppSettingsStillShowsItsPage() {
        MainActivity activity = show("{}");
        // Without AppSettings no setting keys are written, yet the page still gets the default
        // background 0xfff8f9fa.
        assertFalse(prefs().contains("AppName"));
        assertEquals(0xfff8f9fa, background(activity));
    }

    @Test
    public void setupPageStylesThePageAndItsWindow() {
        MainActivity activity = show("{\"Color\": \"DANGER\", \"CanScreenShot\": false,"
                + " \"FullScreen\": true, \"Routes\": [\"a\"]}");
        // DANGER maps to 0xffdc3545. CanScreenShot false adds FLAG_SECURE and FullScreen true adds
        // FLAG_FULLSCREEN; without CanLandScape the page is locked to portrait.
        assertEquals(0xffdc3545, background(activity));
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(FLAG_SECURE | FLAG_FULLSCREEN, flags & (FLAG_SECURE | FLAG_FULLSCREEN));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("[\"a\"]", prefs().getString("Routes", null));

        View root = activity.findViewById(R.id.main);
        // Insets of 1, 2, 3 and 4 must come back as the root's padding, which proves setupPage
        // installed the insets listener on R.id.main.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(List.of(1, 2, 3, 4), List.of(root.getPaddingLeft(), root.getPaddingTop(),
                root.getPaddingRight(), root.getPaddingBottom()));
    }

    @Test
    public void setupPageDefaultsAndColourValues() {
        MainActivity activity = show("{\"Color\": \"#80112233\", \"CanLandScape\": true}",
                "{\"Color\": \"nonsense\"}", "{\"Color\": \"#zzzzzzzz\"}");
        // A #AARRGGBB value keeps its alpha: 0x80 here.
        assertEquals(0x80112233, background(activity));
        assertEquals(0, activity.getWindow().getAttributes().flags & (FLAG_SECURE | FLAG_FULLSCREEN));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        // A fresh controller over the same activity restyles it once "page" changes, with no
        // restart. An unknown name such as "nonsense" falls back to the default colour, while "#"
        // followed by bad hex throws.
        AppPageController controller = new AppPageController(activity);
        controller.putInt("page", 1);
        controller.setupPage();
        assertEquals(0xfff8f9fa, background(activity));
        controller.putInt("page", 2);
        assertThrows(IllegalArgumentException.class, controller::setupPage);
    }

    @Test
    @Config(qualifiers = "night")
    public void nightSwapsTheNeutralShades() {
        // Under the night qualifier, White is drawn as black.
        assertEquals(0xff000000, background(show("{\"Color\": \"White\"}")));
    }

    @Test
    public void timeoutPushesTheNextPage() throws Exception {
        MainActivity activity = launch();
        // the timer runs on its own thread, and finishing is its last step
        for (long end = System.currentTimeMillis() + 10000;
                !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // No enter animation is recorded for the jump to the next page.
        assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        // 0 comes from the launch and 1 from the timer's push; "page" follows the top of the
        // stack.
        assertEquals("0,1", prefs().getString("pages", null));
        assertEquals(1, prefs().getInt("page", -1));
    }

    @Test
    public void pageStackPushesAndPopsPages() {
        MainActivity activity = show("{}");
        // Set after show, because show leaves "pages" untouched.
        prefs().edit().putString("pages", "1,4").apply();
        new AppPageController(activity).addPage(7);
        assertEquals("1,4,7", prefs().getString("pages", null));
        assertEquals(7, prefs().getInt("page", -1));

        // Back pops 7, "page" becomes the new top (4), and the activity finishes.
        activity.onBackPressed();
        assertEquals("1,4", prefs().getString("pages", null));
        assertEquals(4, prefs().getInt("page", -1));
        assertTrue(activity.isFinishing());

        // A stack with a single entry, and one holding a non-number, are both left unchanged by
        // back, and "page" stays 4.
        for (String pages : new String[]{"3", "1,x,7"}) {
            prefs().edit().putString("pages", pages).apply();
            activity.onBackPressed();
            assertEquals(pages, prefs().getString("pages", null));
            assertEquals(4, prefs().getInt("page", -1));
        }
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void webPageLoadsItsUrlAndHidesElements() {
        // The ID a'b and the class name c\d (escaped twice in the source) must reach JavaScript as
        // 'a\'b' and 'c\\d', with the quote and the backslash escaped.
        MainActivity activity = show("{\"@Type\": \"Web\", \"Web.URL\": \"https://a.example/\","
                + " \"Web.HideByID\": [\"a'b\"], \"Web.HideByName\": [\"c\\\\d\"]}");
        WebView web = activity.findViewById(R.id.web);
        RecordingWebView shadow = Shadow.extract(web);
        assertEquals(List.of("https://a.example/"), shadow.urls);
        assertEquals("https://a.example/", prefs().getString("web:currentURL", null));

        // Called by hand because nothing really loads. The list then holds the first URL followed
        // by the two hide scripts.
        shadow.getWebViewClient().onPageFinished(web, "https://a.example/");
        assertEquals(List.of("https://a.example/",
                "javascript:(function() { document.getElementById('a\\'b').style.display='none'; })()",
                "javascript:(function() { Array.prototype.forEach.call("
                        + "document.getElementsByClassName('c\\\\d'), "
                        + "function(e) { e.style.display='none'; }); })()"), shadow.urls);
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void storedWebUrlWins() {
        // A stored web:url takes precedence over the page's own Web.URL, which is absent here.
        prefs().edit().putString("web:url", "https://b.example/").apply();
        RecordingWebView shadow = Shadow.extract(show("{\"@Type\": \"Web\"}").findViewById(R.id.web));
        assertEquals(List.of("https://b.example/"), shadow.urls);
        assertEquals("https://b.example/", prefs().getString("web:currentURL", null));
    }
}
