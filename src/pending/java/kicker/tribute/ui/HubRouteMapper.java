/*
 * Maps a hub item to a ComposeBuilder using the HubRouter given at construction. Type decides what
 * the argument must be: a HubExtraTile for 0 and for any value above 2 (variants 0 and 1), a
 * HubTab for 1, or a HubDestination for 2. An argument of any other kind makes the cast in invoke
 * throw.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class HubRouteMapper implements Function1 {
    public final int type;
    public final HubRouter model;

    public HubRouteMapper(HubRouter hubRouter, int i) {
        this.type = i;
        this.model = hubRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return new ComposeBuilder(new HubExtraTileContent(this.model, (HubExtraTile) obj, 0));
            case 1:
                return new ComposeBuilder(new HubTabContent(this.model, (HubTab) obj, 0));
            case 2:
                // Destination content comes from ComposeLambdas in the match replay package,
                // always with the fixed first argument 13.
                return new ComposeBuilder(new kicker.match.replay.ui.ComposeLambdas(13, this.model, (HubDestination) obj));
            default:
                return new ComposeBuilder(new HubExtraTileContent(this.model, (HubExtraTile) obj, 1));
        }
    }
}
