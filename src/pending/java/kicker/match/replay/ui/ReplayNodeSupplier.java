/*
 * Supplies a new ComposeBuilder wrapping ReplayOverlayContent for a MatchReplayView and a scale
 * each time it is invoked.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayNodeSupplier implements Function0 {

    public final int mode;

    /**
     * owner is handed unchanged to every overlay this supplier builds, so all overlays from one
     * supplier share the same replay view.
     */
    public final MatchReplayView owner;
    public final double scale;

    public ReplayNodeSupplier(
            MatchReplayView owner,
            double scale,
            int mode) {
        this.mode = mode;
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        // Mode 0 builds ReplayOverlayContent kind 0; every other mode, including negatives,
        // builds kind 1. The scale is fixed at construction.
        switch (mode) {
            case 0: {
                double scale = this.scale;
                MatchReplayView owner = this.owner;

                // Each call makes a new builder, and nothing is cached between invokes.
                return new ComposeBuilder(new ReplayOverlayContent(owner, scale, 0));
            }
            default: {
                double scale = this.scale;
                MatchReplayView owner = this.owner;

                return new ComposeBuilder(new ReplayOverlayContent(owner, scale, 1));
            }
        }
    }

}
