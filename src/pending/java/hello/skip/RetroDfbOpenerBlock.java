/*
 * Binds a text, a label, a subtitle and the owning RetroDFBOpenerView into a three-argument
 * content function; invoke casts the compose context, composer and change flags and forwards them,
 * with all three stored strings, to either the header or the footer content method.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

/** Composable block of the DFB opener view; {@code kind} selects which content is rendered. */
public final class RetroDfbOpenerBlock implements Function3 {
    public final int kind;
    public final String label;
    public final String subtitle;
    public final String text;
    public final RetroDFBOpenerView view;

    public RetroDfbOpenerBlock(String str, RetroDFBOpenerView retroDFBOpenerView, String label, String subtitle, int i) {
        this.kind = i;
        this.text = str;
        this.view = retroDFBOpenerView;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        // Zero is the only value that yields the header; every non-zero kind, not just 1, renders
        // the footer.
        if (i != 0) {
            return RetroDFBOpenerView.openerFooterContent(this.text, this.view, this.label, this.subtitle, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return RetroDFBOpenerView.openerHeaderContent(this.text, this.view, this.label, this.subtitle, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
