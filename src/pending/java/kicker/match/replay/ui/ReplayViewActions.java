/*
 * Bundles seven zero-argument callbacks over one PenaltyShootoutReplayView, chosen by an index
 * fixed at construction. Three pass a score or ball field to g.w, two change the reveal and
 * visibility state, and two wrap overlay content for composition.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class ReplayViewActions implements Function0 {
    public final int index;
    public final PenaltyShootoutReplayView state;

    public ReplayViewActions(PenaltyShootoutReplayView penaltyShootoutReplayView, int index) {
        this.index = index;
        this.state = penaltyShootoutReplayView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return SnapshotStateKt.mutableStateOf(this.state.homeScore, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return SnapshotStateKt.mutableStateOf(this.state.awayScore, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                return SnapshotStateKt.mutableStateOf(this.state.ballStartPoint, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                // The flag is set before the reset and the Task start. A later call then finds it
                // true and starts no second ReplayLoop.
                if (!(Boolean) this.state.isRevealed.getWrappedValue()) {
                    this.state.isRevealed.setWrappedValue((Object)true);
                    this.state.resetShotState();
                    new Task<>(true, null, null, new ReplayLoop(this.state, null), 6, null);
                }
                return unit;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                this.state.isVisible.setWrappedValue((Object)false);
                // Hiding always happens; shootout.stopReplay runs only when the view is
                // interactive.
                if (!this.state.isInteractive) return unit;
                this.state.shootout.stopReplay();
                return unit;
            }
            case 5: {
                return new ComposeBuilder(new ReplayOverlayCompose(this.state, 1));
            }
        }
        // Index 5 builds ReplayOverlayCompose variant 1; every index not matched above builds
        // variant 0.
        return new ComposeBuilder(new ReplayOverlayCompose(this.state, 0));
    }
}
