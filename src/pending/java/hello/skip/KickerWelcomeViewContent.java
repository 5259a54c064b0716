/*
 * Wraps two static composition methods of KickerWelcomeView in a Function3 that carries the view,
 * two colors and two strings. Each constructor hardcodes $id, so the constructor used fixes which
 * method runs. At invoke time the three incoming arguments are cast to ComposeContext, Composer
 * and int and passed after the captured values.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class KickerWelcomeViewContent implements Function3 {
    public final int $id;
    public final Color accent;
    public final String subtitle;
    public final Color tint;
    public final String title;
    public final KickerWelcomeView view;

    /**
     * The order view before tint is what selects composeTitleCard; a call with tint first matches
     * the other constructor and gets id 1 instead.
     */
    public KickerWelcomeViewContent(KickerWelcomeView view, Color tint, String title, String subtitle, Color accent) {
        this.$id = 0;
        this.view = view;
        this.tint = tint;
        this.title = title;
        this.subtitle = subtitle;
        this.accent = accent;
    }

    public KickerWelcomeViewContent(Color tint, KickerWelcomeView view, String title, String subtitle, Color accent) {
        this.$id = 1;
        this.tint = tint;
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
        this.accent = accent;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    // p2 must be a non-null Integer, because unboxing a null here throws a
                    // NullPointerException.
                    int nvalue = ((Integer)p2).intValue();
                    Object object = KickerWelcomeView.composeTitleCard(this.view, this.tint, this.title, this.subtitle, this.accent, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        Object object = KickerWelcomeView.composeTitleBanner(this.view, this.tint, this.title, this.subtitle, this.accent, opts, stateOfValue, nvalue);
        return object;
    }
}
