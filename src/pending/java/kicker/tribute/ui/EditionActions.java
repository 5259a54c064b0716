/*
 * Returns, for one edition and an enabled flag, a ComposeBuilder whose content depends on the
 * fixed kind: kind 0 uses a separate content class, kind 1 an EditionRow with index 1, and any
 * other kind an EditionRow with index 0.
 */
package kicker.tribute.ui;

import kicker.game.core.Edition;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class EditionActions implements Function0 {
    public final int kind;
    /**
     * Passed unchanged into whichever content object invoke builds; invoke never branches on it.
     */
    public final boolean enabled;
    public final TributeEditionSelectView host;
    public final Edition edition;

    public EditionActions(boolean enabled, TributeEditionSelectView tributeEditionSelectView, Edition edition, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.host = tributeEditionSelectView;
        this.edition = edition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Edition edition = this.edition;
        TributeEditionSelectView tributeEditionSelectView = this.host;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new androidx.compose.foundation.text.selection.d(enabled, tributeEditionSelectView, edition));
            case 1:
                return new ComposeBuilder(new EditionRow(enabled, tributeEditionSelectView, edition, 1));
            default:
                return new ComposeBuilder(new EditionRow(enabled, tributeEditionSelectView, edition, 0));
        }
    }
}
