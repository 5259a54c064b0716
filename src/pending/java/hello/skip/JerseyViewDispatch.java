/*
 * Lets a JerseyView supply either its front or its back content through Kotlin's three-argument
 * function type, unpacking context, composer and changed flags from untyped arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class JerseyViewDispatch implements Function3 {
   public final int selector;
   public final JerseyView view;

   public JerseyViewDispatch(final JerseyView view, final int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      // These casts throw ClassCastException if invoke receives arguments of other types.
      int changed = (Integer) changedArg;
      // Only selector 0 renders the front; every other value renders the back.
      switch (this.selector) {
         case 0:
            return JerseyView.jerseyFrontContent(this.view, context, composer, changed);
         default:
            return JerseyView.jerseyBackContent(this.view, context, composer, changed);
      }
   }
}
