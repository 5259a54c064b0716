/*
 * Reacts to a pair of old and new values on behalf of a MatchReplayView, with kind choosing the
 * reaction. Kind 0 handles scene phase changes. Every other kind reads the values as booleans and
 * can only switch auto-play on, never off.
 */
package kicker.match.replay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import skip.ui.ScenePhase;

public final class ReplayEventHandler implements Function2 {
    public final int kind;
    public final MatchReplayView owner;

    public ReplayEventHandler(MatchReplayView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        MatchReplayView matchReplayView = owner;
        switch (kind) {
            case 0: {
                ScenePhase scenePhase = (ScenePhase) first;
                ScenePhase scenePhase2 = (ScenePhase) second;
                // Both phases go through getClass, so a null phase throws NullPointerException
                // before any state is touched.
                scenePhase.getClass();
                scenePhase2.getClass();
                if (!matchReplayView.isPlaying) {
                    return unit;
                }
                // While playing, every phase change resets the replay. The replay is also stopped
                // when the new phase is not active.
                matchReplayView.resetReplay(null);
                if (!scenePhase2.equals(ScenePhase.Companion.getActive())) {
                    matchReplayView.replayController.stopReplay();
                }
                return unit;
            }
            case 1: {
                ((Boolean) first).getClass();
                boolean active = ((Boolean) second).booleanValue();
                // Kind 1 needs both a playing replay and a true new value.
                if (matchReplayView.isPlaying && active) {
                    matchReplayView.autoPlayState.setWrappedValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                ((Boolean) first).getClass();
                boolean active = ((Boolean) second).booleanValue();
                // Any other kind enables auto-play on a true new value, whether or not a replay is
                // playing.
                if (active) {
                    matchReplayView.autoPlayState.setWrappedValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}
