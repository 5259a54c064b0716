/*
 * Captures a KickerWelcomeView and a string so a later no-argument call can hand that same string
 * to either submitText or updateText on the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class KickerWelcomeViewDispatcher implements Function0<Object> {
    public final int kind;
    public final String text;
    public final KickerWelcomeView view;

    public KickerWelcomeViewDispatcher(KickerWelcomeView kickerWelcomeView, String str, int i) {
        this.kind = i;
        this.view = kickerWelcomeView;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 submits the stored text, and any other kind updates with it.
        switch (this.kind) {
            case 0:
                return KickerWelcomeView.submitText(this.view, this.text);
            default:
                return KickerWelcomeView.updateText(this.view, this.text);
        }
    }
}
