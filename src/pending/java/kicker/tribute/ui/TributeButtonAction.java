/*
 * Runs one of four behaviours for a TributeButton, picked by id: ids 0 to 2 wrap
 * TributeButtonContent variants 1 to 3, and any other id fires the button's tap handler.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeButtonAction implements Function0 {
    public final int id;
    public final TributeButton target;

    public TributeButtonAction(TributeButton target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        TributeButton action = this.target;
        switch (i) {
            case 0:
                return new ComposeBuilder(new TributeButtonContent(action, 1));
            case 1:
                return new ComposeBuilder(new TributeButtonContent(action, 2));
            case 2:
                return new ComposeBuilder(new TributeButtonContent(action, 3));
            // Ids outside 0 to 2, including negative ones, land here and return Unit instead of
            // content.
            default:
                action.onTap.invoke();
                return Unit.INSTANCE;
        }
    }
}
