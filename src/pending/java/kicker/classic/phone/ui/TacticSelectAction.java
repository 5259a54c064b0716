/*
 * Bound to a StyleSelectorView and a tactic number, it either builds TacticOptionContent for that
 * tactic or applies the tactic to the view and its model.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TacticSelectAction implements Function0<Object> {
    // Selects whether invoke() builds content or applies the tactic.
    public final int variant;
    public final StyleSelectorView styleSelectorView;
    public final int tactic;

    public TacticSelectAction(StyleSelectorView styleSelectorView, int tactic, int variant) {
        this.variant = variant;
        this.styleSelectorView = styleSelectorView;
        this.tactic = tactic;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.variant;
        final int i2 = this.tactic;
        final StyleSelectorView styleSelectorView = this.styleSelectorView;
        switch (i) {
            case 0:
                return new ComposeBuilder(new TacticOptionContent(styleSelectorView, i2, 0));
            default:
                // Any non-zero variant takes this path. The view's selected state is written
                // before model.setOwnTactic, so both end up holding the same tactic number.
                styleSelectorView.selected.setWrappedValue(i2);
                styleSelectorView.model.setOwnTactic(i2);
                return Unit.INSTANCE;
        }
    }
}
