/*
 * Runs one replay step on a MatchReplayView for a MatchEvent, with kind choosing the step. Kinds 0
 * and 4, and any kind from 5 up, pass the event's side and the flag to the view's static phase,
 * outcome and result helpers. Kinds 2 and 3 both set the highlight. Kind 1 lays out the whole
 * opening scene directly.
 */
package kicker.match.replay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.CGPoint;

public final class ReplayActionRunner implements Function0 {
    public final int kind;
    public final MatchReplayView owner;
    public final MatchEvent state;
    public final boolean flag;

    public ReplayActionRunner(MatchReplayView owner, MatchEvent state, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        MatchEvent matchEvent = this.state;
        MatchReplayView matchReplayView = this.owner;
        switch (kind) {
            case 0:
                MatchReplayView.applyPhase(matchReplayView, matchEvent.isHome, flag);
                return unit;
            case 1: {
                boolean isHome = matchEvent.isHome;
                Boolean override = matchReplayView.overrideFlag;
                // An explicit override wins; otherwise the home side inverts the flag.
                boolean flagValue = override != null ? override.booleanValue() : isHome ? !flag : flag;
                // Example: with no override, a true flag on the home side stores false, and the
                // same flag on the away side stores true.
                matchReplayView.flagState.setWrappedValue(flagValue ? Boolean.TRUE : Boolean.FALSE);
                // updateLayout for the side and then resetLayout both run before any placement
                // below.
                matchReplayView.updateLayout(isHome);
                matchReplayView.resetLayout();
                // Positions are given to uv as fractions, and the three items go to fixed spots.
                matchReplayView.placeItem(0, matchReplayView.uv(0.4d, 0.34d));
                matchReplayView.placeItem(1, matchReplayView.uv(0.55d, 0.72d));
                matchReplayView.placeItem(2, matchReplayView.uv(0.25d, 0.4d));
                // The four markers share y 0.62 and step across x from 0.3 to 0.73.
                matchReplayView.placeMarker(0, matchReplayView.uv(0.3d, 0.62d));
                matchReplayView.placeMarker(1, matchReplayView.uv(0.45d, 0.62d));
                matchReplayView.placeMarker(2, matchReplayView.uv(0.6d, 0.62d));
                matchReplayView.placeMarker(3, matchReplayView.uv(0.73d, 0.62d));
                matchReplayView.setBall(matchReplayView.uv(0.5d, 0.95d));
                // The ball starts at its base size, with depth and offset set to zero.
                matchReplayView.setBallSize(matchReplayView.ballSizeBase());
                matchReplayView.setBallDepth(0.0d);
                matchReplayView.setBallOffset(0.0d);
                // The ball sits at the first player point, moved toward smaller y by 2% of the
                // player height; a height of 100 moves it by 2. getPlayerPoints must hold at least
                // one point.
                matchReplayView.setBallPosition(new CGPoint(((CGPoint) matchReplayView.getPlayerPoints().get(0)).getX(), ((CGPoint) matchReplayView.getPlayerPoints().get(0)).getY() - (matchReplayView.getPlayerHeight() * 0.02d)));
                matchReplayView.setTrail(matchReplayView.trailLength());
                return unit;
            }
            case 2: {
                boolean isHome = matchEvent.isHome;
                MatchReplayView.Companion companion = MatchReplayView.Companion;
                // Kinds 2 and 3 do exactly the same thing.
                matchReplayView.setHighlight(isHome, flag);
                return unit;
            }
            case 3: {
                boolean isHome = matchEvent.isHome;
                MatchReplayView.Companion companion = MatchReplayView.Companion;
                matchReplayView.setHighlight(isHome, flag);
                return unit;
            }
            case 4:
                MatchReplayView.applyOutcome(matchReplayView, matchEvent.isHome, flag);
                return unit;
            default:
                // Every kind other than 0 to 4 ends up here.
                MatchReplayView.applyResult(matchReplayView, matchEvent.isHome, flag);
                return unit;
        }
    }
}
