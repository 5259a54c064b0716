/*
 * Renders one of seven sections of a RetroPlayerDetailView, chosen by kind: header, stats,
 * contract, attributes, value, history or actions. It passes the stored view with the Compose
 * context, composer and int it is called with. One view can be wrapped by several instances, one
 * per section.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroPlayerDetailRenderer implements Function3
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final RetroPlayerDetailView view;
    public RetroPlayerDetailRenderer(RetroPlayerDetailView view, int kind)
    {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final Object invoke(Object context, Object l, Object i) {
        // The int argument is unboxed, so a null there throws NullPointerException in every case.
        switch (this.kind) {
            case 0:
                return RetroPlayerDetailView.headerContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
            case 1:
                return RetroPlayerDetailView.statsContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
            case 2:
                return RetroPlayerDetailView.contractContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
            case 3:
                return RetroPlayerDetailView.attributesContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
            case 4:
                return RetroPlayerDetailView.valueContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
            case 5:
                return RetroPlayerDetailView.historyContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
            // Kind 6 and any value outside 0 to 5 render the actions section.
            default:
                return RetroPlayerDetailView.actionsContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
        }
    }
}
