/*
 * Compares two indices by the integers stored at those positions in the owner's rows. It returns
 * true only when the first value is strictly smaller, and both $id cases do the same.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function2;

import skip.lib.Array;

public final class TributeIndexComparator implements Function2 {
    public final int $id;
    public final ChartLabelView owner;
    public TributeIndexComparator(ChartLabelView chartLabelView, int id) { this.$id = id; this.owner = chartLabelView; }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int id = this.$id;
        boolean isLess = false;
        ChartLabelView chartLabelView = this.owner;
        int firstIndex = ((Number) first).intValue();
        int secondIndex = ((Number) second).intValue();
        switch (id) {
            case 0: {
                Array array = chartLabelView.rows;
                // The comparison is a strict less-than: with rows [5, 2, 9], invoke(1, 0) gives
                // true, while invoke(0, 1) and invoke(2, 2) give false.
                if (((Number) array.get(firstIndex)).intValue() < ((Number) array.get(secondIndex)).intValue()) {
                    isLess = true;
                }
                // The boolean result is returned boxed as an Object, as Function2 requires.
                return isLess;
            }
            default: {
                Array array = chartLabelView.rows;
                if (((Number) array.get(firstIndex)).intValue() < ((Number) array.get(secondIndex)).intValue()) {
                    isLess = true;
                }
                return isLess;
            }
        }
    }
}
