/*
 * Captures a SoloFinanceView, an index, a Tuple2 and an int for one finance row. It replays them
 * to rowAction for caseId 0 or to rowDetailAction for any other caseId.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class SoloFinanceThunk implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    public final SoloFinanceView view;
    public final int index;
    public final Tuple2 t;
    public final int value;

    /**
     * caseId is the last parameter; the other four reach the target in the order given here, with
     * t passed on as the same tuple.
     */
    public SoloFinanceThunk(SoloFinanceView soloFinanceView, int i, Tuple2 tuple2, int i2, int i3) {
        this.caseId = i3;
        this.view = soloFinanceView;
        this.index = i;
        this.t = tuple2;
        this.value = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        int i2 = this.value;
        Tuple2 tuple2 = this.t;
        int i3 = this.index;
        SoloFinanceView soloFinanceView = this.view;
        switch (i) {
            case 0:
                return SoloFinanceView.rowAction(soloFinanceView, i3, tuple2, i2);
            default:
                return SoloFinanceView.rowDetailAction(soloFinanceView, i3, tuple2, i2);
        }
    }
}
