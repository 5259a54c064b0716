/*
 * Builds a selectable row as deferred content, passing the same enabled flag and world option to
 * SelectableRowContent.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeBuilderThunk implements Function0 {
    public final int $id;
    public final boolean enabled;
    public final TributeWorldOption state;
    public TributeBuilderThunk(boolean enabled, TributeWorldOption tributeWorldOption, int id) { this.$id = id; this.enabled = enabled; this.state = tributeWorldOption; }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        TributeWorldOption tributeWorldOption = this.state;
        boolean enabled = this.enabled;
        // The two cases differ only in the index passed to SelectableRowContent: 0 for case 0 and
        // 1 for every other $id.
        switch (id) {
            case 0:
                return new ComposeBuilder(new SelectableRowContent(enabled, tributeWorldOption, 0));
            default:
                return new ComposeBuilder(new SelectableRowContent(enabled, tributeWorldOption, 1));
        }
    }
}
