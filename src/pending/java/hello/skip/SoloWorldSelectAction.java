/*
 * Adapts a one-argument callback to one of eleven SoloWorldSelectView handlers. Each handler is
 * called with the captured view and the argument cast to the type it expects, and most of them
 * take a String.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SoloWorldSelectAction implements Function1 {

    // Selects which handler invoke calls.
    public final int kind;

    public final SoloWorldSelectView view;

    /**
     * The same view is used by every handler; kind alone decides which handler and which argument
     * type apply.
     */
    public SoloWorldSelectAction(SoloWorldSelectView soloWorldSelectView, int i) {
        this.kind = i;
        this.view = soloWorldSelectView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 5 expects a Boolean and kind 9 an Array. Every other kind, including out-of-range
        // values that fall to onString10, expects a String, so a non-null argument of the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SoloWorldSelectView.onString0(this.view, (String) obj);
            case 1:
                return SoloWorldSelectView.onString1(this.view, (String) obj);
            case 2:
                return SoloWorldSelectView.onString2(this.view, (String) obj);
            case 3:
                return SoloWorldSelectView.onString3(this.view, (String) obj);
            case 4:
                return SoloWorldSelectView.onString4(this.view, (String) obj);
            case 5:
                return SoloWorldSelectView.onBoolean5(this.view, (Boolean) obj);
            case 6:
                return SoloWorldSelectView.onString6(this.view, (String) obj);
            case 7:
                return SoloWorldSelectView.onString7(this.view, (String) obj);
            case 8:
                return SoloWorldSelectView.onString8(this.view, (String) obj);
            case 9:
                return SoloWorldSelectView.onArray9(this.view, (Array) obj);
            default:
                return SoloWorldSelectView.onString10(this.view, (String) obj);
        }
    }
}
