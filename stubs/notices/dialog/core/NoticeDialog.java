// Stand-in for an outside notices dialog; hands on to LicensesDialog.
package notices.dialog.core;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import de.psdev.licensesdialog.LicensesDialogFragment;
import notices.dialog.core.model.Notices;

public class NoticeDialog {
    public static class Builder {
        private final LicensesDialogFragment.Builder builder;

        public Builder(Context context) {
            builder = new LicensesDialogFragment.Builder(context);
        }

        public Builder setNotices(Notices notices) {
            builder.setNotices(notices);
            return this;
        }

        public DialogFragment build() {
            return builder.build();
        }
    }
}
