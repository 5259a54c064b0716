/*
 * Runs one replay step for a ReplayGoal on a MatchReplayView, choosing the step by kind and
 * passing the goal's side and the flag through unchanged.
 */
package kicker.match.replay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplayGoalActions implements Function0 {
    public final int kind;
    public final MatchReplayView owner;
    public final ReplayGoal goal;
    public final boolean flag;

    public ReplayGoalActions(MatchReplayView owner, ReplayGoal goal, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.goal = goal;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        ReplayGoal replayGoal = this.goal;
        MatchReplayView matchReplayView = this.owner;
        // Kind numbers do not match ReplayActionRunner. Here 1 is outcome and 2 is result, and
        // every kind from 3 up sets the highlight instead of applying a result.
        switch (kind) {
            case 0:
                // Every branch reads isHome through the goal's accessor, so a null goal throws
                // when invoke runs.
                MatchReplayView.applyPhase(matchReplayView, replayGoal.isHome(), flag);
                return unit;
            case 1:
                MatchReplayView.applyOutcome(matchReplayView, replayGoal.isHome(), flag);
                return unit;
            case 2:
                MatchReplayView.applyResult(matchReplayView, replayGoal.isHome(), flag);
                return unit;
            default: {
                boolean isHome = replayGoal.isHome();
                MatchReplayView.Companion companion = MatchReplayView.Companion;
                matchReplayView.setHighlight(isHome, flag);
                return unit;
            }
        }
    }
}
