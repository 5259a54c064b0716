/*
 * Wraps twenty-six static SoloTransferBuyTabletDetail methods as a no-argument Kotlin function,
 * each called with the stored detail alone. Branches 0 to 23 name per-field lines such as name,
 * age, salary or budget, while 24 and the default name the confirm and cancel offer methods. Each
 * instance runs exactly one of these, fixed at construction, and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of SoloTransferBuyTabletDetail's closures, chosen by the branch index.
public final class SoloTransferBuyTabletDetailThunk implements Function0<Object> {
    public final int $branch;
    public final SoloTransferBuyTabletDetail detail;

    /**
     * The parameters come branch first, then detail, and no check keeps the branch within 0 to 25.
     */
    public SoloTransferBuyTabletDetailThunk(int $branch, SoloTransferBuyTabletDetail detail) {
        super();
        this.$branch = $branch;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        // Branch 25 and every unlisted value, negatives included, reach cancelOffer. For example,
        // a branch of 26 calls cancelOffer rather than throwing.
        switch ($branch) {
            case 0: return SoloTransferBuyTabletDetail.nameLine(detail);
            case 1: return SoloTransferBuyTabletDetail.ageLine(detail);
            case 2: return SoloTransferBuyTabletDetail.positionLine(detail);
            case 3: return SoloTransferBuyTabletDetail.nationalityLine(detail);
            case 4: return SoloTransferBuyTabletDetail.strengthLine(detail);
            case 5: return SoloTransferBuyTabletDetail.marketValueLine(detail);
            case 6: return SoloTransferBuyTabletDetail.askingPriceLine(detail);
            case 7: return SoloTransferBuyTabletDetail.salaryLine(detail);
            case 8: return SoloTransferBuyTabletDetail.contractLine(detail);
            case 9: return SoloTransferBuyTabletDetail.clubLine(detail);
            case 10: return SoloTransferBuyTabletDetail.formLine(detail);
            case 11: return SoloTransferBuyTabletDetail.goalsLine(detail);
            case 12: return SoloTransferBuyTabletDetail.assistsLine(detail);
            case 13: return SoloTransferBuyTabletDetail.appearancesLine(detail);
            case 14: return SoloTransferBuyTabletDetail.ratingLine(detail);
            case 15: return SoloTransferBuyTabletDetail.injuryLine(detail);
            case 16: return SoloTransferBuyTabletDetail.moraleLine(detail);
            case 17: return SoloTransferBuyTabletDetail.talentLine(detail);
            case 18: return SoloTransferBuyTabletDetail.footLine(detail);
            case 19: return SoloTransferBuyTabletDetail.heightLine(detail);
            case 20: return SoloTransferBuyTabletDetail.weightLine(detail);
            case 21: return SoloTransferBuyTabletDetail.birthdayLine(detail);
            case 22: return SoloTransferBuyTabletDetail.offerLine(detail);
            case 23: return SoloTransferBuyTabletDetail.budgetLine(detail);
            // Branch 24 is the only one that reaches confirmOffer.
            case 24: return SoloTransferBuyTabletDetail.confirmOffer(detail);
            default: return SoloTransferBuyTabletDetail.cancelOffer(detail);
        }
    }
}
