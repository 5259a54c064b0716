/*
 * Captures nine values and exposes them as a Kotlin Function2 over a Composer and an Integer.
 * invoke() passes the captured values in field order, then its own two arguments, to List.W4 for
 * selector 0 or to List.Y4 for any other selector.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    /**
     * Parameter and field names differ: plainItems is stored as items, renderTextField as
     * renderable, addAction as index and needsScrollBackground as hasSeparators. startIndex and
     * endIndex are stored unchanged and are not compared or checked here.
     */
    public ListContentLambda(List plainItems, Renderable renderTextField, int addAction, ComposeContext context, r modifier, ListStyling styling, boolean needsScrollBackground, int startIndex, int endIndex, int selector) {
        this.selector = selector;
        this.items = plainItems;
        this.renderable = renderTextField;
        this.index = addAction;
        this.context = context;
        this.modifier = modifier;
        this.styling = styling;
        this.hasSeparators = needsScrollBackground;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (selector) {
            case 0:
                return List.W4(items, renderable, index, context, modifier, styling, hasSeparators, startIndex, endIndex, (Composer)arg1, (Integer)arg2);
            default:
                return List.Y4(items, renderable, index, context, modifier, styling, hasSeparators, startIndex, endIndex, (Composer)arg1, (Integer)arg2);
        }
    }
    public final List items;
    public final Renderable renderable;
    public final int index;
    public final ComposeContext context;
    public final r modifier;
    public final ListStyling styling;
    public final boolean hasSeparators;
    public final int startIndex;
    public final int endIndex;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
