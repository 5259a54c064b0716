/*
 * Acts as a three-argument Kotlin function bound to one RetroNewspaperView. invoke casts the first
 * two arguments to a compose context and a composer and unboxes the third as an int. It then
 * passes them with the view to one of eight newspaperContent methods chosen by index.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Dispatches to one of RetroNewspaperView's content lambdas, selected by index.
public final class RetroNewspaperBuilder implements Function3 {
    /**
     * Not range-checked: 0 to 6 select their own method, and values such as 7, 12 or -1 all render
     * through newspaperContent7.
     */
    public final int index;
    public final RetroNewspaperView view;

    public RetroNewspaperBuilder(RetroNewspaperView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                // A null p3 throws NullPointerException when unboxed, and a p1 or p2 of another
                // type throws ClassCastException.
                return RetroNewspaperView.newspaperContent0(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 1:
                return RetroNewspaperView.newspaperContent1(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 2:
                return RetroNewspaperView.newspaperContent2(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 3:
                return RetroNewspaperView.newspaperContent3(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 4:
                return RetroNewspaperView.newspaperContent4(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 5:
                return RetroNewspaperView.newspaperContent5(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 6:
                return RetroNewspaperView.newspaperContent6(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                return RetroNewspaperView.newspaperContent7(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }
}
