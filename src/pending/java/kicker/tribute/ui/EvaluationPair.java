/*
 * Immutable pair of two ColorRowState values; the constructor stores squad2 as first and squad3 as
 * second.
 */
package kicker.tribute.ui;

public final class EvaluationPair {
    public final ColorRowState first;
    public final ColorRowState second;

    static {
        new TributeEvaluationVM$Companion(null);
    }

    public EvaluationPair(ColorRowState squad2, ColorRowState squad3) {
        this.first = squad2;
        this.second = squad3;
    }
}
