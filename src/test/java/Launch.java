/*
 * Resolves the activity from the package manager's launcher intent instead of naming it, so the
 * run follows the real manifest entry. It builds that activity through setup, fills a throwaway
 * menu through onCreateOptionsMenu, and collects the item titles in menu order.
 */
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.welrenor.xposed.autodaily.R;
import me.welrenor.xposed.autodaily.activity.SettingActivity;

/** Starts the launcher activity as the phone would and prints what the screen holds. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, which
        // makes the next statement throw a NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("me.welrenor.xposed.autodaily");
        Class<? extends SettingActivity> activityClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        // The PopupMenu is used only as a source of an empty Menu for the activity to fill.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.readme)).getMenu();
        activity.onCreateOptionsMenu(menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add("'" + menu.getItem(i).getTitle() + "'");
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("readme: '" + ((TextView) activity.findViewById(R.id.readme)).getText() + "'");
        System.out.println("menu: " + titles);
    }
}
