/*
 * Provides four content blocks for a RetroEventsView through one Function3 class. The view is
 * fixed at construction, and invoke passes it with the compose context, composer and boxed change
 * flags to eventsContentN for the stored kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroEventsComposer implements Function3 {
// Selects which lambda body invoke() runs.
public final int kind;public final RetroEventsView view;
        /**
         * Kinds 0 to 2 have their own case; every other value, including 3, runs eventsContent3.
         */
        public RetroEventsComposer(RetroEventsView view, int i) {
            this.kind = i;
            this.view = view;
        }
        /**
         * All three arguments are cast before dispatch, so a wrong type throws before any events
         * content is built.
         */
        @Override public Object invoke(Object context, Object slotTable, Object changed) {
            switch (kind) {
        case 0:
          return RetroEventsView.eventsContent0(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        case 1:
          return RetroEventsView.eventsContent1(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        case 2:
          return RetroEventsView.eventsContent2(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            default:
          return RetroEventsView.eventsContent3(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
      }
      }
      }
