/*
 * Wraps a new ListRowContent in a ComposeBuilder on each invoke, passing the label, section, value
 * and the active and enabled flags unchanged, in the order they were captured.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ListRowBuilder implements Function0 {
    public final String label;
    public final BetScreenState section;
    public final int value;
    public final boolean isActive;
    public final boolean isEnabled;

    public ListRowBuilder(String label, BetScreenState section, int value, boolean active, boolean enabled) {
        this.label = label;
        this.section = section;
        this.value = value;
        this.isActive = active;
        this.isEnabled = enabled;
    }

    @Override
    public final Object invoke() {
        return new ComposeBuilder(new ListRowContent(label, section, value, isActive, isEnabled));
    }
}
