package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Actions for the scenario confirm screen. Selectors 0, 1 and 8 fire dismiss, confirm and cancel
 * and return Unit. The rest build ScreenSections.
 */
public final class TributeMenuAction implements Function0 {
    public final int selector;
    public final TributeScenarioConfirmView owner;

    public TributeMenuAction(TributeScenarioConfirmView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TributeScenarioConfirmView owner = this.owner;
        switch (selector) {
            case 0:
                owner.onDismiss.invoke();
                return unit;
            case 1:
                owner.onConfirm.invoke();
                return unit;
            case 2:
                return new ComposeBuilder(new ScreenSections(owner, 2));
            case 3:
                return new ComposeBuilder(new ScreenSections(owner, 3));
            case 4:
                return new ComposeBuilder(new ScreenSections(owner, 4));
            // From here the section number differs from the selector: 5 gives 0, 6 gives 6, 7
            // gives 5, and anything else gives 7.
            case 5:
                return new ComposeBuilder(new ScreenSections(owner, 0));
            case 6:
                return new ComposeBuilder(new ScreenSections(owner, 6));
            case 7:
                return new ComposeBuilder(new ScreenSections(owner, 5));
            case 8:
                owner.onCancel.invoke();
                return unit;
            default:
                return new ComposeBuilder(new ScreenSections(owner, 7));
        }
    }
}
