/*
 * Builds content for one ScenarioConfig on a ScreenState and returns a new ComposeBuilder on every
 * call. Case 0 wraps SectionComposable variant 19, case 1 CompetitionInfoView variant 0, and every
 * other case CompetitionInfoView variant 1, passing owner and value through unchanged.
 */
package kicker.tribute.ui;

import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeScenarioBuilder implements Function0 {
    public final int $case;
    public final ScreenState owner;
    public final ScenarioConfig value;

    public TributeScenarioBuilder(ScreenState screenState, ScenarioConfig scenarioConfig, int i) {
        this.$case = i;
        this.owner = screenState;
        this.value = scenarioConfig;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return new ComposeBuilder(new SectionComposable(19, this.owner, this.value));
            case 1:
                return new ComposeBuilder(new CompetitionInfoView(this.owner, this.value, 0));
            default:
                return new ComposeBuilder(new CompetitionInfoView(this.owner, this.value, 1));
        }
    }
}
