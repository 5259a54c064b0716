/*
 * Holds a Tab, a ComposeContext and an int, and exposes them as a Kotlin Function2 over a Composer
 * and an Integer. Selector 0 calls Tab.y4, selector 1 calls Tab.C4 and any other value calls
 * Tab.R4.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TabContentLambda implements Function2 {
    /**
     * The composectx argument is stored in the index field and is passed as the third argument to
     * every target.
     */
    public TabContentLambda(Tab tab, ComposeContext context, int composectx, int selector) {
        this.selector = selector;
        this.tab = tab;
        this.context = context;
        this.index = composectx;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (selector) {
            case 0:
                return Tab.y4(tab, context, index, (Composer)arg1, (Integer)arg2);
            case 1:
                return Tab.C4(tab, context, index, (Composer)arg1, (Integer)arg2);
            default:
                return Tab.R4(tab, context, index, (Composer)arg1, (Integer)arg2);
        }
    }
    public final Tab tab;
    public final ComposeContext context;
    public final int index;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
