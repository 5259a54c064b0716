/*
 * Bundles an index, a Tuple3 entry, a SoloFinanceView and a UUID, and on invoke() passes all four,
 * in that order, to one of four static SoloFinanceView handlers chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.lib.Tuple3;

public final class FinanceUuidThunk implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;
    public final Tuple3 entry;
    public final SoloFinanceView view;
    public final int index;
    public final UUID id;

    /**
     * The two constructors differ only in where index sits in the argument list; both store the
     * same four values and the caller's kind.
     */
    public FinanceUuidThunk(int index, Tuple3 tuple3, SoloFinanceView soloFinanceView, UUID uuid, int kind) {
        this.kind = kind;
        this.index = index;
        this.entry = tuple3;
        this.view = soloFinanceView;
        this.id = uuid;
    }

    public FinanceUuidThunk(Tuple3 tuple3, SoloFinanceView soloFinanceView, int index, UUID uuid, int kind) {
        this.kind = kind;
        this.entry = tuple3;
        this.view = soloFinanceView;
        this.index = index;
        this.id = uuid;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SoloFinanceView.entryAction(this.index, this.entry, this.view, this.id);
            case 1:
                return SoloFinanceView.entryEditAction(this.index, this.entry, this.view, this.id);
            case 2:
                return SoloFinanceView.entryDetailAction(this.index, this.entry, this.view, this.id);
            // Kind 3 and any unlisted value, negatives included, reach entryRemoveAction.
            default:
                return SoloFinanceView.entryRemoveAction(this.index, this.entry, this.view, this.id);
        }
    }
}
