/*
 * Provides six content blocks for a RetroContractsView through one Function3 class. The view is
 * captured at construction, and invoke forwards the compose context, the composer and the boxed
 * change flags to contractsContentN for the stored kind. The result of the chosen builder is
 * returned as is.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroContractsComposer implements Function3 {
// Selects which lambda body invoke() runs.
public final int kind;public final RetroContractsView view;
        /**
         * The index picks contractsContent0 to 4; any other value, such as 5 or -1, selects
         * contractsContent5.
         */
        public RetroContractsComposer(RetroContractsView view, int i) {
            this.kind = i;
            this.view = view;
        }
        /**
         * Arguments are cast in a fixed order: ComposeContext, then Composer, then Integer. A
         * mismatch at any position throws ClassCastException before a builder runs.
         */
        @Override public Object invoke(Object context, Object slotTable, Object changed) {
            switch (kind) {
        case 0:
          return RetroContractsView.contractsContent0(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        case 1:
          return RetroContractsView.contractsContent1(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        case 2:
          return RetroContractsView.contractsContent2(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        case 3:
          return RetroContractsView.contractsContent3(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        case 4:
          return RetroContractsView.contractsContent4(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            default:
          // This default branch covers kind 5 and every unmatched value.
          return RetroContractsView.contractsContent5(view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
      }
      }
      }
