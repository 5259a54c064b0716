/*
 * Callback over one TacticsSelectorView whose fixed kind picks one branch of invoke. Kind 0
 * creates a Compose state holder seeded from the selectedTactic object. Kind 2 resets the
 * selection to the view model's own tactic, and kind 7 fires the view's onSelect action. Kind 9
 * builds TributeLabels, and the other kinds build TacticsScreenContent.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TacticPickerActions implements Function0 {
    public final int kind;
    public final TacticsSelectorView owner;

    public TacticPickerActions(TacticsSelectorView tacticsSelectorView, int kind) {
        this.kind = kind;
        this.owner = tacticsSelectorView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TacticsSelectorView tacticsSelectorView = this.owner;
        switch (kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tacticsSelectorView.selectedTactic, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new TacticsScreenContent(tacticsSelectorView, 1));
            case 2:
                // Reads the tactic from the view model at call time, so each reset picks up its
                // current own tactic.
                int ownTactic = tacticsSelectorView.viewModel.getOwnTactic();
                tacticsSelectorView.selectedTactic.setWrappedValue(ownTactic);
                return unit;
            case 3:
                return new ComposeBuilder(new TacticsScreenContent(tacticsSelectorView, 3));
            case 4:
                return new ComposeBuilder(new TacticsScreenContent(tacticsSelectorView, 4));
            case 5:
                return new ComposeBuilder(new TacticsScreenContent(tacticsSelectorView, 5));
            case 6:
                return new ComposeBuilder(new TacticsScreenContent(tacticsSelectorView, 6));
            case 7:
                tacticsSelectorView.onSelect.invoke();
                return unit;
            case 8:
                // Screen-content indices differ from kinds only for kind 8, which builds index 2,
                // and the default branch, which builds index 7.
                return new ComposeBuilder(new TacticsScreenContent(tacticsSelectorView, 2));
            case 9:
                return new ComposeBuilder(new TributeLabels(tacticsSelectorView));
            default:
                return new ComposeBuilder(new TacticsScreenContent(tacticsSelectorView, 7));
        }
    }
}
