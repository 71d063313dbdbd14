// Stand-in for an outside progress line: a horizontal-style ProgressBar tinted with the colour.
package app.support.common.lib.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class ProgressLine extends ProgressBar {
    public ProgressLine(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void setColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
