/*
 * Callback for TributeCupPrizeView: selectors 0 and 1 build ResultPage content with variants 1 and
 * 2, and any other selector runs the owner's onClick and returns Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeSheetAction implements Function0 {
    public final int selector;
    public final TributeCupPrizeView owner;

    public TributeSheetAction(TributeCupPrizeView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TributeCupPrizeView owner = this.owner;
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new ResultPage(owner, 1));
            case 1:
                return new ComposeBuilder(new ResultPage(owner, 2));
            default:
                owner.onClick.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
