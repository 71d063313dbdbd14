// Stand-in for an outside settings store: keeps values in the running application's default SharedPreferences.
package support.lib.core.base.utils;

import android.app.ActivityThread;
import android.preference.PreferenceManager;

public class ConfigStore {
    public static void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(ActivityThread.currentApplication())
                .edit().putBoolean(key, value).apply();
    }
}
