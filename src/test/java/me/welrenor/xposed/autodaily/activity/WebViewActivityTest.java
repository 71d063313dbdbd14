/*
 * Tests the page screen. It is started with an intent that carries a file URL as data and a page
 * name as an extra, and the tests check the first load, the refresh menu item and the static share
 * helper.
 */
package me.welrenor.xposed.autodaily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.welrenor.xposed.autodaily.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String URL = "file:///data/files/rule.html";
    private final WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).setData(Uri.parse(URL)).putExtra("", "rule.html")).setup().get();
    /**
     * This field must stay declared after activity, because field initialisers run in declaration
     * order and this one reads activity.
     */
    private final WebView webView = activity.findViewById(R.id.webView);

    @Test
    public void opensThePageGiven() {
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void refreshShowsMessageAndLoadsAgain() {
        // Loading a different page first means the final check proves that refresh loaded the URL
        // again, rather than passing on the original load.
        webView.loadUrl("about:blank");
        Menu menu = new PopupMenu(activity, webView).getMenu();
        activity.onCreateOptionsMenu(menu);
        // the hidden progress colour stops loadPage after the load
        assertThrows(StringIndexOutOfBoundsException.class, () -> activity.onOptionsItemSelected(menu.getItem(0)));
        // The toast and the reload both happen before the exception is thrown, so both can still
        // be checked afterwards.
        assertEquals("rule.html", ShadowToast.getTextOfLatestToast());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void shareSendsTheUri() {
        Uri uri = Uri.parse(URL);
        // shareUri is static and takes the activity as its context, so the intent it starts is
        // recorded on this activity's shadow.
        WebViewActivity.shareUri(activity, uri);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("", intent.getAction());
        assertEquals(uri, intent.getParcelableExtra(""));
        assertEquals("", intent.getType());
    }
}
