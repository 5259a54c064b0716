/*
 * Pairs a SoloHubView with one GameEvent so that one Function3 can render any of four content
 * blocks for that event. invoke() casts the context, composer and changed arguments and forwards
 * them, after the view and the event, to the eventContent method chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import kicker.game.core.GameEvent;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloHubComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final SoloHubView view;
    public final GameEvent event;

    public SoloHubComposable(SoloHubView soloHubView, GameEvent gameEvent, int kind) {
        this.kind = kind;
        this.view = soloHubView;
        this.event = gameEvent;
    }

    /**
     * Sets the same fields as the other constructor with the parameters swapped. Kind is still
     * passed explicitly, so the argument order does not affect which block runs.
     */
    public SoloHubComposable(GameEvent gameEvent, SoloHubView soloHubView, int kind) {
        this.kind = kind;
        this.event = gameEvent;
        this.view = soloHubView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 3 and any unmatched value run eventContent3.
        switch (this.kind) {
            case 0:
                return SoloHubView.eventContent0(this.view, this.event, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return SoloHubView.eventContent1(this.view, this.event, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return SoloHubView.eventContent2(this.view, this.event, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return SoloHubView.eventContent3(this.view, this.event, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
