/*
 * Dispatches by kind over a shared EditionState: kind 0 passes its selected field to
 * androidx.compose.runtime.g.w, kinds 1 to 7 wrap an EditionRow variant in a ComposeBuilder, and
 * the last two run the state's cancel or confirm callback and return Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class NavigationActions2 implements Function0 {
    public final int kind;
    public final EditionState navigator;

    public NavigationActions2(EditionState editionState, int kind) {
        this.kind = kind;
        this.navigator = editionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EditionState editionState = this.navigator;
        // Row variants are shuffled against kind: 3 gives 5, 5 gives 7 and 7 gives 3, while 1, 2,
        // 4 and 6 map to themselves.
        switch (kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(editionState.selected, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new EditionRow(editionState, 1));
            case 2:
                return new ComposeBuilder(new EditionRow(editionState, 2));
            case 3:
                return new ComposeBuilder(new EditionRow(editionState, 5));
            case 4:
                return new ComposeBuilder(new EditionRow(editionState, 4));
            case 5:
                return new ComposeBuilder(new EditionRow(editionState, 7));
            case 6:
                return new ComposeBuilder(new EditionRow(editionState, 6));
            case 7:
                return new ComposeBuilder(new EditionRow(editionState, 3));
            case 8:
                editionState.onCancel.invoke();
                return unit;
            // Every kind not matched above, 9 or any other value, triggers onConfirm.
            default:
                editionState.onConfirm.invoke();
                return unit;
        }
    }
}
