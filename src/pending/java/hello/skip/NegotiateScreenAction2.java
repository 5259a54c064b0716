/*
 * Captures a NegotiateScreen and two integers as a no-argument callback that runs one of two
 * negotiate actions with them.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class NegotiateScreenAction2 implements Function0 {

    // Selects which action invoke runs.
    public final int kind;

    public final NegotiateScreen screen;

    public final int first;

    public final int second;

    /**
     * The kind code is the last constructor argument; first and second come before it, in the
     * order they are passed on to the action.
     */
    public NegotiateScreenAction2(NegotiateScreen negotiateScreen, int i, int i2, int i3) {
        this.kind = i3;
        this.screen = negotiateScreen;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NegotiateScreen.negotiateAction0(this.screen, this.first, this.second);
            default:
                return NegotiateScreen.negotiateAction1(this.screen, this.first, this.second);
        }
    }
}
