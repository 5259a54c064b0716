/*
 * Captures a SoloFinanceView, an index and an entry array so one of four static value actions can
 * run later as a Kotlin no-argument function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloFinanceValueAction implements Function0 {
        public final SoloFinanceView view;
        /**
         * Passed unchanged to the action; nothing here checks it against the size of entries.
         */
        public final int index;
        public final Array entries;
        public final int selector;
        public SoloFinanceValueAction(final SoloFinanceView view, final int index, final Array entries, final int selector) {
            this.view = view;
            this.index = index;
            this.entries = entries;
            this.selector = selector;
        }
        @Override
        public Object invoke() {
            
            // Selectors 0 to 2 run valueAction0 to valueAction2; 3 and every other value run
            // valueAction3.
            switch (this.selector) {
                case 0:
                    return SoloFinanceView.valueAction0(this.view, this.index, this.entries);
                case 1:
                    return SoloFinanceView.valueAction1(this.view, this.index, this.entries);
                case 2:
                    return SoloFinanceView.valueAction2(this.view, this.index, this.entries);
                default:
                    return SoloFinanceView.valueAction3(this.view, this.index, this.entries);
            }
        }
}
