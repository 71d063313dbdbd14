// Stand-in for an outside notices dialog's licence: one of LicensesDialog's own, whose text it reads from its resources.
package notices.dialog.core.licenses;

import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;

public class NoticeLicense extends ApacheSoftwareLicense20 {
}
