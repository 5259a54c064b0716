/*
 * A ClassicTrainingPhases subtype that wraps one int and is compared by that value alone.
 */
package kicker.classic.phone.ui;

public final class IntValueItem extends ClassicTrainingPhases {
    public final int value;

    public IntValueItem(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntValueItem)) {
            return false;
        }
        IntValueItem intValueItem = (IntValueItem) obj;
        return this.value == intValueItem.value;
    }

    @Override
    public final int hashCode() {
        // Returning the value itself keeps hashCode consistent with equals, because items with
        // equal values hash alike.
        return this.value;
    }
}
