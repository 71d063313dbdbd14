// Stand-in for an outside notices dialog's notice; hands on to LicensesDialog's.
package notices.dialog.core.model;

import notices.dialog.core.licenses.NoticeLicense;

public class Notice extends de.psdev.licensesdialog.model.Notice {
    public Notice(String name, String url, String copyright, NoticeLicense license) {
        super(name, url, copyright, license);
    }
}
