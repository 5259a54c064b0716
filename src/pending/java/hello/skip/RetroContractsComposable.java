/*
 * Renders a contract row body shared by two screens. It captures a text, a color, a detail text
 * and an action callback, and when called with a ComposeContext, Composer and flag, forwards all
 * of them to a static content method.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class RetroContractsComposable implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final String text;

    public final Color color;

    public final String detail;

    public final Function0 action;

    public RetroContractsComposable(String str, Color color, String str2, Function0 function0, int i) {
        this.kind = i;
        this.text = str;
        this.color = color;
        this.detail = str2;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 uses RetroContractsView's body. Kind 1 picks SoloContractsView.contractContent1,
        // and every other value picks contractContent2.
        switch (this.kind) {
            case 0:
                return RetroContractsView.contractContent0(this.text, this.color, this.detail, this.action, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return SoloContractsView.contractContent1(this.text, this.color, this.detail, this.action, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return SoloContractsView.contractContent2(this.text, this.color, this.detail, this.action, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
