/*
 * An Outcome carrying one int. equals holds only for another IntWrapper with the same value.
 */
package kicker.game.core;

public final class IntWrapper extends Outcome {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        // Null and other Outcome subclasses fail this instanceof test and compare unequal.
        if (!(object instanceof IntWrapper)) return false;
        var object_ = (IntWrapper) object;
        int rhs = object_.value;
        return value == rhs;
    }
}
