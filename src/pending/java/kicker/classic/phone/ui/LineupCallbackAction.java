/*
 * A no-argument callback bound to a ScenarioSummaryView. Its variant either fires the view's
 * onCancel, onDismiss or onConfirm handler and returns Unit, or wraps ScenarioSummaryContent in a
 * ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LineupCallbackAction implements Function0<Object> {
    // Selects the callback to run or the content variant to build.
    public final int variant;
    public final ScenarioSummaryView scenarioSummaryView;

    public LineupCallbackAction(ScenarioSummaryView scenarioSummaryView, int variant) {
        this.variant = variant;
        this.scenarioSummaryView = scenarioSummaryView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        final ScenarioSummaryView scenarioSummaryView = this.scenarioSummaryView;
        // Content variants are remapped rather than passed through: 2 gives 2, 3 gives 4, 4 gives
        // 3 and 5 gives 0. Any value outside 0 to 5, negatives included, runs onConfirm.
        switch (i) {
            case 0:
                scenarioSummaryView.onCancel.invoke();
                return unit;
            case 1:
                scenarioSummaryView.onDismiss.invoke();
                return unit;
            case 2:
                return new ComposeBuilder(new ScenarioSummaryContent(scenarioSummaryView, 2));
            case 3:
                return new ComposeBuilder(new ScenarioSummaryContent(scenarioSummaryView, 4));
            case 4:
                return new ComposeBuilder(new ScenarioSummaryContent(scenarioSummaryView, 3));
            case 5:
                return new ComposeBuilder(new ScenarioSummaryContent(scenarioSummaryView, 0));
            default:
                scenarioSummaryView.onConfirm.invoke();
                return unit;
        }
    }
}
