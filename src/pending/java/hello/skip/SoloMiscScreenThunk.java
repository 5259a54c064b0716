/*
 * Wraps three actions that each take a MiscScreen and a SoloMiscView as Kotlin Function0 values.
 * Both are captured at construction, and invoke passes screen first and view second to
 * screenActionN.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloMiscScreenThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final SoloMiscView.MiscScreen screen;
    public final SoloMiscView view;
    /**
     * This two-argument constructor always sets kind 2, which reaches screenAction2 through the
     * default branch.
     */
    public SoloMiscScreenThunk(SoloMiscView.MiscScreen screen, SoloMiscView view) {
        this.kind = 2;
        this.screen = screen;
        this.view = view;
    }
    /**
     * Takes its arguments in view-first order and lets the caller choose kind.
     */
    public SoloMiscScreenThunk(SoloMiscView view, SoloMiscView.MiscScreen miscScreen, int i) {
        this.kind = i;
        this.view = view;
        this.screen = miscScreen;
    }
    /**
     * Kind 0 runs screenAction0 and kind 1 runs screenAction1; all other values run screenAction2.
     */
    @Override public Object invoke() {
        switch (kind) {
            case 0:
        return SoloMiscView.screenAction0(this.screen, this.view);
            case 1:
        return SoloMiscView.screenAction1(this.screen, this.view);
            default:
        return SoloMiscView.screenAction2(this.screen, this.view);
        }
    }
}
