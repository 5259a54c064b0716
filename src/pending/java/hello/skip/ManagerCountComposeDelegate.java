/*
 * Turns two ManagerCountView content methods into a three-argument composable function, passing
 * the stored view and int value ahead of the context, composer and change mask. Index 0 selects
 * the first method; every other index selects the second.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ManagerCountComposeDelegate implements Function3 {
    public final int caseIndex;
    public final ManagerCountView view;
    public final int value;

    public ManagerCountComposeDelegate(final ManagerCountView view, final int value, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
        case 0:
            return ManagerCountView.managerCountContent0(this.view, this.value, (ComposeContext) context, (Composer) composer, (int) changed);
        // The change mask is unboxed from an Integer here, so a null or non-Integer third argument
        // throws before the content method runs.
        default:
            return ManagerCountView.managerCountContent1(this.view, this.value, (ComposeContext) context, (Composer) composer, (int) changed);
        }
    }
}
