/*
 * Delays a toggle row: invoke wraps ToggleRowContent, with both strings and the enabled flag, in a
 * ComposeBuilder. It passes 0 for kind 0 and 1 for every other kind, negative values included.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ToggleRowBuilder implements Function0 {
    public final int kind;
    public final String first;
    public final String second;
    public final boolean enabled;

    public ToggleRowBuilder(String first, String second, boolean enabled, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        String second = this.second;
        String first = this.first;

        switch (kind) {
        case 0: {
            return (Object)(new ComposeBuilder(new ToggleRowContent(first, second, enabled, 0)));
        }
        // Any kind other than 0 ends up here, so kinds 1 and 7 build identical rows.
        default: {
            return (Object)(new ComposeBuilder(new ToggleRowContent(first, second, enabled, 1)));
        }
        }
    }
}
