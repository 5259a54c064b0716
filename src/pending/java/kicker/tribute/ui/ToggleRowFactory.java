/*
 * Defers building a contract option row for an InvestmentExchangeView. On invoke it returns a
 * ComposeBuilder over ContractOptionComposable, passing the stored active flag, selected flag and
 * color.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ToggleRowFactory implements Function0 {
    public final int type;
    public final boolean active;
    public final InvestmentExchangeView view;
    public final boolean selected;
    public final Color color;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ComposeBuilder(new ContractOptionComposable(this.active, this.view, this.selected, this.color, 0));
            default:
                return new ComposeBuilder(new ContractOptionComposable(this.active, this.view, this.selected, this.color, 1));
        }
    }

    /**
     * The last argument is the type: 0 gives variant 0 and any other value gives variant 1. The
     * first boolean is stored as active and the second as selected.
     */
    public ToggleRowFactory(boolean z, InvestmentExchangeView investmentExchangeView, boolean z2, Color color, int i) {
        this.type = i;
        this.active = z;
        this.view = investmentExchangeView;
        this.selected = z2;
        this.color = color;
    }
}
