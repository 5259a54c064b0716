/*
 * Wraps a SoloContractsView so that a no-argument invoke runs one of sixteen static
 * SoloContractsView handlers picked by variant. Variants 0 to 14 map in order to extend, release,
 * renew, four sort handlers, show and hide details, confirm, cancel, next page, previous page,
 * refresh and close. Every other value maps to onHelp. Each handler receives only the view, and
 * its return value is passed back unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloContractsThunk implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    public final SoloContractsView view;

    /**
     * Variant is not checked here, so an out-of-range number is accepted and later runs onHelp.
     */
    public SoloContractsThunk(SoloContractsView soloContractsView, int variant) {
        this.variant = variant;
        this.view = soloContractsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloContractsView.onExtendContract(this.view);
            case 1:
                return SoloContractsView.onReleasePlayer(this.view);
            case 2:
                return SoloContractsView.onRenewContract(this.view);
            // Variants 3 to 6 differ only in which sort handler runs; for example, 4 calls
            // onSortBySalary.
            case 3:
                return SoloContractsView.onSortByName(this.view);
            case 4:
                return SoloContractsView.onSortBySalary(this.view);
            case 5:
                return SoloContractsView.onSortByAge(this.view);
            case 6:
                return SoloContractsView.onSortByEnd(this.view);
            case 7:
                return SoloContractsView.onShowDetails(this.view);
            case 8:
                return SoloContractsView.onHideDetails(this.view);
            case 9:
                return SoloContractsView.onConfirm(this.view);
            case 10:
                return SoloContractsView.onCancel(this.view);
            case 11:
                return SoloContractsView.onNextPage(this.view);
            case 12:
                return SoloContractsView.onPreviousPage(this.view);
            case 13:
                return SoloContractsView.onRefresh(this.view);
            case 14:
                return SoloContractsView.onClose(this.view);
            // Variant 15 and anything else, for example 99 or -1, run onHelp.
            default:
                return SoloContractsView.onHelp(this.view);
        }
    }
}
