/*
 * Makes a SoloTransferView usable as composable content for thirteen different sections. When
 * invoke is called with a compose context, a Composer and an int of change flags, it casts the
 * first two arguments and unboxes the int. All three then go with the view to the transferContentN
 * method chosen by kind, and that method's return value is passed back unchanged.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloTransferViewContent implements Function3 {
    // Selects which composable body invoke() runs.
    public final int kind;
    public final SoloTransferView view;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // changed is declared before the switch and filled from the boxed third argument. It is
        // forwarded untouched, so change tracking is left to the called method.
        int changed;
        ComposeContext context = (ComposeContext)p1;
        Composer composer = (Composer)p2;
        changed = (Integer)p3;
        switch(kind) {
            case 0 -> {
                return SoloTransferView.transferContent0(this.view, context, composer, changed);
            }
            case 1 -> {
                return SoloTransferView.transferContent1(this.view, context, composer, changed);
            }
            case 2 -> {
                return SoloTransferView.transferContent2(this.view, context, composer, changed);
            }
            case 3 -> {
                return SoloTransferView.transferContent3(this.view, context, composer, changed);
            }
            case 4 -> {
                return SoloTransferView.transferContent4(this.view, context, composer, changed);
            }
            case 5 -> {
                return SoloTransferView.transferContent5(this.view, context, composer, changed);
            }
            case 6 -> {
                return SoloTransferView.transferContent6(this.view, context, composer, changed);
            }
            case 7 -> {
                return SoloTransferView.transferContent7(this.view, context, composer, changed);
            }
            case 8 -> {
                return SoloTransferView.transferContent8(this.view, context, composer, changed);
            }
            case 9 -> {
                return SoloTransferView.transferContent9(this.view, context, composer, changed);
            }
            case 10 -> {
                return SoloTransferView.transferContent10(this.view, context, composer, changed);
            }
            case 11 -> {
                return SoloTransferView.transferContent11(this.view, context, composer, changed);
            }
            // Kind 12 and any out-of-range kind, such as -1 or 40, reach transferContent12.
            default -> {
                return SoloTransferView.transferContent12(this.view, context, composer, changed);
            }
        }
    }

    /**
     * Kind is fixed for the life of the instance; for example, kind 3 always renders through
     * transferContent3 for its view.
     */
    public SoloTransferViewContent(SoloTransferView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
