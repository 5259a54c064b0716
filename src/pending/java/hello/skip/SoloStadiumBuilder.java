/*
 * Supplies stadium row content for two different views through a no-argument Kotlin function. The
 * selector chooses between a static SoloStadiumView method and a StatChangeContent wrapped in a
 * ComposeBuilder.
 */
package hello.skip;

import kicker.classic.phone.ui.StatChangeContent;

import kicker.tribute.ui.TributeStadiumView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class SoloStadiumBuilder implements Function0 {
   public final int selector;
   public final String text;
   /**
    * Declared as the general View type because it may hold either view kind; invoke casts it
    * according to the selector.
    */
   public final View view;
   public final int index;
   public final boolean enabled;
   public final int spanA;
   public final int spanB;

   public SoloStadiumBuilder(final String text, final View view, final int index, final boolean enabled, final int spanA, final int spanB, final int selector) {
      this.selector = selector;
      this.text = text;
      this.view = view;
      this.index = index;
      this.enabled = enabled;
      this.spanA = spanA;
      this.spanB = spanB;
   }

   @Override
   public final Object invoke() {
      // With selector 0 the view must be a SoloStadiumView. Any other selector requires a
      // TributeStadiumView, and each such invoke creates a new StatChangeContent and
      // ComposeBuilder.
      switch (this.selector) {
         case 0:
            return SoloStadiumView.upgradeRowContent(this.text, (SoloStadiumView) this.view, this.index, this.enabled, this.spanA, this.spanB);
         default:
            return new ComposeBuilder(new StatChangeContent(this.text, (TributeStadiumView) this.view, this.index, this.enabled, this.spanA, this.spanB));
      }
   }
}
