/*
 * Wraps the captured focusRequester and an OnSubmitState as a Kotlin Function1 over an
 * androidx.compose.foundation.text.w0. It forwards to one of six TextFieldKt static methods chosen
 * by the selector. The same two captured values reach every target; only the method differs.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class TextFieldStateLambda implements Function1 {
    public TextFieldStateLambda(androidx.compose.ui.focus.k focusRequester, OnSubmitState state, int selector) {
        this.selector = selector;
        this.focusRequester = focusRequester;
        this.state = state;
    }
    @Override
    public Object invoke(Object p1) {
        // The mapping is not alphabetical: 0 calls b, 1 calls c, 2 calls d, 3 calls a, 4 calls f
        // and any other value calls e.
        switch (selector) {
            case 0:
                return TextFieldKt.b(focusRequester, state, (androidx.compose.foundation.text.w0)p1);
            case 1:
                return TextFieldKt.c(focusRequester, state, (androidx.compose.foundation.text.w0)p1);
            case 2:
                return TextFieldKt.d(focusRequester, state, (androidx.compose.foundation.text.w0)p1);
            case 3:
                return TextFieldKt.a(focusRequester, state, (androidx.compose.foundation.text.w0)p1);
            case 4:
                return TextFieldKt.f(focusRequester, state, (androidx.compose.foundation.text.w0)p1);
            default:
                return TextFieldKt.e(focusRequester, state, (androidx.compose.foundation.text.w0)p1);
        }
    }
    public final androidx.compose.ui.focus.k focusRequester;
    public final OnSubmitState state;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
