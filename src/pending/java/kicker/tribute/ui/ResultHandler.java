/*
 * A one-argument callback for TributeMatchResultView whose kind decides both how the argument is
 * read and what comes back: a tap forwarded to onTap, or content for a ResultItem or a section
 * entry.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class ResultHandler implements Function1 {
    public final int kind; public final TributeMatchResultView model;

    public ResultHandler(TributeMatchResultView model, int kind) { this.kind = kind; this.model = model; }

    @Override
    public final Object invoke(Object p1) {
        return switch (kind) {
            // Kind 0 ignores its argument and returns Unit after firing onTap.
            case 0 -> { model.onTap.invoke(); yield kotlin.Unit.INSTANCE; }
            case 1 -> { ResultItem it = (ResultItem) p1; yield new ComposeBuilder(new TributeBadgeContent(it, model, 1)); }
            case 2 -> { ResultItem it = (ResultItem) p1; yield new ComposeBuilder(new TributeBadgeContent(it, model, 0)); }
            // The argument is cast without a check, so an argument of the wrong type for the kind
            // throws ClassCastException.
            default -> { ScreenSectionBuilder entry = (ScreenSectionBuilder) p1; yield new ComposeBuilder(new kicker.match.replay.ui.SceneContent(21, entry, model)); }
        };
    }
}
