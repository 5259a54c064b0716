/*
 * Produces initial state values for several Retro screens through a no-argument Kotlin function.
 * It chooses among thirty static factory methods spread over thirteen view classes by a selector.
 * Unlike the other dispatchers it captures no view instance, so a given selector makes the same
 * call every time and the result depends only on that factory.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroViewDispatch implements Function0 {
   /**
    * Values 0 to 28 each name one factory, and the cases are grouped by owning class. Selector 29,
    * or any negative or larger value, falls through to RetroTacticsView.initialTacticState.
    */
   public final int selector;

   public RetroViewDispatch(final int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      // Example: selector 7 returns RetroPostMatchTableView.initialFilterState(), while 25 returns
      // RetroStatsView's filter state instead. Likewise 6 and 19 are different sort states,
      // because factories with the same name in different classes are distinct cases.
      switch (this.selector) {
         case 0:
            return RetroPlayerDetailView.initialPlayerState();
         case 1:
            return RetroPlayerDetailView.initialTabState();
         case 2:
            return RetroPlayerDetailView.initialAlertState();
         case 3:
            return RetroPositionsView.initialPositionState();
         case 4:
            return RetroPositionsView.initialSelectionState();
         case 5:
            return RetroPostMatchTableView.initialTableState();
         case 6:
            return RetroPostMatchTableView.initialSortState();
         case 7:
            return RetroPostMatchTableView.initialFilterState();
         case 8:
            return RetroPostMatchTableView.initialHighlightState();
         case 9:
            return RetroPostMatchTableView.initialScrollState();
         case 10:
            return RetroPreMatchPitchView.initialPitchState();
         case 11:
            return RetroPreMatchView.initialLineupState();
         case 12:
            return RetroPreMatchView.initialTacticState();
         case 13:
            return RetroPreMatchView.initialSheetState();
         case 14:
            return RetroResultsView.initialResultsState();
         case 15:
            return RetroResultsView.initialRoundState();
         case 16:
            return RetroSponsorView.initialSponsorState();
         case 17:
            return RetroSponsorView.initialOfferState();
         case 18:
            return RetroSquadView.initialSquadState();
         case 19:
            return RetroSquadView.initialSortState();
         case 20:
            return RetroSquadView.initialSelectionState();
         case 21:
            return RetroStadiumView.initialStadiumState();
         case 22:
            return RetroStadiumView.initialUpgradeState();
         case 23:
            return RetroStatsView.initialStatsState();
         case 24:
            return RetroStatsView.initialCategoryState();
         case 25:
            return RetroStatsView.initialFilterState();
         case 26:
            return RetroStubView.initialStubState();
         case 27:
            return RetroTableBody.initialTableState();
         case 28:
            return RetroTacticsView.initialFormationState();
         default:
            return RetroTacticsView.initialTacticState();
      }
   }
}
