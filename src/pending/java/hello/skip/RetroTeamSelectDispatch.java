/*
 * Routes single-argument callbacks from team selection to the matching static handler of
 * RetroTeamSelectView, casting the untyped argument to the type that handler expects. Each
 * selector value implies an argument type, so the caller must pair selector and value correctly or
 * the cast throws ClassCastException.
 */
package hello.skip;

import kicker.online.core.TeamAvailabilityDTO;

import kicker.tribute.ui.TributeSelection;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RetroTeamSelectDispatch implements Function1 {
   public final int selector;
   public final RetroTeamSelectView view;

   public RetroTeamSelectDispatch(final RetroTeamSelectView view, final int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object value) {
      // Integer values go to selectors 0, 3, 4 and 7. A TeamAvailabilityDTO goes to 1, 2 and the
      // default branch, an Array to 5, a String to 6, and a TributeSelection to 8.
      switch (this.selector) {
         case 0:
            return RetroTeamSelectView.onLeagueSelected(this.view, (Integer) value);
         case 1:
            return RetroTeamSelectView.onTeamSelected(this.view, (TeamAvailabilityDTO) value);
         case 2:
            return RetroTeamSelectView.onTeamConfirmed(this.view, (TeamAvailabilityDTO) value);
         case 3:
            return RetroTeamSelectView.onDivisionSelected(this.view, (Integer) value);
         case 4:
            return RetroTeamSelectView.onPageChanged(this.view, (Integer) value);
         case 5:
            return RetroTeamSelectView.onTeamsLoaded(this.view, (Array) value);
         case 6:
            return RetroTeamSelectView.onSearchChanged(this.view, (String) value);
         case 7:
            return RetroTeamSelectView.onSlotSelected(this.view, (Integer) value);
         case 8:
            return RetroTeamSelectView.onTributeSelected(this.view, (TributeSelection) value);
         default:
            return RetroTeamSelectView.onTeamDetails(this.view, (TeamAvailabilityDTO) value);
      }
   }
}
