/*
 * Serves ClassicWorldSelectView as a single Function0 callback type, where the variant fixed at
 * construction decides what invoke() does: make observable state for the search text, build one of
 * the screen's content pieces, dismiss, or submit the typed world name.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.StringKt;
import skip.ui.ComposeBuilder;

public final class AccountActionThunk implements Function0 {
    // selects which action or content builder invoke() runs
    public final int variant;
    public final ClassicWorldSelectView state;

    public AccountActionThunk(ClassicWorldSelectView state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ClassicWorldSelectView classicWorldSelectView = this.state;
        switch (this.variant) {
            case 0:
                // Wraps the current searchText in Compose state with structural equality, so
                // writing an equal value does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicWorldSelectView.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new ScreenContentLambda(classicWorldSelectView, 2));
            case 2:
                return new ComposeBuilder(new ScreenContentLambda(classicWorldSelectView, 3));
            case 3:
                return new ComposeBuilder(new ScreenContentLambda(classicWorldSelectView, 4));
            case 4:
                classicWorldSelectView.onDismiss.invoke();
                return unit;
            case 5:
                // Submission is skipped when the search text is empty; for example, pressing the
                // button with nothing typed just returns Unit.
                if (!StringKt.isEmpty(classicWorldSelectView.searchText.getWrappedValue())) {
                    classicWorldSelectView.onWorldPicked.invoke(classicWorldSelectView.searchText.getWrappedValue());
                    return unit;
                }
                return unit;
            case 6:
                return new ComposeBuilder(new ScreenContentLambda(classicWorldSelectView, 5));
            // Every variant outside 0 to 6 lands here and builds content 0, while the explicit
            // cases map 1, 2, 3 and 6 to contents 2, 3, 4 and 5.
            default:
                return new ComposeBuilder(new ScreenContentLambda(classicWorldSelectView, 0));
        }
    }
}
