// Stand-in for an outside UI helper: shows its texts to the user as a short message.
package app.support.common.lib.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class UiActions {
    public static void run(Context context, String title, String text) {
        Toast.makeText(context, TextUtils.isEmpty(text) ? title : title + "\n" + text, Toast.LENGTH_SHORT).show();
    }
}
