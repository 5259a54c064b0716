// androidx.media3.common.util.e is named by the phone layouts' lowered lambdas and defined nowhere: written from
// those callers, the short Compose sequences they share (the twin of d's k/l/m/j helpers).
package androidx.media3.common.util;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;
import skip.ui.Rectangle;
import skip.ui.Text;
import skip.ui.View;

public abstract class e {

    // Opens a replace group under `key` and returns a new Rectangle.
    public static Rectangle k(Composer composer, int key) {
        composer.startReplaceGroup(key);
        return new Rectangle();
    }

    // Composes `view`, then returns a new Rectangle for the next layer.
    public static Rectangle l(View view, ComposeContext context, Composer composer, int changed) {
        view.Compose(context, composer, changed);
        return new Rectangle();
    }

    // Opens a replace group under `key` and returns the text `str`.
    public static Text m(Composer composer, int key, String str) {
        composer.startReplaceGroup(key);
        return new Text(str);
    }

    // Composes `view`, then returns the text `str` for the next column.
    public static Text n(View view, ComposeContext context, Composer composer, int changed, String str) {
        view.Compose(context, composer, changed);
        return new Text(str);
    }

    // One line at most, shrinking to `scale`.
    public static View o(int lines, View view, double scale) {
        return view.lineLimit(Integer.valueOf(lines)).minimumScaleFactor(scale);
    }
}
