/*
 * Supplies deferred pieces for a view by $id. Cases 0 to 4 create snapshot states seeded from the
 * view's fields, case 5 runs onCancel, and several cases wrap TributeViewBuilder. Two cases are
 * one-time initializers guarded by a flag. Both set their flag before copying values, so repeating
 * the call changes nothing once the flag is true.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.State;

public final class TributeSetupBuilder implements Function0 {
    public final int $id;
    public final TributeMiscView owner;
    public TributeSetupBuilder(TributeMiscView tributeMiscView, int id) { this.$id = id; this.owner = tributeMiscView; }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        Unit unit = Unit.INSTANCE;
        TributeMiscView tributeMiscView = this.owner;
        switch (id) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeMiscView.isCompact, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeMiscView.isSoundOn, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeMiscView.selectedPlayer, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeMiscView.isFinished, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeMiscView.statusText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                tributeMiscView.onCancel.invoke();
                return unit;
            case 6:
                // The TributeViewBuilder indices are: case 6 uses 16, case 7 uses 17, case 8 uses
                // 2, case 10 uses 3, case 11 uses 0 and case 12 uses 1.
                return new ComposeBuilder(new TributeViewBuilder(tributeMiscView, 16));
            case 7:
                return new ComposeBuilder(new TributeViewBuilder(tributeMiscView, 17));
            case 8:
                return new ComposeBuilder(new TributeViewBuilder(tributeMiscView, 2));
            case 9:
                // This runs once, while isHighlighted is false: it sets the flag and fills
                // statusText with the session's default save name.
                if (!((Boolean) tributeMiscView.isHighlighted.getWrappedValue()).booleanValue()) {
                    tributeMiscView.isHighlighted.setWrappedValue(Boolean.TRUE);
                    // defaultSaveName is read from tributeState, the same GameSession that the
                    // default case copies from.
                    String defaultSaveName = tributeMiscView.tributeState.defaultSaveName();
                    tributeMiscView.statusText.setWrappedValue(defaultSaveName);
                }
                return unit;
            case 10:
                return new ComposeBuilder(new TributeViewBuilder(tributeMiscView, 3));
            case 11:
                return new ComposeBuilder(new TributeViewBuilder(tributeMiscView, 0));
            case 12:
                return new ComposeBuilder(new TributeViewBuilder(tributeMiscView, 1));
            default:
                State state = tributeMiscView.isFinished;
                GameSession gameSession = tributeMiscView.tributeState;
                // Guarded by isFinished, this copies the session into the view's states: the
                // manager name into firstName, the team name into lastName, and the two raw trikot
                // values into selectedIndex and questionCount.
                if (!((Boolean) state.getWrappedValue()).booleanValue()) {
                    tributeMiscView.isFinished.setWrappedValue(Boolean.TRUE);
                    String managerName = gameSession.getManagerName();
                    tributeMiscView.firstName.setWrappedValue(managerName);
                    String teamName = gameSession.getTeamName();
                    tributeMiscView.lastName.setWrappedValue(teamName);
                    int ownTrikot1Raw = gameSession.getOwnTrikot1Raw();
                    tributeMiscView.selectedIndex.setWrappedValue(Integer.valueOf(ownTrikot1Raw));
                    int ownTrikot2Raw = gameSession.getOwnTrikot2Raw();
                    tributeMiscView.questionCount.setWrappedValue(Integer.valueOf(ownTrikot2Raw));
                }
                return unit;
        }
    }
}
