package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Variant 0 builds ActionRowContent 1 and any other value builds 2. Variant 0 of that content
 * comes from ActionRow.body().
 */
public final class ActionRowThunk implements Function0 {
    // selects which content builder invoke() returns
    public final int variant;
    public final ActionRow row;

    public ActionRowThunk(ActionRow row, int variant) {
        this.variant = variant;
        this.row = row;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant == 0) {
            return new ComposeBuilder(new ActionRowContent(this.row, 1));
        }
        return new ComposeBuilder(new ActionRowContent(this.row, 2));
    }
}
