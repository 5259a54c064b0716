/*
 * Holds five doubles and one untyped payload and runs one of two bar-content builders when invoked
 * with no arguments. The payload is a SoloCupResultView for case 0 and a String for case 1, and
 * the constructor used fixes both. Each builder gets valueA first and the payload second for
 * barContent or third for statBarContent.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloStatsDispatch implements Function0 {
    public final int caseIndex;
    public final double valueA;
    public final double valueB;
    public final Object payload;
    public final double valueC;
    public final double valueD;
    public final double valueE;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0:
                SoloCupResultView view = (SoloCupResultView) payload;
                double valueD = this.valueD;
                double valueE = this.valueE;
                return SoloCupResultView.barContent(valueA, view, valueB, valueC, valueD, valueE);
            default:
                // Any index other than 0 casts the payload to String; only the String constructor
                // sets such an index.
                String treeView = (String) payload;
                valueD = this.valueD;
                valueE = this.valueE;
                return SoloStatsView.statBarContent(valueA, valueB, treeView, valueC, valueD, valueE);
        }
    }

    /**
     * The last three doubles are stored into valueC, valueD and valueE in that order.
     */
    public SoloStatsDispatch(double valueA, double valueB, String treeView, double valueD, double valueE, double valueF) {
        this.caseIndex = 1;
        this.valueA = valueA;
        this.valueB = valueB;
        this.payload = treeView;
        this.valueC = valueD;
        this.valueD = valueE;
        this.valueE = valueF;
    }

    public SoloStatsDispatch(double valueA, SoloCupResultView cup, double valueB, double valueC, double valueD, double valueE) {
        this.caseIndex = 0;
        this.valueA = valueA;
        this.payload = cup;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
    }
}
