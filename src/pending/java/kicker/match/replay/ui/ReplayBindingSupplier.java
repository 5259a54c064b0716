package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Returns one piece of the view's state, chosen by mode. Mode 26 and the default branch build a
 * ReplayGeometryView instead of passing a field on.
 */
public final class ReplayBindingSupplier implements Function0 {

    public final int mode;

    public final ReplayPenaltyShootoutView state;

    /**
     * Keeps the view itself, not a snapshot, so each invoke reads the field's current value rather
     * than its value at construction.
     */
    public ReplayBindingSupplier(
            ReplayPenaltyShootoutView state,
            int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each mode number maps to exactly one field. Renumbering or inserting a case changes
        // which field every existing mode returns, and the compiler won't catch it because every
        // branch returns Object.
        switch (mode) {
            case 0: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.currentShotIndex);
            }
            case 1: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.keeperPosition);
            }
            case 2: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.keeperTargetPosition);
            }
            case 3: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.scale);
            }
            case 4: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.kickerOffset);
            }
            case 5: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.keeperOffset);
            }
            case 6: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.ballOffset);
            }
            case 7: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.animationTime);
            }
            case 8: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.markerPosition);
            }
            case 9: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.shotMarker);
            }
            case 10: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.labelAnchor);
            }
            case 11: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.phase);
            }
            case 12: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.isShotShown);
            }
            case 13: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.isScored);
            }
            case 14: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.accuracy);
            }
            case 15: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.resultText);
            }
            case 16: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.shotFeedback);
            }
            case 17: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.highlightAmount);
            }
            case 18: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.isVisible);
            }
            case 19: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.isEnabled);
            }
            case 20: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.progress);
            }
            case 21: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.isRunning);
            }
            case 22: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.isRevealed);
            }
            case 23: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.isDecided);
            }
            case 24: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.selectedShot);
            }
            case 25: {
                ReplayPenaltyShootoutView state = this.state;
                
                // homeScore and awayScore are also read as Numbers by ReplayScoreSeparator, so
                // their wrapped values must stay numeric.
                return androidx.compose.runtime.g.w(state.homeScore);
            }
            case 26: {
                ReplayPenaltyShootoutView state = this.state;
                // Mode 26 sits between the two score modes but builds ReplayGeometryView variant 1
                // rather than reading a field.
                return new ComposeBuilder(new ReplayGeometryView(state, 1));
            }
            case 27: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.awayScore);
            }
            case 28: {
                ReplayPenaltyShootoutView state = this.state;
                
                return androidx.compose.runtime.g.w(state.ballPosition);
            }
            // Any mode not listed, including negatives and values above 28, builds
            // ReplayGeometryView variant 0.
            default: {
                ReplayPenaltyShootoutView state = this.state;
                return new ComposeBuilder(new ReplayGeometryView(state, 0));
            }
        }
    }

}
