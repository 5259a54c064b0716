/*
 * Turns a List, its ListStyling, a float, a boolean and an int into a Kotlin Function2 over a
 * Composer and an Integer. It calls List.Z5 for selector 0 and List.D4 for any other selector.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
    /**
     * cellHeight is stored as fraction, needsScrollBackground as hasSeparators and addAction as
     * index; each value is kept exactly as given.
     */
    public ListSectionLambda(List items, ListStyling styling, float cellHeight, boolean needsScrollBackground, int addAction, int selector) {
        this.selector = selector;
        this.items = items;
        this.styling = styling;
        this.fraction = cellHeight;
        this.hasSeparators = needsScrollBackground;
        this.index = addAction;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (selector) {
            case 0:
                return List.Z5(items, styling, fraction, hasSeparators, index, (Composer)arg1, (Integer)arg2);
            default:
                return List.D4(items, styling, fraction, hasSeparators, index, (Composer)arg1, (Integer)arg2);
        }
    }
    public final List items;
    public final ListStyling styling;
    public final float fraction;
    public final boolean hasSeparators;
    public final int index;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
