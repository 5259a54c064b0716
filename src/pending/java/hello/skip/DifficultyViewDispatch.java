/*
 * Binds one DifficultyView to a no-argument Kotlin function that runs one of eight static actions,
 * chosen by the selector given at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class DifficultyViewDispatch implements Function0 {
   public final int selector;
   public final DifficultyView view;

   public DifficultyViewDispatch(final DifficultyView view, final int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      // Selectors 0 to 4 pick the difficulty levels from easy up to legendary, 5 shows info and 6
      // confirms. Both 7 and any value outside 0 to 6 dismiss.
      switch (this.selector) {
         case 0:
            return DifficultyView.selectEasy(this.view);
         case 1:
            return DifficultyView.selectNormal(this.view);
         case 2:
            return DifficultyView.selectHard(this.view);
         case 3:
            return DifficultyView.selectVeryHard(this.view);
         case 4:
            return DifficultyView.selectLegendary(this.view);
         case 5:
            return DifficultyView.showInfo(this.view);
         case 6:
            return DifficultyView.confirmSelection(this.view);
         default:
            return DifficultyView.dismiss(this.view);
      }
   }
}
