/*
 * Supplier that holds a TributeFinanceView and three integers and turns them into LoanSummary
 * content. The selector only decides whether LoanSummary receives 0 (selector 0) or 1 (any other
 * value).
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class RangeContentSupplier implements Function0 {

    public final int selector;
    public final TributeFinanceView host;
    /**
     * first, second and third are forwarded to LoanSummary in the same order. invoke does no
     * arithmetic on them, so their meaning is settled in LoanSummary.
     */
    public final int first;
    public final int second;
    public final int third;

    public RangeContentSupplier(TributeFinanceView host, int first, int second, int third,
            int selector) {
        this.selector = selector;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new LoanSummary(
                        this.host,
                        this.first,
                        this.second,
                        this.third,
                        0));
            default:
                return new ComposeBuilder(new LoanSummary(
                        this.host,
                        this.first,
                        this.second,
                        this.third,
                        1));
        }
    }
}
