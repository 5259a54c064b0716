package kicker.game.core;

public final class ValuedOutcome extends Outcome {
    public final int value;

    public ValuedOutcome(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValuedOutcome)) {
            return false;
        }
        int value = ((ValuedOutcome) o).value;
        return this.value == value;
    }
}
