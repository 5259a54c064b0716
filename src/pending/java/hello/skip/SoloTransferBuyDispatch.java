/*
 * Supplies the header or list block of a SoloTransferBuyView through Kotlin's two-argument
 * function type. The ComposeContext is held from construction instead of arriving in invoke.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;

public final class SoloTransferBuyDispatch implements Function2 {
   public final int selector;
   public final SoloTransferBuyView view;
   /**
    * Captured once, so every invoke reuses this context even if the caller has a newer one.
    */
   public final ComposeContext context;

   public SoloTransferBuyDispatch(final SoloTransferBuyView view, final ComposeContext context, final int selector) {
      this.selector = selector;
      this.view = view;
      this.context = context;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // 0 yields the header; any other value yields the list.
      switch (this.selector) {
         case 0:
            return SoloTransferBuyView.buyHeaderContent(this.view, this.context, composer, changed);
         default:
            return SoloTransferBuyView.buyListContent(this.view, this.context, composer, changed);
      }
   }
}
