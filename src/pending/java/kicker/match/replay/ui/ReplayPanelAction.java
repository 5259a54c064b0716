/*
 * A callable chosen by $id for a ReplayScreenView owner. Ids 0 to 4 hand one of the owner's state
 * fields to androidx.compose.runtime.g.w. Ids 5, 9 and 12 call clearSelection. Id 7 clears the
 * selection and then calls onDismiss. All other ids return ComposeBuilders over screen content.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayPanelAction implements Function0 {
    public final int $id;
    public final ReplayScreenView owner;

    public ReplayPanelAction(ReplayScreenView owner, int id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReplayScreenView owner = this.owner;
        switch (i) {
            case 0:
                return SnapshotStateKt.mutableStateOf(owner.modelState, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(owner.selectedFlag, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(owner.selectedSpeed, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(owner.enabledState, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(owner.playerState, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                owner.clearSelection();
                return unit;
            case 6:
                return new ComposeBuilder(new ReplayScreenContent(owner, 1));
            case 7:
                // clearSelection has already run by the time onDismiss is invoked; swapping these
                // two calls changes what onDismiss runs after.
                owner.clearSelection();
                owner.onDismiss.invoke();
                return unit;
            case 8:
                // Ids 8, 10, 11, 13 and every other id use ReplayScreenComposer with the variants
                // 2, 3, 0, 4 and 1 respectively; id 6 instead uses ReplayScreenContent with 1.
                return new ComposeBuilder(new ReplayScreenComposer(owner, 2));
            case 9:
                owner.clearSelection();
                return unit;
            case 10:
                return new ComposeBuilder(new ReplayScreenComposer(owner, 3));
            case 11:
                return new ComposeBuilder(new ReplayScreenComposer(owner, 0));
            case 12:
                owner.clearSelection();
                return unit;
            case 13:
                return new ComposeBuilder(new ReplayScreenComposer(owner, 4));
            default:
                return new ComposeBuilder(new ReplayScreenComposer(owner, 1));
        }
    }
}
