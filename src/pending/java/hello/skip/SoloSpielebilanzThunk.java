/*
 * Selects one of six no-argument SoloSpielebilanzView calls by case index; these build its header,
 * tablet layout, title bar, classic table or background, or run its back action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloSpielebilanzThunk implements Function0 {
    public final int caseIndex;
    public final SoloSpielebilanzView view;

    public SoloSpielebilanzThunk(final SoloSpielebilanzView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return SoloSpielebilanzView.headerRowBuilder(this.view);
        case 1:
            return SoloSpielebilanzView.tabletBuilder(this.view);
        case 2:
            return SoloSpielebilanzView.titleBarBuilder(this.view);
        case 3:
            return SoloSpielebilanzView.invokeBack(this.view);
        case 4:
            return SoloSpielebilanzView.classicTableBuilder(this.view);
        // Any index other than 0 to 4 builds the background.
        default:
            return SoloSpielebilanzView.backgroundBuilder(this.view);
        }
    }
}
