/*
 * Wraps a ReplayGoalGeometry in a view whose body composes GoalNetView with this view and mode 0.
 */
package kicker.match.replay.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayGoalView implements View {

    public final ReplayGoalGeometry geometry;

    public ReplayGoalView(ReplayGoalGeometry geometry) {
        this.geometry = geometry;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new GoalNetView(this, 0));
    }

}
