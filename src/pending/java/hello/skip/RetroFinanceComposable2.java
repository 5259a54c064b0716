/*
 * Lets a RetroFinanceView render finance data inside a Compose lambda. The constructor captures
 * the view, a FinancesDTO and a kind code, and invoke passes the view and finances with the
 * Compose arguments to financeContent0 for kind 0, or to financeContent1 otherwise.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.FinancesDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroFinanceComposable2 implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final RetroFinanceView view;

    public final FinancesDTO finances;

    public RetroFinanceComposable2(RetroFinanceView retroFinanceView, FinancesDTO financesDTO, int i) {
        this.kind = i;
        this.view = retroFinanceView;
        this.finances = financesDTO;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        RetroFinanceView view = this.view;
        FinancesDTO finances = this.finances;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // All three arguments are cast and the flag is unboxed before the switch, so a wrong type
        // or a null flag fails whatever the kind.
        int flags = (Integer) obj3;
        switch (i) {
            case 0:
                return RetroFinanceView.financeContent0(view, finances, composeContext, composer, flags);
            default:
                return RetroFinanceView.financeContent1(view, finances, composeContext, composer, flags);
        }
    }
}
