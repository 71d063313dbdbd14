// Stand-in for an outside file helper: the named file in the app's files folder.
package support.lib.core.base.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
