/*
 * Pairs a double value with a label. Two keys are equal only when the values match under == and
 * the labels are equal.
 */
package kicker.match.replay.ui;

public final class ReplayKey {

    public final double value;
    public final String label;

    public ReplayKey(
            double value,
            String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ReplayKey)) {
            return false;
        } else {
            ReplayKey right = (ReplayKey) other;

            // Under ==, a NaN value makes a key unequal even to itself. A null label on the
            // receiver throws here.
            return this.value == right.value && this.label.equals(right.label);
        }
    }

}
