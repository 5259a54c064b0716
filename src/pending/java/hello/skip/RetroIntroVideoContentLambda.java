/*
 * Packs two intro content bodies into one Function3 class that captures a RetroIntroVideoView.
 * invoke() casts its three arguments and passes them, with the view, to introContent0 for tag 0 or
 * to introContent1 for any other tag.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroIntroVideoContentLambda implements Function3 {
    // Selects which content body invoke() dispatches to.
    public final int variant;
    public final RetroIntroVideoView activity;

    public RetroIntroVideoContentLambda(RetroIntroVideoView retroIntroVideoView, int i) {
        this.variant = i;
        this.activity = retroIntroVideoView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext p1 = (ComposeContext) obj;
        Composer p2 = (Composer) obj2;
        // A null or non-Integer third argument fails here, before any dispatch.
        int value = ((Integer) obj3).intValue();

        switch (this.variant) {
            case 0:
                RetroIntroVideoView retroIntroVideoView = this.activity;
                return RetroIntroVideoView.introContent0(retroIntroVideoView, p1, p2, value);
            // Any tag other than 0, not only 1, selects introContent1.
            default:
                RetroIntroVideoView retroIntroVideoView2 = this.activity;
                return RetroIntroVideoView.introContent1(retroIntroVideoView2, p1, p2, value);
        }
    }
}
