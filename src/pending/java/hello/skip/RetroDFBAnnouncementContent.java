/*
 * Binds a RetroDFBAnnouncementView and a selector into a three-argument Kotlin function that
 * renders one of six announcement content blocks. invoke casts the compose context, composer and
 * changed value, then passes them with the view to the static method chosen by the selector and
 * returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroDFBAnnouncementContent implements Function3 {
        public final RetroDFBAnnouncementView view;
        public final int selector;
        public RetroDFBAnnouncementContent(final RetroDFBAnnouncementView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
            final ComposeContext context = (ComposeContext)contextArg;
            final Composer composer = (Composer)composerArg;
            // Unboxed to int before the switch, so a null changed value throws
            // NullPointerException for every selector.
            final int changed = (Integer)changedArg;
            switch (this.selector) {
                case 0:
                    return RetroDFBAnnouncementView.announcementContent0(this.view, context, composer, changed);
                case 1:
                    return RetroDFBAnnouncementView.announcementContent1(this.view, context, composer, changed);
                case 2:
                    return RetroDFBAnnouncementView.announcementContent2(this.view, context, composer, changed);
                case 3:
                    return RetroDFBAnnouncementView.announcementContent3(this.view, context, composer, changed);
                case 4:
                    return RetroDFBAnnouncementView.announcementContent4(this.view, context, composer, changed);
                // Covers selector 5 and any out-of-range value, all of which render
                // announcementContent5.
                default:
                    return RetroDFBAnnouncementView.announcementContent5(this.view, context, composer, changed);
            }
        }
}
