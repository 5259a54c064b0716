/*
 * A single callable whose action is chosen by the id fixed at construction. Ids 0 to 9 each pass
 * one of the owner MatchReplayView's ten saved-state fields to androidx.compose.runtime.g.w and
 * return the result. Id 10 returns a ComposeBuilder over MatchReplayContent. Ids 11 to 14 and any
 * other id write the owner's overlay or pulse values and return Unit. The caller picks the
 * behaviour by choosing the id, and an id outside 0 to 14 falls to the default branch.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayStateAction implements Function0 {
    /**
     * $id is final, so one instance takes the same branch every time it is invoked.
     */
    public final int $id;
    public final MatchReplayView $owner;

    public ReplayStateAction(MatchReplayView owner, int id) {
        this.$id = id;
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MatchReplayView owner = this.$owner;
        switch (i) {
            case 0:
                return SnapshotStateKt.mutableStateOf(owner.firstSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(owner.secondSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(owner.thirdSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(owner.fourthSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(owner.fifthSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(owner.sixthSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(owner.seventhSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(owner.eighthSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(owner.ninthSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(owner.tenthSavedState, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                // MatchReplayContent receives the owner together with the variant 3.
                return new ComposeBuilder(new MatchReplayContent(owner, 3));
            case 11:
                // Cases 11 and 12 form a pair: 11 sets the overlay opacity to 1.0 and 12 sets it
                // back to 0.0. The default branch does the same as 12.
                owner.overlayOpacity.setWrappedValue(1.0d);
                return unit;
            case 12:
                owner.overlayOpacity.setWrappedValue(0.0d);
                return unit;
            case 13:
                // One boxed 1.0 is shared by both pulse setters, so case 13 resets scale and
                // opacity to 1.0 together.
                Double value = 1.0d;
                owner.pulseScale.setWrappedValue(value);
                owner.pulseOpacity.setWrappedValue(value);
                return unit;
            case 14:
                // Case 14 is the other end of the pulse: scale grows by 6 percent to 1.06 while
                // opacity drops to 0.0.
                owner.pulseScale.setWrappedValue(1.06d);
                owner.pulseOpacity.setWrappedValue(0.0d);
                return unit;
            default:
                owner.overlayOpacity.setWrappedValue(0.0d);
                return unit;
        }
    }
}
