/*
 * Wraps three static SoloMiscView methods as a no-argument Kotlin function over a stored
 * MiscScreen and view. Each method takes the screen before the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of SoloMiscView's closures over a screen, chosen by the branch index.
public final class SoloMiscViewScreenThunk implements Function0<Object> {
    public final int $branch;
    public final SoloMiscView.MiscScreen screen;
    public final SoloMiscView view;

    /**
     * Taking the screen first and the view second fixes branch 2, so invoke calls showMiscScreen.
     */
    public SoloMiscViewScreenThunk(SoloMiscView.MiscScreen screen, SoloMiscView view) {
        this.$branch = 2;
        this.screen = screen;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch ($branch) {
            case 0: return SoloMiscView.selectMiscScreen(screen, view);
            case 1: return SoloMiscView.openMiscScreen(screen, view);
            default: return SoloMiscView.showMiscScreen(screen, view);
        }
    }

    /**
     * Taking the view first and the screen second requires an explicit branch: 0 calls
     * selectMiscScreen, 1 calls openMiscScreen, and any other value calls showMiscScreen.
     */
    public SoloMiscViewScreenThunk(SoloMiscView view, SoloMiscView.MiscScreen screen, int $branch) {
        this.$branch = $branch;
        this.view = view;
        this.screen = screen;
    }
}
