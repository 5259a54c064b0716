/*
 * Holds a text, a boolean and the owning OnlineView as a three-argument function; invoke casts the
 * context, composer and change-flag arguments and hands them, with the stored values, to one of
 * three OnlineView content methods chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

/** Composable block with a text and a flag; {@code kind} selects which OnlineView content is rendered. */
public final class OnlineViewFlagBlock implements Function3 {
    public final int kind;
    public final boolean flag;
    public final String text;
    public final OnlineView view;

    public OnlineViewFlagBlock(String str, OnlineView onlineView, boolean flag, int i) {
        this.kind = i;
        this.text = str;
        this.view = onlineView;
        this.flag = flag;
    }

    /**
     * This shortcut constructor fixes kind to 1, so instances built this way always render the
     * toggle content; its argument order differs from the four-argument constructor.
     */
    public OnlineViewFlagBlock(OnlineView onlineView, String str, boolean flag) {
        this.kind = 1;
        this.text = str;
        this.flag = flag;
        this.view = onlineView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        if (i == 0) {
            return OnlineView.flagLabelContent(this.text, this.view, this.flag, (ComposeContext) context, (Composer) composer, (Integer) changed);
        } else if (i == 1) {
            return OnlineView.flagToggleContent(this.text, this.view, this.flag, (ComposeContext) context, (Composer) composer, (Integer) changed);
        } else {
            // Any kind other than 0 or 1, such as 2 or -1, reaches the row content.
            return OnlineView.flagRowContent(this.text, this.view, this.flag, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
