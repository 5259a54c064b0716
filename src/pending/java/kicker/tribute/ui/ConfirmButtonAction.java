/*
 * A zero-argument callback that passes all six captured values unchanged to a new
 * RebuildNoticeView wrapped in a ComposeBuilder. The six values are the load flag, screen state,
 * target id, enabled flag, id pair and done text. Variant 0 builds the view in mode 0, and every
 * other variant uses mode 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ConfirmButtonAction implements Function0 {
    public final int variant;
    public final boolean load;
    public final ScreenState viewModel;
    public final String targetId;
    public final boolean enabled;
    public final IdPair pair;
    public final String done;

    public ConfirmButtonAction(boolean load, ScreenState viewModel, String targetId, boolean enabled, IdPair pair, String done, int variant) {
        this.variant = variant;
        this.load = load;
        this.viewModel = viewModel;
        this.targetId = targetId;
        this.enabled = enabled;
        this.pair = pair;
        this.done = done;
    }

    @Override
    public final Object invoke() {
        // Nothing is evaluated here: the fields only travel into the notice view, which is rebuilt
        // on every call.
        switch (variant) {
            case 0:
                return new ComposeBuilder(new RebuildNoticeView(load, viewModel, targetId, enabled, pair, done, 0));
            default:
                return new ComposeBuilder(new RebuildNoticeView(load, viewModel, targetId, enabled, pair, done, 1));
        }
    }
}
