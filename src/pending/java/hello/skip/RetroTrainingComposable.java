/*
 * Routes one Function3 call to one of ten composable content methods of a RetroTrainingView. The
 * view and a case number are captured once. Each invoke casts the context to ComposeContext, the
 * composer to Composer and the change flags to Integer, then calls content0 through content9 with
 * the view and those three values.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroTrainingComposable implements Function3 {
    public final int index;
    public final RetroTrainingView view;

    public RetroTrainingComposable(RetroTrainingView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        int index = this.index;
        RetroTrainingView view = this.view;
        ComposeContext context = (ComposeContext) contextValue;
        Composer composer = (Composer) composerValue;
        // Unboxing happens before any branch is chosen, so a null third argument throws
        // NullPointerException even for a valid index.
        int intValue = (Integer) changedValue;
        // Indices 0 to 8 select content0 to content8 directly. Every other value, such as 9, 42 or
        // -1, reaches the default branch and runs content9.
        switch (index) {
            case 0:
                return RetroTrainingView.content0(view, context, composer, intValue);
            case 1:
                return RetroTrainingView.content1(view, context, composer, intValue);
            case 2:
                return RetroTrainingView.content2(view, context, composer, intValue);
            case 3:
                return RetroTrainingView.content3(view, context, composer, intValue);
            case 4:
                return RetroTrainingView.content4(view, context, composer, intValue);
            case 5:
                return RetroTrainingView.content5(view, context, composer, intValue);
            case 6:
                return RetroTrainingView.content6(view, context, composer, intValue);
            case 7:
                return RetroTrainingView.content7(view, context, composer, intValue);
            case 8:
                return RetroTrainingView.content8(view, context, composer, intValue);
            default:
                return RetroTrainingView.content9(view, context, composer, intValue);
        }
    }
}
