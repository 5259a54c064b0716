/*
 * Predicate over a Tuple2 that yields true when the tuple's first element is the very same
 * TributeStatKind instance held here, compared by reference.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeStatKind;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class StatKindMatcher implements Function1 {
    public final int variant;
    public final TributeStatKind tributeStatKind;

    public StatKindMatcher(TributeStatKind tributeStatKind, int variant) {
        this.variant = variant;
        this.tributeStatKind = tributeStatKind;
    }

    @Override
    public final Object invoke(Object obj) {
        Tuple2 tuple = (Tuple2) obj;
        // Both branches perform the same identity check, so the variant does not change the
        // result.
        switch (variant) {
            case 0:
                tuple.getClass();
                return Boolean.valueOf(tuple.getElement0() == tributeStatKind);
            default:
                tuple.getClass();
                return Boolean.valueOf(tuple.getElement0() == tributeStatKind);
        }
    }
}
