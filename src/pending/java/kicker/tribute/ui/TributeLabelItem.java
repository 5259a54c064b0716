/*
 * A TributeContractsPhase that carries a label string paired with an int value.
 */
package kicker.tribute.ui;

public final class TributeLabelItem extends TributeContractsPhase {
    public final String label;
    public final int value;

    public TributeLabelItem(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
