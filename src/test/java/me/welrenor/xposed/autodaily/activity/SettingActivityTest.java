/*
 * Robolectric tests for the settings screen. Each test gets a fresh activity and a
 * PopupMenu-backed Menu, picks menu entries by their order value from 1 to 5, and then checks the
 * toasts, started intents, dialog fragments, component state, preferences, log and activity result
 * that follow.
 */
package me.welrenor.xposed.autodaily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import de.psdev.licensesdialog.model.Notices;
import me.welrenor.xposed.autodaily.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts with its own
     * freshly set-up activity and menu.
     */
    private final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
    private final Menu menu = new PopupMenu(activity, activity.findViewById(R.id.readme)).getMenu();

    /**
     * The menu is cleared and rebuilt before each pick, so calling this twice does not duplicate
     * items. An order that matches no item does nothing and raises no error.
     */
    private void select(int order) {
        menu.clear();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getOrder() == order) {
                activity.onOptionsItemSelected(menu.getItem(i));
                return;
            }
        }
    }

    @Test
    public void opensWithReadmeAndFiveMenuItems() {
        assertTrue(activity.findViewById(R.id.readme) instanceof TextView);
        // The five items correspond to orders 1 to 5, which the other tests select.
        activity.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());
    }

    @Test
    public void rootCheckOpensAppDetailsWhenNotRooted() throws InterruptedException {
        select(1);
        assertNull(ShadowToast.getLatestToast()); // the check runs off the UI thread
        // Polls up to 500 times at 10 ms each, about 5 seconds in all, and idles the main looper
        // each round so a toast posted from the background work can appear.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ShadowToast.getLatestToast());
        // Returns null if nothing was started, which would fail on the next line with a
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Masking keeps the check true even when other flags are set alongside NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("", intent.getAction());
        assertEquals(Uri.fromParts("", "", null), intent.getData());
    }

    @Test
    public void noticesDialogShowsFiveNotices() {
        select(2);
        // Idling runs the pending fragment transaction, so the dialog fragment can be found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        Notices notices = dialog.requireArguments().getParcelable("ARGUMENT_NOTICES");
        assertEquals(5, notices.getNotices().stream().filter(n -> n.getName().isEmpty()).count());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void localPagesOpenInWebView() {
        // Orders 3 and 4 are both expected to open WebViewActivity. getNextStartedActivity
        // consumes each intent, so each round checks its own.
        for (int order = 3; order <= 4; order++) {
            select(order);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(new File(activity.getFilesDir(), "").getAbsolutePath(), intent.getData().toString());
            assertEquals("", intent.getStringExtra(""));
        }
    }

    @Test
    public void launcherAliasToggles() {
        ComponentName alias = new ComponentName(activity, SettingActivity.class.getName());
        PackageManager pm = activity.getPackageManager();
        // The first pick is expected to disable the component and the second to enable it again.
        // The second assertion checks ENABLED explicitly, not the default state.
        select(5);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alias));
        select(5);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(alias));
    }

    @Test
    public void switchStoresAndLogsTaggedSetting() {
        CheckBox button = new CheckBox(activity);
        button.setTag("auto_sign");
        // Calling the listener directly skips the view's own toggle. The test expects the tag to
        // be used as the preference key and the checked state to be logged as text.
        activity.onCheckedChanged(button, true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("auto_sign", false));
        // get(0) requires this to be the first entry logged under this tag during the test.
        assertEquals("true", ShadowLog.getLogsForTag("AutoDaily").get(0).msg);
    }

    @Test
    public void backReturnsOkAndFinishes() {
        activity.onBackPressed();
        // -1 is the value of Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
