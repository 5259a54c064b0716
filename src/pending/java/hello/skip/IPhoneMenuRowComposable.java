/*
 * Supplies a Compose content lambda for an IPhoneMenuRow. Invoke receives a ComposeContext, a
 * Composer and an integer flag word, and forwards them with the captured row to one of four
 * rowContent methods chosen by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class IPhoneMenuRowComposable implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final IPhoneMenuRow row;

    public IPhoneMenuRowComposable(IPhoneMenuRow iPhoneMenuRow, int i) {
        this.kind = i;
        this.row = iPhoneMenuRow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        IPhoneMenuRow row = this.row;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // The flag is unboxed here, so a null third argument throws NullPointerException before
        // any body runs.
        int flags = (Integer) obj3;
        // Kinds 0 to 2 pick their own body; every other value renders rowContent3.
        switch (i) {
            case 0:
                return IPhoneMenuRow.rowContent0(row, composeContext, composer, flags);
            case 1:
                return IPhoneMenuRow.rowContent1(row, composeContext, composer, flags);
            case 2:
                return IPhoneMenuRow.rowContent2(row, composeContext, composer, flags);
            default:
                return IPhoneMenuRow.rowContent3(row, composeContext, composer, flags);
        }
    }
}
