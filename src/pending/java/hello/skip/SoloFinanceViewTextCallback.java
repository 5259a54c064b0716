/*
 * Freezes a text, a flag, the owning SoloFinanceView and a row index at construction. A
 * no-argument callback can then run textRowAction for selector 0 or textRowSecondaryAction
 * otherwise, with the same four values in the same order.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloFinanceViewTextCallback implements Function0 {
    // Selects which SoloFinanceView method invoke() forwards to.
    public final int $id;
    public final String  text;
    public final boolean  after;
    public final SoloFinanceView  view;
    public final int  index;

    /**
     * All fields are final, so a row whose text or index changes needs a new instance.
     */
    public SoloFinanceViewTextCallback(String text, boolean after, SoloFinanceView view, int index, int functionId) {
        this.$id = functionId;
        this.text = text;
        this.after = after;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: return SoloFinanceView.textRowAction(text, after, view, index);
            default: return SoloFinanceView.textRowSecondaryAction(text, after, view, index);
        }
    }
}
