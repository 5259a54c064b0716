/*
 * Adapts a Kotlin two-argument function to the root composable: invoke unboxes the composer and
 * changed flags and forwards them, with the stored context and index, to MainKt.rootContent.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;

public final class ComposeContentBuilder implements Function2 {

    public final ComposeContext context;
    public final int index;

    public ComposeContentBuilder(ComposeContext context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MainKt.rootContent(this.index, this.context, (Composer)composer, ((Integer)changed).intValue());
    }
}
