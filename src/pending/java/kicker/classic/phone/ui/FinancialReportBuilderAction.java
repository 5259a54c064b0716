/*
 * Holds a ClassicBalanceView, a rank, and previous and current FinancialReport values. When
 * invoked, it wraps ClassicBalanceContent built from all four in a ComposeBuilder, making new
 * content on each call.
 */
package kicker.classic.phone.ui;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class FinancialReportBuilderAction implements Function0<Object> {
    // Selects which content variant invoke() builds.
    public final int variant;
    public final ClassicBalanceView classicBalanceView;
    public final int rank;
    public final FinancialReport previous;
    public final FinancialReport current;

    public FinancialReportBuilderAction(ClassicBalanceView classicBalanceView, int rank, FinancialReport previous, FinancialReport current, int variant) {
        this.variant = variant;
        this.classicBalanceView = classicBalanceView;
        this.rank = rank;
        this.previous = previous;
        this.current = current;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 keeps content variant 0, and every other value collapses to 1, so 5 builds the
        // same content as 1.
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new ClassicBalanceContent(classicBalanceView, rank, previous, current, 0));
            default:
                return new ComposeBuilder(new ClassicBalanceContent(classicBalanceView, rank, previous, current, 1));
        }
    }
}
