/*
 * Callbacks for the edition selection view, chosen by kind. Kind 0 creates a snapshot state seeded
 * with owner.selectionState under structural equality. Kinds 1 to 7 wrap EditionSelectContent in a
 * ComposeBuilder. Kind 8 calls onEditionChange, and any other kind calls onClose.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class RosterActions implements Function0 {
    public final int kind;
    public final TributeEditionSelectView owner;

    public RosterActions(TributeEditionSelectView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TributeEditionSelectView owner = this.owner;
        switch (kind) {
            case 0:
                // Under structural equality, writing a value equal to the current one counts as no
                // change and triggers no recomposition.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.selectionState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new EditionSelectContent(owner, 1));
            case 2:
                return new ComposeBuilder(new EditionSelectContent(owner, 2));
            case 3:
                // The content numbers passed on are not in kind order: kind 3 gives 5, kind 4
                // gives 4, kind 5 gives 7, kind 6 gives 6 and kind 7 gives 3.
                return new ComposeBuilder(new EditionSelectContent(owner, 5));
            case 4:
                return new ComposeBuilder(new EditionSelectContent(owner, 4));
            case 5:
                return new ComposeBuilder(new EditionSelectContent(owner, 7));
            case 6:
                return new ComposeBuilder(new EditionSelectContent(owner, 6));
            case 7:
                return new ComposeBuilder(new EditionSelectContent(owner, 3));
            case 8:
                {
                    owner.onEditionChange.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    owner.onClose.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
