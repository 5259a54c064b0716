/*
 * An immutable pair of LabelPair values; loading the class also creates a TributeEvaluationVM
 * companion instance, which is then discarded.
 */
package kicker.tribute.ui;

public final class TributePair {
    public final LabelPair first;
    public final LabelPair second;

    static {
        new TributeEvaluationVM$Companion(null);
    }

    public TributePair(LabelPair first, LabelPair second) {
        this.first = first;
        this.second = second;
    }
}
