/*
 * Pairs a RetroPositionsView with a selector so one of six static positions content blocks can be
 * passed around as a Kotlin Function3. invoke converts its three untyped arguments to the compose
 * context, composer and int changed value and forwards them, with the view, to the block the
 * selector names.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroPositionsContent implements Function3 {
        public final RetroPositionsView view;
        public final int selector;
        public RetroPositionsContent(final RetroPositionsView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
            final ComposeContext context = (ComposeContext)contextArg;
            final Composer composer = (Composer)composerArg;
            // Unboxing before the switch means a null changed value throws NullPointerException
            // for every selector.
            final int changed = (Integer)changedArg;
            switch (this.selector) {
                case 0:
                    return RetroPositionsView.positionsContent0(this.view, context, composer, changed);
                case 1:
                    return RetroPositionsView.positionsContent1(this.view, context, composer, changed);
                case 2:
                    return RetroPositionsView.positionsContent2(this.view, context, composer, changed);
                case 3:
                    return RetroPositionsView.positionsContent3(this.view, context, composer, changed);
                case 4:
                    return RetroPositionsView.positionsContent4(this.view, context, composer, changed);
                // Selector 5 and any unmatched value, such as 6 or -1, render positionsContent5.
                default:
                    return RetroPositionsView.positionsContent5(this.view, context, composer, changed);
            }
        }
}
