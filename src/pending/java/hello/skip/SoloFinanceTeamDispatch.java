/*
 * Binds a SoloFinanceView to a team and its UUID as a no-argument Kotlin function. Invoking it
 * either selects that team or opens its finances.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;

public final class SoloFinanceTeamDispatch implements Function0 {
   public final int selector;
   public final SoloFinanceView view;
   public final UUID uuid;
   public final Team team;

   public SoloFinanceTeamDispatch(final SoloFinanceView view, final UUID uuid, final Team team, final int selector) {
      this.selector = selector;
      this.view = view;
      this.uuid = uuid;
      this.team = team;
   }

   @Override
   public final Object invoke() {
      // Only selector 0 selects the team; all other values open the team finance view.
      switch (this.selector) {
         case 0:
            return SoloFinanceView.selectTeam(this.view, this.uuid, this.team);
         default:
            return SoloFinanceView.openTeamFinance(this.view, this.uuid, this.team);
      }
   }
}
