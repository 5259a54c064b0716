/*
 * Binds a SoloContractsView and a selector into a Kotlin Function3 that renders one of twelve
 * contracts content blocks. invoke casts the compose context, composer and changed value, then
 * passes them with the view to the static method picked by the selector and returns its result.
 * Both fields are final, so a given instance keeps rendering the same block.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloContractsContent implements Function3 {
        public final SoloContractsView view;
        /**
         * Values 0 to 10 pick contractsContent0 to contractsContent10 by number; 11 and every
         * other value pick contractsContent11.
         */
        public final int selector;
        public SoloContractsContent(final SoloContractsView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
            final ComposeContext context = (ComposeContext)contextArg;
            final Composer composer = (Composer)composerArg;
            // Unboxing here, before the switch, makes a null changed value throw
            // NullPointerException whatever the selector.
            final int changed = (Integer)changedArg;
            switch (this.selector) {
                case 0:
                    return SoloContractsView.contractsContent0(this.view, context, composer, changed);
                case 1:
                    return SoloContractsView.contractsContent1(this.view, context, composer, changed);
                case 2:
                    return SoloContractsView.contractsContent2(this.view, context, composer, changed);
                case 3:
                    return SoloContractsView.contractsContent3(this.view, context, composer, changed);
                case 4:
                    return SoloContractsView.contractsContent4(this.view, context, composer, changed);
                case 5:
                    return SoloContractsView.contractsContent5(this.view, context, composer, changed);
                case 6:
                    return SoloContractsView.contractsContent6(this.view, context, composer, changed);
                case 7:
                    return SoloContractsView.contractsContent7(this.view, context, composer, changed);
                case 8:
                    return SoloContractsView.contractsContent8(this.view, context, composer, changed);
                case 9:
                    return SoloContractsView.contractsContent9(this.view, context, composer, changed);
                case 10:
                    return SoloContractsView.contractsContent10(this.view, context, composer, changed);
                // So selector 11 and out-of-range values like 20 or -3 both render
                // contractsContent11.
                default:
                    return SoloContractsView.contractsContent11(this.view, context, composer, changed);
            }
        }
}
