/*
 * Applies a chosen string to DateRangeFormView state by kind. Kind 0 sets selectedOption and kind
 * 1 sets choiceText. Any other kind sets filterText and then brings the period and days selections
 * in line with the chosen team set.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

public final class TeamSelectAction implements Function0<Object> {
    public final int kind;
    public final DateRangeFormView form;
    public final String $value;

    public TeamSelectAction(DateRangeFormView dateRangeFormView, String str, int i) {
        this.kind = i;
        this.form = dateRangeFormView;
        this.$value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.form.selectedOption.setWrappedValue(this.$value);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.form.choiceText.setWrappedValue(this.$value);
                return kotlin.Unit.INSTANCE;
            default:
                this.form.filterText.setWrappedValue(this.$value);
                // The period is switched only when it holds the other set's value: choosing
                // TEAMS_2026 while the period is 1991 moves it to 2026, and a period holding any
                // other value is left unchanged. A null value throws NullPointerException here,
                // after filterText has already been written.
                if (this.$value.equals("TEAMS_2026") && this.form.getSelectedPeriod() == 1991) {
                    this.form.selectedPeriod.setWrappedValue(Integer.valueOf(2026));
                } else if (this.$value.equals("TEAMS_91") && this.form.getSelectedPeriod() == 2026) {
                    this.form.selectedPeriod.setWrappedValue(Integer.valueOf(1991));
                }
                // Days follows the same rule with 0 and 1: TEAMS_2026 moves days from 0 to 1,
                // TEAMS_91 moves it from 1 to 0, and any other string changes nothing.
                if (this.$value.equals("TEAMS_2026") && this.form.getSelectedDays() == 0) {
                    this.form.selectedDays.setWrappedValue(Integer.valueOf(1));
                } else if (this.$value.equals("TEAMS_91") && this.form.getSelectedDays() == 1) {
                    this.form.selectedDays.setWrappedValue(Integer.valueOf(0));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
