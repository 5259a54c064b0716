/*
 * Maps a player index to a ComposeBuilder that wraps a PlayerFigure for the source view at the
 * stored origin and extent. Case 0 builds the figure with variant flag 1, and any other case uses
 * 0.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

/**
 * Builds a PlayerFigure for a given index; the case field selects the figure variant.
 */
public final class ReplayBuilderFactory implements Function1 {
    public final int $case;
    public final MatchReplayView source;
    public final double originX;
    public final double originY;
    public final double extent;

    public ReplayBuilderFactory(MatchReplayView source, double originX, double originY, double extent, int skipcaseparam) {
        this.$case = skipcaseparam;
        this.source = source;
        this.originX = originX;
        this.originY = originY;
        this.extent = extent;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a non-null Integer; anything else throws on the cast or the
        // unboxing.
        final int $player = (Integer) p1;
        switch ($case) {
            case 0:
                return new ComposeBuilder(new PlayerFigure(source, $player, originX, originY, extent, 1));
            default:
                return new ComposeBuilder(new PlayerFigure(source, $player, originX, originY, extent, 0));
        }
    }
}
