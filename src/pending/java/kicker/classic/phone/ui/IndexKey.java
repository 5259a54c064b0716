/*
 * A RowKey that holds an int. Two keys are equal only when both are IndexKey with the same index.
 */
package kicker.classic.phone.ui;

public final class IndexKey extends RowKey {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndexKey)) {
            return false;
        }
        return this.index == ((IndexKey) other).index;
    }
}
