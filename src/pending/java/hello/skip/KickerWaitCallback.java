/*
 * Turns one of two KickerWaitView actions into a no-argument callback bound to a single view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class KickerWaitCallback implements Function0 {
    // Selects which action invoke runs.
    public final int id;
    public final KickerWaitView waitView;

    public KickerWaitCallback(KickerWaitView waitView, int id) {
        this.id = id;
        this.waitView = waitView;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        KickerWaitView waitView = this.waitView;
        // Id 0 runs victoryDismiss; every other id runs bannerFlash.
        switch (id) {
            case 0:
                return KickerWaitView.victoryDismiss(waitView);
            default:
                return KickerWaitView.bannerFlash(waitView);
        }
    }
}
