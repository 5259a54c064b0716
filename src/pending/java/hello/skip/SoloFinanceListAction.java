/*
 * Captures a SoloFinanceView, an entry array and a UUID so one of five static entry actions can
 * run later as a Kotlin no-argument function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.lib.Array;

public final class SoloFinanceListAction implements Function0 {
        public final SoloFinanceView view;
        public final Array entries;
        public final UUID id;
        public final int selector;
        /**
         * Parameters arrive as selector, view, id, entries, while each action receives view,
         * entries, id.
         */
        public SoloFinanceListAction(final int selector, final SoloFinanceView view, final UUID id, final Array entries) {
            this.view = view;
            this.entries = entries;
            this.id = id;
            this.selector = selector;
        }
        @Override
        public Object invoke() {
            
            // Selectors 0 to 3 pick entryAction0 to entryAction3; 4 and any other value pick
            // entryAction4.
            switch (this.selector) {
                case 0:
                    return SoloFinanceView.entryAction0(this.view, this.entries, this.id);
                case 1:
                    return SoloFinanceView.entryAction1(this.view, this.entries, this.id);
                case 2:
                    return SoloFinanceView.entryAction2(this.view, this.entries, this.id);
                case 3:
                    return SoloFinanceView.entryAction3(this.view, this.entries, this.id);
                default:
                    return SoloFinanceView.entryAction4(this.view, this.entries, this.id);
            }
        }
}
