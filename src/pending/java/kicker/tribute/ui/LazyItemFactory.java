/*
 * One-argument item factory over an InvestmentExchangeView. Each call turns one list element into
 * a ComposeBuilder, and caseIndex decides whether the element is read as an Integer or as a
 * Holding.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class LazyItemFactory implements Function1 {
    public final int caseIndex;
    public final kicker.tribute.ui.InvestmentExchangeView state;

    public LazyItemFactory(kicker.tribute.ui.InvestmentExchangeView investmentExchangeView, int i) {
        this.caseIndex = i;
        this.state = investmentExchangeView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        kicker.tribute.ui.InvestmentExchangeView investmentExchangeView = this.state;
        switch (i) {
            case 0:
                // Unboxing throws if the element is null or is not an Integer.
                int intValue = (Integer) obj;
                return new ComposeBuilder(new androidx.compose.foundation.lazy.k(investmentExchangeView, intValue, 12));
            default:
                Holding holding = (Holding) obj;
                // getClass() dereferences holding, so a null element fails here with a
                // NullPointerException before any row is built.
                holding.getClass();
                return new ComposeBuilder(new kicker.tribute.ui.InvestmentRowCompose(investmentExchangeView, holding));
        }
    }
}
