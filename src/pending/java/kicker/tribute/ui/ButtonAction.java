/*
 * A zero-argument callback that wraps a new SelectableRow for the captured view model, player and
 * id in a ComposeBuilder each time it is invoked. Variant 0 gives the row mode 0, and every other
 * variant gives it mode 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ButtonAction implements Function0 {
    public final int variant;
    public final GeneratorSupplier viewModel;
    public final int player;
    public final int id;

    public ButtonAction(GeneratorSupplier viewModel, int player, int id, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.player = player;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int id = this.id;
        int player = this.player;
        GeneratorSupplier viewModel = this.viewModel;
        switch (variant) {
            case 0:
                return new ComposeBuilder(new SelectableRow(viewModel, player, id, 0));
            // Any variant other than 0, negative values included, ends up here and yields the row
            // in mode 1.
            default:
                return new ComposeBuilder(new SelectableRow(viewModel, player, id, 1));
        }
    }
}
