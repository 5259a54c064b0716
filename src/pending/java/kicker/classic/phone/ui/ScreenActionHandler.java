/*
 * Acts on a ReplayReferenceFrame. Kinds 1, 2, 3, 6 and the default return ComposeBuilders. Kind 4
 * runs the owner's callback and kind 5 clears activeState. Kind 0 passes activeState to g.w and
 * returns whatever that gives.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScreenActionHandler implements Function0 {
    public final int kind;
    public final ReplayReferenceFrame owner;
    public ScreenActionHandler(ReplayReferenceFrame owner, int kind) { this.kind = kind; this.owner = owner; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.owner.activeState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // The variant mapping skips 2: kinds 1, 2, 3 and the default give ReplayFrameContent
            // variants 0, 1, 3 and 4.
            case 1: return new ComposeBuilder(new ReplayFrameContent(this.owner, 0));
            case 2: return new ComposeBuilder(new ReplayFrameContent(this.owner, 1));
            case 3: return new ComposeBuilder(new ReplayFrameContent(this.owner, 3));
            case 4:
                this.owner.callback.invoke();
                return kotlin.d0.a;
            case 5:
                // Writing null resets the activeState that kind 0 passes on.
                this.owner.activeState.setWrappedValue(null);
                return kotlin.d0.a;
            case 6: return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(this.owner, 16));
            default: return new ComposeBuilder(new ReplayFrameContent(this.owner, 4));
        }
    }
}
