// Stand-in for an outside Markdown wrapper; hands on to Markwon.
package markdown.render.core;

import android.content.Context;

import io.noties.markwon.Markwon;

public class MarkdownRenderer {
    public static Markwon create(Context context) {
        return Markwon.create(context);
    }
}
