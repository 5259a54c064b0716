/*
 * Deferred builder: on every call it wraps a new LeagueStatsContent, built from the captured array
 * and stats view, in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ButtonRowBuilder implements Function0 {
    public final int variant;
    public final Array array;
    public final ClassicStatsView classicStatsView;

    public ButtonRowBuilder(Array array, ClassicStatsView classicStatsView, int variant) {
        this.variant = variant;
        this.array = array;
        this.classicStatsView = classicStatsView;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ClassicStatsView classicStatsView = this.classicStatsView;
        Array array = this.array;
        // The mapping runs in reverse: variant 0 yields content variant 2, variant 1 yields 1, and
        // any other value yields 0.
        switch (variant) {
            case 0:
                return new ComposeBuilder(new LeagueStatsContent(array, classicStatsView, 2));
            case 1:
                return new ComposeBuilder(new LeagueStatsContent(array, classicStatsView, 1));
            default:
                return new ComposeBuilder(new LeagueStatsContent(array, classicStatsView, 0));
        }
    }
}
