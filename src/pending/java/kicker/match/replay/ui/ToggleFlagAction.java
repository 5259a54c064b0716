/*
 * Action lambda on the penalty shootout view: mode 0 reveals the shootout and starts its replay
 * loop, and any other mode sets isRunning to false.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Task;

public final class ToggleFlagAction implements Function0 {
    public final int mode;
    public final ReplayPenaltyShootoutView model;

    public ToggleFlagAction(ReplayPenaltyShootoutView replayPenaltyShootoutView, int i) {
        this.mode = i;
        this.model = replayPenaltyShootoutView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ReplayPenaltyShootoutView replayPenaltyShootoutView = this.model;
                // Guarded by isRevealed and the flag is set first, so while it stays true repeated
                // calls neither reset the view nor start another loop.
                if (!(Boolean) replayPenaltyShootoutView.isRevealed.getWrappedValue()) {
                    replayPenaltyShootoutView.isRevealed.setWrappedValue(Boolean.TRUE);
                    replayPenaltyShootoutView.reset();
                    // The loop runs in a Task given the view; this call returns without waiting
                    // for it.
                    new Task(true, null, null, new PenaltyReplayLoop(replayPenaltyShootoutView, null), 6, null);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ReplayPenaltyShootoutView replayPenaltyShootoutView2 = this.model;
                // Only isRunning is cleared; isRevealed is left as is and no task is cancelled
                // here.
                replayPenaltyShootoutView2.isRunning.setWrappedValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
