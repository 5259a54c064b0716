/*
 * Adapts a ManagerCountView to the three-argument callback shape used for Compose content:
 * invoke() casts its arguments to a ComposeContext, a Composer and an Integer, then forwards them
 * with the view to one of seven static ManagerCountView methods picked by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class ManagerCountContent implements Function3 {
    public final ManagerCountView view;
    // Selects which closure invoke() runs.
    public final int kind;

    public ManagerCountContent(ManagerCountView managerCountView, int kind) {
        this.kind = kind;
        this.view = managerCountView;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changed) {
        ManagerCountView managerCountView = this.view;
        ComposeContext composeContext = (ComposeContext) context;
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null changed value throws NullPointerException
        // and a wrong argument type throws ClassCastException no matter which kind is set.
        int intValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                return ManagerCountView.headerContent(managerCountView, composeContext, composer, intValue);
            case 1:
                return ManagerCountView.countLabelContent(managerCountView, composeContext, composer, intValue);
            case 2:
                return ManagerCountView.minusButtonContent(managerCountView, composeContext, composer, intValue);
            case 3:
                return ManagerCountView.plusButtonContent(managerCountView, composeContext, composer, intValue);
            case 4:
                return ManagerCountView.pickerContent(managerCountView, composeContext, composer, intValue);
            case 5:
                return ManagerCountView.confirmButtonContent(managerCountView, composeContext, composer, intValue);
            // Kind 6 and any value outside 0 to 5 use backgroundContent.
            default:
                return ManagerCountView.backgroundContent(managerCountView, composeContext, composer, intValue);
        }
    }
}
