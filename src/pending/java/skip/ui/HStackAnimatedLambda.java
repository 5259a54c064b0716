/*
 * Adapts one of two HStack static methods to a Kotlin Function2 that takes a Composer and an
 * Integer. The eight values captured in the constructor are passed first, in a fixed order, and
 * the two invoke() arguments follow them. Selector 0 calls y4 and every other selector calls x4.
 */
package skip.ui;

import androidx.compose.animation.r;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HStackAnimatedLambda implements Function2 {
    /**
     * All fields are final and set only here, so one instance always calls its target with the
     * same captured values. The list reference is stored and not copied, so later changes to that
     * list are seen at invoke time.
     */
    public HStackAnimatedLambda(java.util.List items, AnimatedContentArguments arguments, Animation animation, r visibility, ComposeContext context, HStack stack, boolean hasSeparators, int index, int selector) {
        this.selector = selector;
        this.items = items;
        this.arguments = arguments;
        this.animation = animation;
        this.visibility = visibility;
        this.context = context;
        this.stack = stack;
        this.hasSeparators = hasSeparators;
        this.index = index;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (selector) {
            case 0:
                // The casts throw ClassCastException if arg1 is not a Composer or arg2 is not an
                // Integer; null passes either cast unchanged.
                return HStack.y4(items, arguments, animation, visibility, context, stack, hasSeparators, index, (Composer)arg1, (Integer)arg2);
            default:
                return HStack.x4(items, arguments, animation, visibility, context, stack, hasSeparators, index, (Composer)arg1, (Integer)arg2);
        }
    }
    public final java.util.List items;
    public final AnimatedContentArguments arguments;
    public final Animation animation;
    public final r visibility;
    public final ComposeContext context;
    public final HStack stack;
    public final boolean hasSeparators;
    public final int index;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
