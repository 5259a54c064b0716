/*
 * Callback that, when invoked, replays one part of a goal on the owning MatchReplayView, chosen by
 * kind. Kind 0 plays the build-up, 1 the shot, 2 the finish, and any other value the whole goal.
 * Each branch passes the goal's isHome result and the stored flag.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

public final class ReplayGoalActionRunner implements Function0 {
    public final int kind;
    public final MatchReplayView owner;
    public final ReplayGoal goal;
    public final boolean flag;

    public ReplayGoalActionRunner(MatchReplayView owner, ReplayGoal goal, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.goal = goal;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MatchReplayView.replayBuildUp(owner, goal.isHome(), flag);
                break;
            case 1:
                MatchReplayView.replayShot(owner, goal.isHome(), flag);
                break;
            case 2:
                MatchReplayView.replayFinish(owner, goal.isHome(), flag);
                break;
            default:
                owner.replayGoal(goal.isHome(), flag);
                break;
        }
        // Returns Unit because Function0 must yield a value.
        return kotlin.Unit.INSTANCE;
    }
}
