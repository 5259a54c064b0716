/*
 * Deferred actions for a TributeScoreboardView: most variants build PageContent for that view, and
 * variant 2 fires its onTap callback instead.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScoreboardActionBuilder implements Function0 {
    public final int variant;
    public final TributeScoreboardView scoreboardView;

    public ScoreboardActionBuilder(TributeScoreboardView scoreboardView, int variant) {
        this.variant = variant;
        this.scoreboardView = scoreboardView;
    }

    private final Object pageVariant0() {
        return new ComposeBuilder(new PageContent(this.scoreboardView, 0));
    }

    private final Object pageVariant1() {
        return new ComposeBuilder(new PageContent(this.scoreboardView, 1));
    }

    private final Object tap() {
        // Runs the callback synchronously and returns Unit, so nothing is rendered on this path.
        this.scoreboardView.onTap.invoke();
        return Unit.INSTANCE;
    }

    private final Object pageVariant3() {
        return new ComposeBuilder(new PageContent(this.scoreboardView, 3));
    }

    private final Object pageVariant2() {
        return new ComposeBuilder(new PageContent(this.scoreboardView, 2));
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 3 use the same tag number, and any value other than 0 to 3 gets tag 2,
        // so variant 4 builds tag 2.
        switch (this.variant) {
            case 0: return pageVariant0();
            case 1: return pageVariant1();
            case 2: return tap();
            case 3: return pageVariant3();
            default: return pageVariant2();
        }
    }
}
