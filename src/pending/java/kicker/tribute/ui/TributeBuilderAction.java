/*
 * Callback for HandoverView: selectors 0 to 2 return RoundScreenContent with variant selector + 1
 * (e.g. selector 2 builds variant 3), and any other selector runs onTap and returns Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeBuilderAction implements Function0 {
    public final int selector;
    public final HandoverView owner;

    public TributeBuilderAction(HandoverView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        HandoverView owner = this.owner;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new RoundScreenContent(owner, 1));
            case 1:
                return new ComposeBuilder(new RoundScreenContent(owner, 2));
            case 2:
                return new ComposeBuilder(new RoundScreenContent(owner, 3));
            default:
                {
                    owner.onTap.invoke();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
