/*
 * Supplier that pairs a name with a TapHandler and builds TributeDialog content. Selector 0 passes
 * 0 to the dialog and every other selector passes 1; the name and handler go through unchanged.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class NamedContentSupplier implements Function0 {

    public final int selector;
    public final String name;
    public final TapHandler host;

    public NamedContentSupplier(String name, TapHandler host, int selector) {
        this.selector = selector;
        this.name = name;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new TributeDialog(this.name, this.host, 0));
            default:
                return new ComposeBuilder(new TributeDialog(this.name, this.host, 1));
        }
    }
}
