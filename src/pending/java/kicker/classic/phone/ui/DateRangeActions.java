/*
 * Holds callbacks bound to a DateRangeFormView and one integer, selected by kind. Most kinds write
 * the integer into one of the view's state fields, one shifts the selected period, and two build
 * SelectionRowContent variants. Each callback reads the view's state only when invoked, not when
 * it is created.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.ui.ComposeBuilder;

public final class DateRangeActions implements Function0 {
    public final int kind;
    public final DateRangeFormView view;
    public final int value;

    public DateRangeActions(DateRangeFormView view, int value, int kind) {
        this.kind = kind;
        this.view = view;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.d0 unit = kotlin.d0.a;
        int value = this.value;
        DateRangeFormView view = this.view;
        switch (kind) {
            case 0:
                view.selectedIndex.setWrappedValue(value);
                return unit;
            case 1:
                view.periodIndex.setWrappedValue(value);
                return unit;
            case 2:
                // Picking an end hour also closes the picker, with both writes made in this order
                // within one call.
                view.endHour.setWrappedValue(value);
                view.pickerVisible.setWrappedValue(Boolean.FALSE);
                return unit;
            case 3:
                // Kind 3 and the default build SelectionRowContent variants 1 and 2 with the same
                // value.
                return new ComposeBuilder(new SelectionRowContent(view, value, 1));
            case 4:
                view.optionIndex.setWrappedValue(value);
                return unit;
            case 5:
                {
                    // Shift the period by the given offset, kept within 1960..2030
                    int period = ((Number) GlobalsKt.max(1960, GlobalsKt.min(2030, view.getSelectedPeriod() + value))).intValue();
                    // For example, a selected period of 2028 with a value of 5 gives min(2030,
                    // 2033) = 2030, and 1958 with -3 gives max(1960, 1955) = 1960.
                    view.selectedPeriod.setWrappedValue(period);
                    return unit;
                }
            default:
                return new ComposeBuilder(new SelectionRowContent(view, value, 2));
        }
    }
}
