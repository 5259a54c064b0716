/*
 * Binds a RetroStubView into a no-argument callback that calls its dismiss, confirm or cancel
 * action for caseId 0, 1 or anything else.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroStubThunk implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    /**
     * The view handed to whichever of the three actions runs.
     */
    public final RetroStubView title;

    public RetroStubThunk(RetroStubView retroStubView, int i) {
        this.caseId = i;
        this.title = retroStubView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        RetroStubView retroStubView = this.title;
        switch (i) {
            case 0:
                return RetroStubView.dismiss(retroStubView);
            case 1:
                return RetroStubView.confirm(retroStubView);
            default:
                return RetroStubView.cancel(retroStubView);
        }
    }
}
