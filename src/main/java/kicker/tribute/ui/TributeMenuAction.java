/*
 * No-argument callback for TributeScenarioConfirmView whose behaviour is chosen by the selector
 * fixed at construction. Selectors 0, 1 and 8 fire the owner's onDismiss, onConfirm and onCancel
 * callbacks and return Unit. Every other selector returns a ComposeBuilder around a ScoreBanner
 * built from the owner and a variant number.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeMenuAction implements Function0 {
    public final int selector;
    public final TributeScenarioConfirmView owner;

    public TributeMenuAction(TributeScenarioConfirmView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TributeScenarioConfirmView owner = this.owner;
        // The ScoreBanner variant does not always equal the selector: 5 maps to 0, 7 to 5, and any
        // selector outside 0 to 8 maps to 7.
        switch (this.selector) {
            case 0:
                owner.onDismiss.invoke();
                return unit;
            case 1:
                owner.onConfirm.invoke();
                return unit;
            case 2:
                return new ComposeBuilder(ScreenSectionsKt.ScoreBanner(2, owner));
            case 3:
                return new ComposeBuilder(ScreenSectionsKt.ScoreBanner(3, owner));
            case 4:
                return new ComposeBuilder(ScreenSectionsKt.ScoreBanner(4, owner));
            case 5:
                return new ComposeBuilder(ScreenSectionsKt.ScoreBanner(0, owner));
            case 6:
                return new ComposeBuilder(ScreenSectionsKt.ScoreBanner(6, owner));
            case 7:
                return new ComposeBuilder(ScreenSectionsKt.ScoreBanner(5, owner));
            case 8:
                owner.onCancel.invoke();
                return unit;
            default:
                return new ComposeBuilder(ScreenSectionsKt.ScoreBanner(7, owner));
        }
    }
}
