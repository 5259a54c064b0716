/*
 * Wraps four static FinanceBilanzScreen methods as a no-argument Kotlin function. The constructor
 * stores a title, subtitle, screen, index and color, and invoke passes all five, in that order, to
 * the method that the branch picks.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

// Runs one of FinanceBilanzScreen's closures over a labelled row, chosen by the branch index.
public final class FinanceBilanzScreenThunk implements Function0<Object> {
    public final int index;
    public final FinanceBilanzScreen screen;
    public final String subtitle;
    public final Color color;
    public final String title;
    public final int $branch;

    public FinanceBilanzScreenThunk(String title, String subtitle, FinanceBilanzScreen screen, int index, Color color, int $branch) {
        this.$branch = $branch;
        this.title = title;
        this.subtitle = subtitle;
        this.screen = screen;
        this.index = index;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        // Branch 3 and any value other than 0, 1 or 2 run showTotalDetail. Because invoke takes no
        // arguments, repeated calls on one instance pass the same stored values each time.
        switch ($branch) {
            case 0:
                return FinanceBilanzScreen.showIncomeDetail(title, subtitle, screen, index, color);
            case 1:
                return FinanceBilanzScreen.showExpenseDetail(title, subtitle, screen, index, color);
            case 2:
                return FinanceBilanzScreen.showBalanceDetail(title, subtitle, screen, index, color);
            default:
                return FinanceBilanzScreen.showTotalDetail(title, subtitle, screen, index, color);
        }
    }
}
