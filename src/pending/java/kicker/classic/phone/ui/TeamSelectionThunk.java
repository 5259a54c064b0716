/*
 * A Function0 pairing a ClassicStatsView with one FinanceBalance that builds one of three
 * StatsContent pieces from them when invoked.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.FinanceBalance;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TeamSelectionThunk implements Function0 {
    // selects which content builder invoke() returns
    public final int variant;
    public final ClassicStatsView owner;
    public final FinanceBalance team;

    public TeamSelectionThunk(ClassicStatsView classicStatsView, FinanceBalance financeBalance, int i) {
        this.variant = i;
        this.owner = classicStatsView;
        this.team = financeBalance;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        FinanceBalance financeBalance = this.team;
        ClassicStatsView classicStatsView = this.owner;
        // Variants 0 and 1 build the content with the same number, and every other variant,
        // negatives included, builds content 2.
        if (i == 0) {
            return new ComposeBuilder(new StatsContent(classicStatsView, financeBalance, 0));
        }
        if (i == 1) {
            return new ComposeBuilder(new StatsContent(classicStatsView, financeBalance, 1));
        }
        return new ComposeBuilder(new StatsContent(classicStatsView, financeBalance, 2));
    }
}
