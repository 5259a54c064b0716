/*
 * Routes single-argument transfer callbacks to RetroTransferView's static handlers, casting the
 * value to the type the selected handler takes.
 */
package hello.skip;

import kicker.online.core.MarketPlayerDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RetroTransferDispatch implements Function1 {
   public final int selector;
   public final RetroTransferView view;

   public RetroTransferDispatch(final RetroTransferView view, final int selector) {
      this.selector = selector;
      this.view = view;
   }

   @Override
   public final Object invoke(final Object value) {
      // Selectors 0, 1 and 4 expect a TransferOfferDTO, a PlayerDTO and a MarketPlayerDTO.
      // Selectors 2 and 3, and any value that reaches the default branch, expect an Array. A
      // mismatched value throws ClassCastException before the handler runs.
      switch (this.selector) {
         case 0:
            return RetroTransferView.onOfferSelected(this.view, (TransferOfferDTO) value);
         case 1:
            return RetroTransferView.onPlayerSelected(this.view, (PlayerDTO) value);
         case 2:
            return RetroTransferView.onOffersLoaded(this.view, (Array) value);
         case 3:
            return RetroTransferView.onSquadLoaded(this.view, (Array) value);
         case 4:
            return RetroTransferView.onMarketPlayerSelected(this.view, (MarketPlayerDTO) value);
         default:
            return RetroTransferView.onMarketLoaded(this.view, (Array) value);
      }
   }
}
