/*
 * Adapts six SoloManagerInfoView content bodies to a three-argument function. Each invoke casts
 * the context, Composer and Integer flags and passes them, after the captured view, to the static
 * method that kind selects.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloManagerInfoComposer implements Function3 {
    public final int kind;
    public final SoloManagerInfoView view;

    // kind selects which SoloManagerInfoView content body is composed
    @Override
    public final Object invoke(Object composeContext, Object composer, Object changed) {
        // 0 is the compare chip, 1 the budget, 2 the summary, 3 the finance panel and 4 the
        // achievements card; every other value, negatives included, composes the objectives panel.
        switch (this.kind) {
            case 0: {
                return SoloManagerInfoView.compareChipContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return SoloManagerInfoView.budgetContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 2: {
                return SoloManagerInfoView.summaryContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 3: {
                return SoloManagerInfoView.financePanelContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 4: {
                return SoloManagerInfoView.achievementsCardContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            default: {
                return SoloManagerInfoView.objectivesPanelContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
        }
    }

    /**
     * kind is not validated here; an unexpected value only shows up as the objectives panel when
     * the body is composed.
     */
    public SoloManagerInfoComposer(SoloManagerInfoView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
