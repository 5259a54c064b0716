/*
 * Callback bound to one entry of SoloFinanceView: it keeps the view, the entry's UUID and two
 * ints, and when invoked it passes all four to one of two entry actions. Selector 0 runs the first
 * action; any other selector runs the second.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;

public final class FinanceViewAction implements Function0<Object> {
    @Override public Object invoke() {
        switch (selector) {
        case 0:
            return SoloFinanceView.firstEntryAction(view, uuid, first, second);
        default:
            return SoloFinanceView.secondEntryAction(view, uuid, first, second);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final SoloFinanceView view;
    public final UUID uuid;
    public final int first;
    public final int second;

    public FinanceViewAction(SoloFinanceView view, UUID uuid, int first, int second, int selector) {
        this.selector = selector;
        this.view = view;
        this.uuid = uuid;
        this.first = first;
        this.second = second;
    }
}
