/*
 * Builds player row content from a header Array and a CreditDialogModel, with page choosing
 * between the two PlayerRowContent variants.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class PlayerRowBuilder2 implements Function0 {
    public final int page;
    public final Array header;
    public final CreditDialogModel vm;

    public PlayerRowBuilder2(Array header, CreditDialogModel vm, int page) {
        this.page = page;
        this.header = header;
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        int i = this.page;
        CreditDialogModel vm = this.vm;
        Array header = this.header;
        switch (i) {
            case 0:
                return new ComposeBuilder(new PlayerRowContent(header, vm, 0));
            // Page 0 selects variant 0; every other page, including negative ones, selects variant
            // 1.
            default:
                return new ComposeBuilder(new PlayerRowContent(header, vm, 1));
        }
    }
}
