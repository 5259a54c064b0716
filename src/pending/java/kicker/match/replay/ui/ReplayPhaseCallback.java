/*
 * Two-argument change callback bound to a MatchReplayView; kind picks one of three handlers, each
 * getting the old and new value. Kind 0 handles a scene phase change, kind 1 a flag change that
 * counts only while replaying, and any other kind a flag change at any time. Both flag handlers
 * react only to a new value of true, by setting pendingRefresh to true.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function2;

import skip.ui.ScenePhase;

public final class ReplayPhaseCallback implements Function2 {

    public ReplayPhaseCallback(MatchReplayView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final MatchReplayView owner;

    @Override
    public final Object invoke(Object value, Object value2) {
        return kind == 0
                ? onScenePhaseChange(owner, (ScenePhase) value, (ScenePhase) value2)
                : kind == 1
                ? onReplayFlagChange(owner, (Boolean) value, (Boolean) value2)
                : onFlagChange(owner, (Boolean) value, (Boolean) value2);
    }

    private static kotlin.Unit onScenePhaseChange(MatchReplayView view, ScenePhase old, ScenePhase new_) {
        // Calling getClass on both arguments throws NullPointerException at once if either is
        // null.
        old.getClass();
        new_.getClass();
        // Nothing happens unless a replay is running. Then the pending value is cleared, and the
        // replay is stopped if the new phase is anything other than active.
        if (view.isReplaying) {
            view.setPendingValue(null);
            if (!new_.equals(ScenePhase.Companion.getActive())) {
                view.replayController.stopReplay();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onReplayFlagChange(MatchReplayView view, Boolean old, Boolean new_) {
        old.getClass();
        // If isReplaying is false, the && stops before new_ is unboxed. Otherwise a null new value
        // throws, and false leaves pendingRefresh unchanged.
        if (view.isReplaying && new_.booleanValue()) {
            view.pendingRefresh.setWrappedValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onFlagChange(MatchReplayView view, Boolean old, Boolean new_) {
        old.getClass();
        // Unlike kind 1, this ignores isReplaying. Only the unboxed new value decides whether a
        // refresh is requested.
        if (new_.booleanValue()) {
            view.pendingRefresh.setWrappedValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
