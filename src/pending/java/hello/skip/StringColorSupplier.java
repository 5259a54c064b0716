/*
 * Defers a message view built from text, a color, a label and an action. Kind chooses whether
 * RetroContractsView or SoloContractsView builds it; both take the four values in the same order.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class StringColorSupplier implements Function0
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final String text;
    public final Color color;
    public final String label;
    public final Function0 action;
    public StringColorSupplier(String text, Color color, String label, Function0 action, int kind)
    {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.label = label;
        this.action = action;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetroContractsView.messageView(this.text, this.color, this.label, this.action);
            // Any kind other than 0 uses SoloContractsView.
            default:
                return SoloContractsView.messageView(this.text, this.color, this.label, this.action);
        }
    }
}
