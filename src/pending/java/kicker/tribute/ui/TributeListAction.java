/*
 * Callback for TributeTotoTicket that passes its items array and TributeFinanceView on to
 * SlipSectionBuilder; selector 0 builds variant 0 and any other selector builds variant 1. All
 * three references are captured at construction and handed on unchanged, so the action keeps no
 * state of its own.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class TributeListAction implements Function0 {
    public final int selector;
    public final TributeTotoTicket owner;
    public final Array items;
    public final TributeFinanceView filter;

    public TributeListAction(TributeTotoTicket owner, Array items, TributeFinanceView filter, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.items = items;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        TributeFinanceView filter = this.filter;
        Array items = this.items;
        TributeTotoTicket owner = this.owner;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new SlipSectionBuilder(owner, items, filter, 0));
            default:
                return new ComposeBuilder(new SlipSectionBuilder(owner, items, filter, 1));
        }
    }
}
