/*
 * One Function0 whose kind selects a PositionScreen callback. Kind 0 creates snapshot state seeded
 * with the host's selection. Kinds 1 to 3 and the default wrap PositionScreenComposer variants in
 * a ComposeBuilder. Kind 4 calls the host's close callback, kind 5 clears the selection, and kind
 * 6 wraps an androidx b builder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ButtonAction implements Function0 {
    public final int kind;
    public final PositionScreen host;

    public ButtonAction(PositionScreen host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Structural equality means that writing a value equal to the current one is not
            // counted as a state change.
            case 0: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(host.selection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1: return new ComposeBuilder(new PositionScreenComposer(host, 0));
            case 2: return new ComposeBuilder(new PositionScreenComposer(host, 1));
            case 3: return new ComposeBuilder(new PositionScreenComposer(host, 3));
            // Side-effect kinds return Unit because Function0 must yield an object.
            case 4: { host.onClose.invoke(); return kotlin.Unit.INSTANCE; }
            case 5: { host.selection.setWrappedValue(null); return kotlin.Unit.INSTANCE; }
            case 6: return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(host, 16));
            default: return new ComposeBuilder(new PositionScreenComposer(host, 4));
        }
    }

}
