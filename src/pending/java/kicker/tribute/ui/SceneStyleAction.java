/*
 * Function0 serving the scene style picker. Kind 0 creates a Compose MutableState seeded with the
 * owner's styleState under structural equality, so writing an equal value counts as no change.
 * Kind 1 wraps TributeSceneSection variant 1, and any other kind wraps variant 2.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SceneStyleAction implements Function0 {
    public final int kind;
    public final SceneStylePicker owner;

    public SceneStyleAction(SceneStylePicker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.owner.styleState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new TributeSceneSection(this.owner, 1));
            default:
                return new ComposeBuilder(new TributeSceneSection(this.owner, 2));
        }
    }
}
