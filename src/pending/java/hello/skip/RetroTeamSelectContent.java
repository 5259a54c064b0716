/*
 * Binds a RetroTeamSelectView and a selector into a Kotlin Function3 that renders one of thirteen
 * team-select content blocks. invoke casts the compose context, the composer and the changed
 * value, then forwards them with the view to the static method named by the selector and returns
 * its result. The view and selector are final, so each instance always renders the same block for
 * the same view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroTeamSelectContent implements Function3 {
        public final RetroTeamSelectView view;
        /**
         * Numbers 0 to 11 map to teamSelectContent0 to teamSelectContent11 with the same number;
         * 12 and any other value map to teamSelectContent12.
         */
        public final int selector;
        public RetroTeamSelectContent(final RetroTeamSelectView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
            final ComposeContext context = (ComposeContext)contextArg;
            final Composer composer = (Composer)composerArg;
            // Unboxed before the switch, so a null changed value throws NullPointerException
            // regardless of selector.
            final int changed = (Integer)changedArg;
            switch (this.selector) {
                case 0:
                    return RetroTeamSelectView.teamSelectContent0(this.view, context, composer, changed);
                case 1:
                    return RetroTeamSelectView.teamSelectContent1(this.view, context, composer, changed);
                case 2:
                    return RetroTeamSelectView.teamSelectContent2(this.view, context, composer, changed);
                case 3:
                    return RetroTeamSelectView.teamSelectContent3(this.view, context, composer, changed);
                case 4:
                    return RetroTeamSelectView.teamSelectContent4(this.view, context, composer, changed);
                case 5:
                    return RetroTeamSelectView.teamSelectContent5(this.view, context, composer, changed);
                case 6:
                    return RetroTeamSelectView.teamSelectContent6(this.view, context, composer, changed);
                case 7:
                    return RetroTeamSelectView.teamSelectContent7(this.view, context, composer, changed);
                case 8:
                    return RetroTeamSelectView.teamSelectContent8(this.view, context, composer, changed);
                case 9:
                    return RetroTeamSelectView.teamSelectContent9(this.view, context, composer, changed);
                case 10:
                    return RetroTeamSelectView.teamSelectContent10(this.view, context, composer, changed);
                case 11:
                    return RetroTeamSelectView.teamSelectContent11(this.view, context, composer, changed);
                // For example selector 12, 13 or -1 all end up here.
                default:
                    return RetroTeamSelectView.teamSelectContent12(this.view, context, composer, changed);
            }
        }
}
