/*
 * One Function0 serves TributeStateView, and the kind fixed at construction picks the behaviour:
 * fire onDismiss, pass the selected index to primaryModel, wrap a LobbySetupContent, or create a
 * MutableState.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ButtonActions implements Function0 {
    public final int kind; public final TributeStateView model;

    public ButtonActions(TributeStateView model, int kind) { this.kind = kind; this.model = model; }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return switch (kind) {
            case 0 -> { model.onDismiss.invoke(); yield unit; }
            // Reads the wrapped value of selectedIndex, unboxes it through Number and passes the
            // int to primaryModel; a value that is not a Number throws on the cast.
            case 1 -> { model.primaryModel.invoke(((Number) model.selectedIndex.getWrappedValue()).intValue()); yield unit; }
            // Kinds 2, 4, 5 and the default wrap LobbySetupContent with codes 2, 4, 1 and 0, so
            // kind and code differ.
            case 2 -> new ComposeBuilder(new LobbySetupContent(model, 2));
            // Creates a new MutableState holding the selectedIndex object itself, compared with
            // structural equality.
            case 3 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model.selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4 -> new ComposeBuilder(new LobbySetupContent(model, 4));
            case 5 -> new ComposeBuilder(new LobbySetupContent(model, 1));
            default -> new ComposeBuilder(new LobbySetupContent(model, 0));
        };
    }
}
