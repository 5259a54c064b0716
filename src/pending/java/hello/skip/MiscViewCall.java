/*
 * Gathers twenty-two no-argument SoloMiscView callbacks into one function class bound to a single
 * view. Kind is fixed at construction and selects which static method runs each time invoke is
 * called. The chosen method's result is returned unchanged as an Object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class MiscViewCall implements Function0 {
    public final int kind;
    public final SoloMiscView view;

    public MiscViewCall(SoloMiscView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 6, 9 and 12 call the is...Enabled checks, and every other listed kind calls one of
        // the on...Tapped methods. Any kind above 20 or below 0 falls to onDismissTapped instead
        // of failing.
        switch (this.kind) {
            case 0:
                return SoloMiscView.onCloseTapped(view);
            case 1:
                return SoloMiscView.onSaveTapped(view);
            case 2:
                return SoloMiscView.onResetTapped(view);
            case 3:
                return SoloMiscView.onExportTapped(view);
            case 4:
                return SoloMiscView.onImportTapped(view);
            case 5:
                return SoloMiscView.onApplyTapped(view);
            case 6:
                return SoloMiscView.isApplyEnabled(view);
            case 7:
                return SoloMiscView.onDeleteTapped(view);
            case 8:
                return SoloMiscView.onConfirmTapped(view);
            case 9:
                return SoloMiscView.isDeleteEnabled(view);
            case 10:
                return SoloMiscView.onCancelTapped(view);
            case 11:
                return SoloMiscView.onBackTapped(view);
            case 12:
                return SoloMiscView.isResetEnabled(view);
            case 13:
                return SoloMiscView.onHelpTapped(view);
            case 14:
                return SoloMiscView.onShareTapped(view);
            case 15:
                return SoloMiscView.onRestoreTapped(view);
            case 16:
                return SoloMiscView.onUnlockTapped(view);
            case 17:
                return SoloMiscView.onRefreshTapped(view);
            case 18:
                return SoloMiscView.onClearTapped(view);
            case 19:
                return SoloMiscView.onCopyTapped(view);
            case 20:
                return SoloMiscView.onShowDetailsTapped(view);
            default:
                return SoloMiscView.onDismissTapped(view);
        }
    }
}
