/*
 * Pairs a numeric weight with a label, and equality compares both.
 */
package kicker.match.replay.ui;

public final class LabeledValue {
    public final double weight;
    public final String label;

    public LabeledValue(double weight, String label) {
        this.weight = weight;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LabeledValue)) {
            return false;
        }
        LabeledValue labeledValue = (LabeledValue) other;
        // A NaN weight never matches. The receiver's label must be non-null, while a null label on
        // the other object just yields false.
        return weight == labeledValue.weight && label.equals(labeledValue.label);
    }

    @Override
    public final int hashCode() {
        // 0.0 and -0.0 compare equal, so both hash as 0.
        int weightHash = weight == 0.0 ? 0 : Double.hashCode(weight);
        return 31 * weightHash + (label == null ? 0 : label.hashCode());
    }
}
