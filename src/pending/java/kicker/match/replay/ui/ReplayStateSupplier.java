/*
 * Picks one of thirty state fields on a MatchReplayView by an index fixed in the constructor and
 * returns what g.w gives for that field. One class thus serves as thirty separate zero-argument
 * suppliers. Each instance always reads the same field of the view it was built with.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ReplayStateSupplier implements Function0 {
    /**
     * Chooses the field. Values 0 through 28 map to state0 through state28. Any other value,
     * including 29, negatives and numbers above 29, reaches state29.
     */
    public final int index;
    /**
     * Held by reference and read inside invoke, so each call sees the field as it is at that
     * moment rather than when the supplier was created.
     */
    public final MatchReplayView state;

    public ReplayStateSupplier(MatchReplayView matchReplayView, int index) {
        this.index = index;
        this.state = matchReplayView;
    }

    @Override
    public final Object invoke() {
        // No case reads state29; it is reached only by leaving the switch. Removing any numbered
        // case would silently send that index to state29 as well.
        switch (this.index) {
            case 0: {
                return SnapshotStateKt.mutableStateOf(this.state.state0, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return SnapshotStateKt.mutableStateOf(this.state.state1, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                return SnapshotStateKt.mutableStateOf(this.state.state2, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                return SnapshotStateKt.mutableStateOf(this.state.state3, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                return SnapshotStateKt.mutableStateOf(this.state.state4, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5: {
                return SnapshotStateKt.mutableStateOf(this.state.state5, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 6: {
                return SnapshotStateKt.mutableStateOf(this.state.state6, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 7: {
                return SnapshotStateKt.mutableStateOf(this.state.state7, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 8: {
                return SnapshotStateKt.mutableStateOf(this.state.state8, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 9: {
                return SnapshotStateKt.mutableStateOf(this.state.state9, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 10: {
                return SnapshotStateKt.mutableStateOf(this.state.state10, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 11: {
                return SnapshotStateKt.mutableStateOf(this.state.state11, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 12: {
                return SnapshotStateKt.mutableStateOf(this.state.state12, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 13: {
                return SnapshotStateKt.mutableStateOf(this.state.state13, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 14: {
                return SnapshotStateKt.mutableStateOf(this.state.state14, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 15: {
                return SnapshotStateKt.mutableStateOf(this.state.state15, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 16: {
                return SnapshotStateKt.mutableStateOf(this.state.state16, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 17: {
                return SnapshotStateKt.mutableStateOf(this.state.state17, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 18: {
                return SnapshotStateKt.mutableStateOf(this.state.state18, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 19: {
                return SnapshotStateKt.mutableStateOf(this.state.state19, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 20: {
                return SnapshotStateKt.mutableStateOf(this.state.state20, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 21: {
                return SnapshotStateKt.mutableStateOf(this.state.state21, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 22: {
                return SnapshotStateKt.mutableStateOf(this.state.state22, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 23: {
                return SnapshotStateKt.mutableStateOf(this.state.state23, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 24: {
                return SnapshotStateKt.mutableStateOf(this.state.state24, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 25: {
                return SnapshotStateKt.mutableStateOf(this.state.state25, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 26: {
                return SnapshotStateKt.mutableStateOf(this.state.state26, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 27: {
                return SnapshotStateKt.mutableStateOf(this.state.state27, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 28: {
                return SnapshotStateKt.mutableStateOf(this.state.state28, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
        return SnapshotStateKt.mutableStateOf(this.state.state29, SnapshotStateKt.structuralEqualityPolicy());
    }
}
