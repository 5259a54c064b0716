/*
 * Wraps one EditionSelectView and a case number into a three-argument function that renders one of
 * four parts of that view: body, buttons, phone content or option list. The function receives a
 * ComposeContext, a Composer and boxed change flags, casts them, and returns the chosen static
 * composable's result untouched. Several instances built over the same view with different numbers
 * therefore share one view object.
 */
package hello.skip;

public final class EditionSelectComposeAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    public final EditionSelectView view;

    public EditionSelectComposeAction(EditionSelectView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = EditionSelectView.composeBody(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 1:
                rv = EditionSelectView.composeButtons(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 2:
                rv = EditionSelectView.composePhoneContent(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Indices 3 and above, and any negative index, render the option list.
            default:
                rv = EditionSelectView.composeOptionList(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
