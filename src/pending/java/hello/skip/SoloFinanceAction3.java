/*
 * Pairs a SoloFinanceView with an index and a Tuple3 for a no-argument callback; the constructor's
 * parameter order picks the action, index before tuple giving selectEntry and tuple before index
 * giving toggleEntry.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple3;

public final class SoloFinanceAction3 implements Function0 {
    public final int $id;
    public final int index;
    public final Tuple3 tuple;
    public final SoloFinanceView view;

    public SoloFinanceAction3(SoloFinanceView view, int index, Tuple3 tuple) {
        this.$id = 0;
        this.view = view;
        this.index = index;
        this.tuple = tuple;
    }

    public SoloFinanceAction3(SoloFinanceView view, Tuple3 tuple, int index) {
        this.$id = 1;
        this.view = view;
        this.tuple = tuple;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    return SoloFinanceView.selectEntry(this.view, this.index, this.tuple);
                }
        }
        // Both targets receive index before tuple, whichever constructor stored them.
        return SoloFinanceView.toggleEntry(this.view, this.index, this.tuple);
    }
}
