/*
 * On invoke, produces the content for a positioned view. This is either the welcome content from a
 * static KickerWelcomeView builder, or a ComposeBuilder wrapping a new ReplayContentComposable.
 * Each of the four constructors fixes caseIndex, and all of them carry the same four doubles plus
 * two objects whose types depend on the case. invoke casts first and second back to those types,
 * so the pairing set by the constructor must hold. Cases 1 to 3 create a new
 * ReplayContentComposable on every invoke.
 */
package hello.skip;

import kicker.game.core.SeasonRecapCard;
import kicker.match.replay.ui.PlayerReplayState;
import kicker.match.replay.ui.ReplayContentComposable;
import kicker.match.replay.ui.ReplayEventView;
import kicker.match.replay.ui.ReplayGoalGeometry;
import kicker.match.replay.ui.TributeGoalFrame;
import kicker.tribute.ui.TributeSeasonRecapView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

// The constructor used decides what first and second are and which content is built.
public final class WelcomeBuilderSupplier implements Function0 {
    public final int caseIndex;
    /**
     * originX, originY, size and scale are passed unchanged in every case; only their position in
     * the call differs.
     */
    public final double originX;
    public final double originY;
    public final double size;
    public final double scale;
    /**
     * Holds a GeometryProxy, ReplayEventView, TributeGoalFrame or TributeSeasonRecapView,
     * depending on the case.
     */
    public final Object first;
    /**
     * Holds a KickerWelcomeView, ReplayGoalGeometry, PlayerReplayState or SeasonRecapCard,
     * depending on the case.
     */
    public final Object second;
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Case 0 returns whatever buildWelcomeContent returns, without wrapping it.
            case 0: return KickerWelcomeView.buildWelcomeContent(this.originX, (GeometryProxy) this.first, (KickerWelcomeView) this.second, this.originY, this.size, this.scale);
            case 1: return new ComposeBuilder(new ReplayContentComposable(this.originX, this.originY, this.size, this.scale, (ReplayEventView) this.first, (ReplayGoalGeometry) this.second));
            case 2: return new ComposeBuilder(new ReplayContentComposable((TributeGoalFrame) this.first, this.originX, this.originY, (PlayerReplayState) this.second, this.size, this.scale));
            // Reached only for caseIndex 3, because the constructors set no value above it.
            default: return new ComposeBuilder(new ReplayContentComposable((TributeSeasonRecapView) this.first, (SeasonRecapCard) this.second, this.originX, this.originY, this.size, this.scale));
        }
    }
    
    /**
     * Welcome case: the geometry proxy fills first and the welcome view fills second.
     */
    public WelcomeBuilderSupplier(final double originX, final GeometryProxy first, final KickerWelcomeView second, final double originY, final double size, final double scale) {
        super();
        this.caseIndex = 0;
        this.originX = originX;
        this.first = first;
        this.second = second;
        this.originY = originY;
        this.size = size;
        this.scale = scale;
    }
    
    public WelcomeBuilderSupplier(final double originX, final double originY, final double size, final double scale, final ReplayEventView first, final ReplayGoalGeometry second) {
        super();
        this.caseIndex = 1;
        this.originX = originX;
        this.originY = originY;
        this.size = size;
        this.scale = scale;
        this.first = first;
        this.second = second;
    }
    
    public WelcomeBuilderSupplier(final TributeGoalFrame first, final double originX, final double originY, final PlayerReplayState second, final double size, final double scale) {
        super();
        this.caseIndex = 2;
        this.first = first;
        this.originX = originX;
        this.originY = originY;
        this.second = second;
        this.size = size;
        this.scale = scale;
    }
    
    public WelcomeBuilderSupplier(final TributeSeasonRecapView first, final SeasonRecapCard second, final double originX, final double originY, final double size, final double scale) {
        super();
        this.caseIndex = 3;
        this.first = first;
        this.second = second;
        this.originX = originX;
        this.originY = originY;
        this.size = size;
        this.scale = scale;
    }
}
