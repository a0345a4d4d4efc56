/*
 * Sets up the current page from the app definition kept in the "database" preferences. Only a
 * start whose intent action is ACTION_MAIN copies the raw UI definition there, clears the page
 * stack, and then pushes page 0 once the controller exists; any other start keeps the stored
 * stack. After inflating the layout, the WebView loads its URL only when the current page's type
 * is "Web", and the page's elements are hidden when it finishes loading; on any other page the
 * WebView is gone. setupPage then styles the page.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows the current page of the app definition in res/raw/ui.json.
 */
public final class MainActivity extends g.i {
    private AppPageController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch loads the app definition and starts the page stack afresh at page 0.
        boolean launch = Intent.ACTION_MAIN.equals(getIntent().getAction());
        if (launch) {
            try (InputStream in = getResources().openRawResource(R.raw.ui)) {
                getSharedPreferences("database", MODE_PRIVATE).edit()
                        .putString("UI", new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .putString("pages", "")
                        .apply();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        controller = new AppPageController(this);
        if (launch) {
            controller.addPage(0);
        }
        setContentView(R.layout.activity_main);
        WebView web = findViewById(R.id.web);
        if ("Web".equals(AppPageController.getPageType(controller, controller.getPage()))) {
            web.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    controller.hideElements(view);
                }
            });
            controller.loadWebUrl(web);
        } else {
            web.setVisibility(View.GONE);
        }
        controller.setupPage();
    }

    @Override
    public void onBackPressed() {
        // Pops first, so the stored page is already the previous one by the time super finishes
        // the activity.
        controller.popLastPage();
        super.onBackPressed();
    }
}
