/*
 * Captures a KickerWelcomeView with two colours and two strings and later replays them into its
 * body or footer builder. No selector is passed in. It is chosen by which constructor runs, and
 * the two overloads differ only in whether the Color or the view comes first.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class KickerWelcomeViewThunk implements Function0 {
    public final Color color;
    public final KickerWelcomeView view;
    public final int selector;
    public final String title;
    public final String subtitle;
    public final Color accent;

    /**
     * Color-first argument order sets selector 0, so invoke builds the body.
     */
    public KickerWelcomeViewThunk(Color color, KickerWelcomeView view, String title, String subtitle, Color accent) {
        this.selector = 0;
        this.color = color;
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
        this.accent = accent;
    }

    /**
     * View-first argument order sets selector 1, so invoke builds the footer. Swapping the first
     * two arguments at a call site therefore changes what is rendered.
     */
    public KickerWelcomeViewThunk(KickerWelcomeView view, Color color, String title, String subtitle, Color accent) {
        this.selector = 1;
        this.view = view;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.accent = accent;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return KickerWelcomeView.welcomeBodyView(this.view, this.color, this.title, this.subtitle, this.accent);
            default:
                return KickerWelcomeView.welcomeFooterView(this.view, this.color, this.title, this.subtitle, this.accent);
        }
    }
}
