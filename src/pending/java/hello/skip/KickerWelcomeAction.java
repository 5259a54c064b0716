/*
 * Bundles a KickerWelcomeView, two colors and two strings into a no-argument welcome action. Both
 * branches receive the same five values in the same order and differ only in which welcomeAction
 * method runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class KickerWelcomeAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final KickerWelcomeView view;
    public final Color firstColor;
    public final String firstText;
    public final String secondText;
    public final Color lastColor;

    /**
     * Putting the view first fixes kind 1, so invoke calls welcomeAction1; there is no kind
     * parameter.
     */
    public KickerWelcomeAction(KickerWelcomeView view, Color firstColor, String firstText, String secondText, Color lastColor) {
        this.kind = 1;
        this.view = view;
        this.firstColor = firstColor;
        this.firstText = firstText;
        this.secondText = secondText;
        this.lastColor = lastColor;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0 -> {
                return KickerWelcomeView.welcomeAction0(this.view, this.firstColor, this.firstText, this.secondText, this.lastColor);
            }
            default -> {
                return KickerWelcomeView.welcomeAction1(this.view, this.firstColor, this.firstText, this.secondText, this.lastColor);
            }
        }
    }

    /**
     * Putting the first color first fixes kind 0 and welcomeAction0, so swapping the first two
     * arguments is what switches the behavior.
     */
    public KickerWelcomeAction(Color firstColor, KickerWelcomeView view, String firstText, String secondText, Color lastColor) {
        this.kind = 0;
        this.firstColor = firstColor;
        this.view = view;
        this.firstText = firstText;
        this.secondText = secondText;
        this.lastColor = lastColor;
    }
}
