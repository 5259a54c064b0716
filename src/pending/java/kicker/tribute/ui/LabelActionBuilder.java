/*
 * Returns a ComposeBuilder around a SponsorContractDialog for one sponsor view and label string,
 * with the dialog index chosen by the fixed kind.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LabelActionBuilder implements Function0 {
    public final int kind;
    public final TributeSponsorView owner;
    /**
     * Handed through to every dialog built; this class does not check it for null.
     */
    public final String label;

    public LabelActionBuilder(TributeSponsorView tributeSponsorView, String str, int kind) {
        this.kind = kind;
        this.owner = tributeSponsorView;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        String str = this.label;
        TributeSponsorView tributeSponsorView = this.owner;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new SponsorContractDialog(tributeSponsorView, str, 0));
            case 1:
                return new ComposeBuilder(new SponsorContractDialog(tributeSponsorView, str, 1));
            case 2:
                // Kind 2 and the default swap indices: kind 2 builds index 3, while any kind other
                // than 0, 1 or 2 builds index 2.
                return new ComposeBuilder(new SponsorContractDialog(tributeSponsorView, str, 3));
            default:
                return new ComposeBuilder(new SponsorContractDialog(tributeSponsorView, str, 2));
        }
    }
}
