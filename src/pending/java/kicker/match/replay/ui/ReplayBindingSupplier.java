/*
 * Produces, on each invoke, one of two things, chosen by the mode set at construction: a fresh
 * Compose MutableState seeded from one field of a ReplayPenaltyShootoutView, or a ComposeBuilder
 * for ReplayGeometryView. Modes 0 to 25, 27 and 28 each wrap one field with the structural
 * equality policy. Mode 26 builds geometry kind 1, and any other mode, negatives included, builds
 * geometry kind 0. The result is typed Object, so the caller must know the mode in order to cast
 * it to a state or a builder.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayBindingSupplier implements Function0 {

    /**
     * mode selects both what is built and its type. It is final, so one supplier returns the same
     * kind of object on every call.
     */
    public final int mode;

    /**
     * The view is read when invoke runs, not at construction, so each new holder starts from the
     * field's value at that moment.
     */
    public final ReplayPenaltyShootoutView state;

    public ReplayBindingSupplier(
            ReplayPenaltyShootoutView state,
            int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // mutableStateOf takes the field's current value as its start. Reassigning the field
            // later does not reach the holder, and writing to the holder does not change the
            // field.
            case 0: {
                ReplayPenaltyShootoutView state = this.state;
                
                // Under structuralEqualityPolicy, writing a value that equals() the held one
                // counts as no change, so readers of the state are not invalidated.
                return SnapshotStateKt.mutableStateOf(state.currentShotIndex, SnapshotStateKt.structuralEqualityPolicy());
            }
            // Modes 1 and 2 give separate holders for the keeper's current and target position,
            // and nothing here keeps the two in step.
            case 1: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.keeperPosition, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.keeperTargetPosition, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.scale, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.kickerOffset, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.keeperOffset, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 6: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.ballOffset, SnapshotStateKt.structuralEqualityPolicy());
            }
            // Calling invoke again for the same mode gives a second, independent holder, not the
            // first one.
            case 7: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.animationTime, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 8: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.markerPosition, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 9: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.shotMarker, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 10: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.labelAnchor, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 11: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.phase, SnapshotStateKt.structuralEqualityPolicy());
            }
            // Modes 12 to 23 each wrap one further field. The case numbers are the only mapping
            // from mode to field, so renumbering changes what existing callers receive.
            case 12: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.isShotShown, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 13: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.isScored, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 14: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.accuracy, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 15: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.resultText, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 16: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.shotFeedback, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 17: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.highlightAmount, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 18: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.isVisible, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 19: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.isEnabled, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 20: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.progress, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 21: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.isRunning, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 22: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.isRevealed, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 23: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.isDecided, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 24: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.selectedShot, SnapshotStateKt.structuralEqualityPolicy());
            }
            // ReplayScoreSeparator reads this field through getWrappedValue, so the holder
            // contains that wrapper object itself, not a bare number.
            case 25: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.homeScore, SnapshotStateKt.structuralEqualityPolicy());
            }
            // homeScore is mode 25 and awayScore mode 27, so the two score holders are not
            // adjacent.
            case 26: {
                ReplayPenaltyShootoutView state = this.state;
                // Mode 26 returns a builder instead of a state, so casting its result to
                // MutableState throws ClassCastException.
                return new ComposeBuilder(new ReplayGeometryView(state, 1));
            }
            case 27: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.awayScore, SnapshotStateKt.structuralEqualityPolicy());
            }
            // ballPosition, at 28, is the highest state mode, and 29 and above fall to the
            // default.
            case 28: {
                ReplayPenaltyShootoutView state = this.state;
                
                return SnapshotStateKt.mutableStateOf(state.ballPosition, SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                ReplayPenaltyShootoutView state = this.state;
                // An out-of-range mode ends up here and returns a geometry view, not a state.
                return new ComposeBuilder(new ReplayGeometryView(state, 0));
            }
        }
    }

}
