/*
 * Adapts twenty-nine composable item content methods of a SoloFinanceView to the three-argument
 * Function3 shape. At construction it captures the view, a UUID and a case number. On each invoke
 * it casts the context, composer and change-flags arguments, then calls the itemContent method
 * chosen by the index. Every branch passes the same view and UUID ahead of the three call-time
 * values. The result of the chosen method is returned as is.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloFinanceComposable implements Function3 {
    /**
     * Chooses among itemContent0 through itemContent28. It is final and set once, so an instance
     * renders the same item content block on every invoke.
     */
    public final int index;
    public final SoloFinanceView view;
    /**
     * Passed unchanged as the second argument to whichever itemContent method runs. No branch
     * reads or compares it here, so its meaning rests entirely with SoloFinanceView.
     */
    public final UUID uuid;

    public SoloFinanceComposable(SoloFinanceView view, UUID uuid, int index) {
        this.index = index;
        this.view = view;
        this.uuid = uuid;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        int index = this.index;
        UUID uuid = this.uuid;
        SoloFinanceView view = this.view;
        ComposeContext context = (ComposeContext) contextValue;
        Composer composer = (Composer) composerValue;
        // The three casts and the unboxing run before the switch. A wrong argument type throws
        // ClassCastException, and a null flags value throws NullPointerException, for every index
        // alike.
        int intValue = (Integer) changedValue;
        // Indices 0 to 27 map one-to-one onto itemContent0 to itemContent27. Any other value falls
        // to the default branch, so index 28 and an out-of-range value such as 40 or -1 both run
        // itemContent28 rather than throwing.
        switch (index) {
            case 0:
                return SoloFinanceView.itemContent0(view, uuid, context, composer, intValue);
            case 1:
                return SoloFinanceView.itemContent1(view, uuid, context, composer, intValue);
            case 2:
                return SoloFinanceView.itemContent2(view, uuid, context, composer, intValue);
            case 3:
                return SoloFinanceView.itemContent3(view, uuid, context, composer, intValue);
            case 4:
                return SoloFinanceView.itemContent4(view, uuid, context, composer, intValue);
            case 5:
                return SoloFinanceView.itemContent5(view, uuid, context, composer, intValue);
            case 6:
                return SoloFinanceView.itemContent6(view, uuid, context, composer, intValue);
            case 7:
                return SoloFinanceView.itemContent7(view, uuid, context, composer, intValue);
            case 8:
                return SoloFinanceView.itemContent8(view, uuid, context, composer, intValue);
            case 9:
                return SoloFinanceView.itemContent9(view, uuid, context, composer, intValue);
            case 10:
                return SoloFinanceView.itemContent10(view, uuid, context, composer, intValue);
            case 11:
                return SoloFinanceView.itemContent11(view, uuid, context, composer, intValue);
            case 12:
                return SoloFinanceView.itemContent12(view, uuid, context, composer, intValue);
            case 13:
                return SoloFinanceView.itemContent13(view, uuid, context, composer, intValue);
            case 14:
                return SoloFinanceView.itemContent14(view, uuid, context, composer, intValue);
            case 15:
                return SoloFinanceView.itemContent15(view, uuid, context, composer, intValue);
            case 16:
                return SoloFinanceView.itemContent16(view, uuid, context, composer, intValue);
            case 17:
                return SoloFinanceView.itemContent17(view, uuid, context, composer, intValue);
            case 18:
                return SoloFinanceView.itemContent18(view, uuid, context, composer, intValue);
            case 19:
                return SoloFinanceView.itemContent19(view, uuid, context, composer, intValue);
            case 20:
                return SoloFinanceView.itemContent20(view, uuid, context, composer, intValue);
            case 21:
                return SoloFinanceView.itemContent21(view, uuid, context, composer, intValue);
            case 22:
                return SoloFinanceView.itemContent22(view, uuid, context, composer, intValue);
            case 23:
                return SoloFinanceView.itemContent23(view, uuid, context, composer, intValue);
            case 24:
                return SoloFinanceView.itemContent24(view, uuid, context, composer, intValue);
            case 25:
                return SoloFinanceView.itemContent25(view, uuid, context, composer, intValue);
            case 26:
                return SoloFinanceView.itemContent26(view, uuid, context, composer, intValue);
            case 27:
                return SoloFinanceView.itemContent27(view, uuid, context, composer, intValue);
            default:
                return SoloFinanceView.itemContent28(view, uuid, context, composer, intValue);
        }
    }
}
