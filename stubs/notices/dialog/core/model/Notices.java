// Stand-in for an outside notices dialog's notice list; hands on to LicensesDialog's.
package notices.dialog.core.model;

public class Notices extends de.psdev.licensesdialog.model.Notices {
    public void add(Notice notice) {
        addNotice(notice);
    }
}
