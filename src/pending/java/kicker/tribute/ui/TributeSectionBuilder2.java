/*
 * Supplies deferred pieces for the difficulty view by $id. Cases 0, 1, 2 and 4 wrap
 * DifficultyScreenContent, case 3 invokes the view's handlers and returns Unit, and any other $id
 * creates a snapshot state seeded from selection.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeSectionBuilder2 implements Function0 {
    public final int $id;
    public final TributeDifficultyView owner;
    public TributeSectionBuilder2(TributeDifficultyView tributeDifficultyView, int id) { this.$id = id; this.owner = tributeDifficultyView; }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        TributeDifficultyView tributeDifficultyView = this.owner;
        switch (id) {
            case 0:
                // The mapping to the content index is 0 to 1, 1 to 3, 2 to 2 and 4 to 4.
                return new ComposeBuilder(new DifficultyScreenContent(tributeDifficultyView, 1));
            case 1:
                return new ComposeBuilder(new DifficultyScreenContent(tributeDifficultyView, 3));
            case 2:
                return new ComposeBuilder(new DifficultyScreenContent(tributeDifficultyView, 2));
            case 3:
                tributeDifficultyView.handlers.invoke();
                return Unit.INSTANCE;
            case 4:
                return new ComposeBuilder(new DifficultyScreenContent(tributeDifficultyView, 4));
            default:
                // With structural equality, setting an equal selection does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeDifficultyView.selection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
