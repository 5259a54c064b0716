/*
 * Lets lazy horizontal and vertical grids share one Kotlin Function4 adapter: selector 0 forwards
 * to LazyHGrid.U4 and any other selector to LazyVGrid.I4. Both targets receive the captured
 * modifier, context, content and range, followed by the four call arguments.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class LazyGridItemLambda implements Function4 {
    public LazyGridItemLambda(androidx.compose.ui.e modifier, ComposeContext context, Function4 content, kotlin.ranges.i range, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.context = context;
        this.content = content;
        this.range = range;
    }
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (selector) {
            case 0:
                // The first argument must be an androidx.compose.foundation.lazy.grid.n and the
                // second and fourth must be Integers, otherwise the casts throw
                // ClassCastException.
                return LazyHGrid.U4(modifier, context, content, range, (androidx.compose.foundation.lazy.grid.n)arg1, (Integer)arg2, (Composer)arg3, (Integer)arg4);
            default:
                return LazyVGrid.I4(modifier, context, content, range, (androidx.compose.foundation.lazy.grid.n)arg1, (Integer)arg2, (Composer)arg3, (Integer)arg4);
        }
    }
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;
    public final Function4 content;
    public final kotlin.ranges.i range;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
