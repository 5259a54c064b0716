/*
 * Callback for KickerWelcomeView that carries three colors, a boolean and a string, and hands all
 * six captured values, the view included, to one of five welcome actions. Selectors 0 to 3 map to
 * the first four actions; 4 and any other value reach the fifth.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class WelcomeViewAction implements Function0<Object> {
    @Override public Object invoke() {
        switch (selector) {
        case 0:
            return KickerWelcomeView.firstWelcomeAction(view, firstColor, flag, secondColor, text, thirdColor);
        case 1:
            return KickerWelcomeView.secondWelcomeAction(view, firstColor, flag, secondColor, text, thirdColor);
        case 2:
            return KickerWelcomeView.thirdWelcomeAction(view, firstColor, flag, secondColor, text, thirdColor);
        case 3:
            return KickerWelcomeView.fourthWelcomeAction(view, firstColor, flag, secondColor, text, thirdColor);
        default:
            return KickerWelcomeView.fifthWelcomeAction(view, firstColor, flag, secondColor, text, thirdColor);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final KickerWelcomeView view;
    public final Color firstColor;
    public final boolean flag;
    public final Color secondColor;
    public final String text;
    public final Color thirdColor;

    /**
     * With no selector argument the instance is fixed to 4, so it always runs the fifth action.
     */
    public WelcomeViewAction(KickerWelcomeView view, Color firstColor, boolean flag, Color secondColor, String text, Color thirdColor) {
        this.selector = 4;
        this.view = view;
        this.firstColor = firstColor;
        this.flag = flag;
        this.secondColor = secondColor;
        this.text = text;
        this.thirdColor = thirdColor;
    }

    /**
     * This overload takes firstColor before view and adds an explicit selector. It is the only way
     * to build an instance that runs actions 0 to 3.
     */
    public WelcomeViewAction(Color firstColor, KickerWelcomeView view, boolean flag, Color secondColor, String text, Color thirdColor, int selector) {
        this.selector = selector;
        this.firstColor = firstColor;
        this.view = view;
        this.flag = flag;
        this.secondColor = secondColor;
        this.text = text;
        this.thirdColor = thirdColor;
    }
}
