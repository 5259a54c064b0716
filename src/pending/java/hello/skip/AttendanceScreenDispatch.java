/*
 * Adapts five static content methods of AttendanceScreen to Kotlin's three-argument function type,
 * so one object can be passed wherever a (context, composer, changed) callback is expected. The
 * screen and item array are captured at construction and passed unchanged to whichever method the
 * selector picks. invoke unpacks the three untyped arguments before dispatching.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

public final class AttendanceScreenDispatch implements Function3 {
   /**
    * Chooses the target in invoke: 0 list, 1 header, 2 chart, 3 summary. Every other value,
    * negatives included, reaches the footer method.
    */
   public final int selector;
   public final Array items;
   public final AttendanceScreen screen;

   public AttendanceScreenDispatch(final AttendanceScreen screen, final int selector, final Array items) {
      this.selector = selector;
      this.items = items;
      this.screen = screen;
   }

   @Override
   public final Object invoke(final Object contextArg, final Object composerArg, final Object changedArg) {
      ComposeContext context = (ComposeContext) contextArg;
      Composer composer = (Composer) composerArg;
      // Unboxing the third argument throws NullPointerException on null and ClassCastException if
      // it is not an Integer, before any content method runs.
      int changed = (Integer) changedArg;
      switch (this.selector) {
         case 0:
            return AttendanceScreen.attendanceListContent(this.items, this.screen, context, composer, changed);
         case 1:
            return AttendanceScreen.attendanceHeaderContent(this.items, this.screen, context, composer, changed);
         case 2:
            return AttendanceScreen.attendanceChartContent(this.items, this.screen, context, composer, changed);
         case 3:
            return AttendanceScreen.attendanceSummaryContent(this.items, this.screen, context, composer, changed);
         default:
            return AttendanceScreen.attendanceFooterContent(this.items, this.screen, context, composer, changed);
      }
   }
}
