/*
 * Wraps a RetroTransferView and a selector as a Kotlin Function3 for one of eight transfer content
 * blocks; invoke casts its three arguments to the compose context, composer and int changed value
 * and forwards them, with the view, to the chosen static method.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroTransferContent implements Function3 {
        public final RetroTransferView view;
        /**
         * Selects transferContent0 to transferContent6 by number for 0 to 6; anything else, 7
         * included, selects transferContent7.
         */
        public final int selector;
        public RetroTransferContent(final RetroTransferView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
            final ComposeContext context = (ComposeContext)contextArg;
            final Composer composer = (Composer)composerArg;
            // A null changed value fails here with NullPointerException, before any content block
            // is chosen.
            final int changed = (Integer)changedArg;
            // Each branch returns the builder's result as is, with no further processing.
            switch (this.selector) {
                case 0:
                    return RetroTransferView.transferContent0(this.view, context, composer, changed);
                case 1:
                    return RetroTransferView.transferContent1(this.view, context, composer, changed);
                case 2:
                    return RetroTransferView.transferContent2(this.view, context, composer, changed);
                case 3:
                    return RetroTransferView.transferContent3(this.view, context, composer, changed);
                case 4:
                    return RetroTransferView.transferContent4(this.view, context, composer, changed);
                case 5:
                    return RetroTransferView.transferContent5(this.view, context, composer, changed);
                case 6:
                    return RetroTransferView.transferContent6(this.view, context, composer, changed);
                default:
                    return RetroTransferView.transferContent7(this.view, context, composer, changed);
            }
        }
}
