/*
 * Defers building an option row for a team panel and a finance balance, and returns a
 * ComposeBuilder over OptionContent when invoked.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class FinanceAction implements Function0 {
    public final int type;
    public final TeamPanelState panel;
    public final FinanceBalance balance;

    public FinanceAction(TeamPanelState teamPanelState, FinanceBalance financeBalance, int i) {
        this.type = i;
        this.panel = teamPanelState;
        this.balance = financeBalance;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type and OptionContent variant do not match: 0 gives 1, 1 gives 3, 2 gives 2, and 3
            // or any other value gives 0.
            case 0:
                return new ComposeBuilder(new OptionContent(this.panel, this.balance, 1));
            case 1:
                return new ComposeBuilder(new OptionContent(this.panel, this.balance, 3));
            case 2:
                return new ComposeBuilder(new OptionContent(this.panel, this.balance, 2));
            default:
                return new ComposeBuilder(new OptionContent(this.panel, this.balance, 0));
        }
    }
}
