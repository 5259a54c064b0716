/*
 * Callback for TributeLeagueLobbyView chosen by the selector fixed at construction. Selectors 0,
 * 2, 4, 9 and 16 change the view's state holders or call actions on its isActive object and return
 * Unit. Selectors 6, 11 and 12 wrap one of its holders in a new snapshot state, and the rest
 * return ComposeBuilder content from LeagueSectionContent or TributeComposer.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeDialogAction implements Function0 {
    public final int selector;
    public final TributeLeagueLobbyView owner;

    public TributeDialogAction(TributeLeagueLobbyView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TributeLeagueLobbyView owner = this.owner;
        switch (selector) {
            // currentDate is reset to false and selectedIndex to an empty string before onSubmit
            // is invoked.
            case 0:
                owner.currentDate.setWrappedValue(Boolean.FALSE);
                owner.selectedIndex.setWrappedValue("");
                owner.isActive.onSubmit.invoke();
                return unit;
            case 1:
                // LeagueSectionContent variants do not follow the selector: 1 gives 27, 3 gives
                // 29, 7 gives 28, 13 gives 0, 14 gives 3, 15 gives 1, and any selector above 16
                // gives 2.
                return new ComposeBuilder(new LeagueSectionContent(owner, 27));
            case 2:
                owner.isActive.onSecondaryAction.invoke();
                return unit;
            case 3:
                return new ComposeBuilder(new LeagueSectionContent(owner, 29));
            case 4:
                owner.isActive.onPrimaryAction.invoke();
                return unit;
            case 5:
                return new ComposeBuilder(new TributeComposer(owner, 0));
            case 6:
                // The holder object itself, not its value, is wrapped with structural equality.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.isEnabled, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return new ComposeBuilder(new LeagueSectionContent(owner, 28));
            case 8:
                return new ComposeBuilder(new TributeComposer(owner, 1));
            case 9:
                owner.isHighlighted.setWrappedValue(Boolean.FALSE);
                return unit;
            case 10:
                return new ComposeBuilder(new TributeComposer(owner, 2));
            case 11:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.selectedItem, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.isSelected, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return new ComposeBuilder(new LeagueSectionContent(owner, 0));
            case 14:
                return new ComposeBuilder(new LeagueSectionContent(owner, 3));
            case 15:
                return new ComposeBuilder(new LeagueSectionContent(owner, 1));
            case 16:
                // Writes null into currentPlayer, so that holder must accept a null value.
                owner.currentPlayer.setWrappedValue(null);
                return unit;
            default:
                return new ComposeBuilder(new LeagueSectionContent(owner, 2));
        }
    }
}
