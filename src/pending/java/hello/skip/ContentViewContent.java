/*
 * Bridges a three-argument compose call to one of eight static ContentView content blocks, chosen
 * by the variant given at construction. Each call unpacks the context, composer and integer token
 * from the untyped arguments. It forwards them with the stored view and returns whatever the block
 * returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class ContentViewContent implements Function3 {

    public final ContentView view;
    public final int variant;

    public ContentViewContent(ContentView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // Unboxing throws NullPointerException if the third argument is null, and each cast throws
        // ClassCastException on a wrong type, all before any block runs.
        int token = ((Integer) p3).intValue();
        switch (this.variant) {
            case 0:
                return ContentView.contentBlock0(view, context, composer, token);
            case 1:
                return ContentView.contentBlock1(view, context, composer, token);
            case 2:
                return ContentView.contentBlock2(view, context, composer, token);
            case 3:
                return ContentView.contentBlock3(view, context, composer, token);
            case 4:
                return ContentView.contentBlock4(view, context, composer, token);
            case 5:
                return ContentView.contentBlock5(view, context, composer, token);
            case 6:
                return ContentView.contentBlock6(view, context, composer, token);
            // Catches 7 and any other value the cases do not name.
            default:
                return ContentView.contentBlock7(view, context, composer, token);
        }
    }
}
