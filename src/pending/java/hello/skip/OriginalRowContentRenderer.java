/*
 * Supplies the title, subtitle, trailing or body content of one OriginalListRow to Compose. It
 * chooses the part by kind and passes the row along with the context, composer and int it
 * receives.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class OriginalRowContentRenderer implements Function3
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final OriginalListRow row;
    public OriginalRowContentRenderer(OriginalListRow row, int kind)
    {
        this.kind = kind;
        this.row = row;
    }
    @Override
    public final Object invoke(Object context, Object l, Object i) {
        // The third argument is unboxed, so a null there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return OriginalListRow.titleContent(this.row, (ComposeContext)context, (Composer)l, (int)i);
            case 1:
                return OriginalListRow.subtitleContent(this.row, (ComposeContext)context, (Composer)l, (int)i);
            case 2:
                return OriginalListRow.trailingContent(this.row, (ComposeContext)context, (Composer)l, (int)i);
            // Kind 3 and any other value render the body.
            default:
                return OriginalListRow.bodyContent(this.row, (ComposeContext)context, (Composer)l, (int)i);
        }
    }
}
