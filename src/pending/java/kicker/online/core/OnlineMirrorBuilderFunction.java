/*
 * Routes one argument to a static helper or position check chosen by an integer selector fixed at
 * construction. Selectors 0 to 14 call OnlineMirrorBuilder companion helpers, 15 to 18 call
 * OnlineSeasonRecap and RelegationParticipation companions, 19 and 20 call SeasonDTO, and 21 and
 * 22 call SeasonRecapStatusDTO. The remaining selectors return the value itself, a rebuilt tuple,
 * or a Boolean position test. The argument is cast to the type each branch expects, so passing a
 * mismatched type throws ClassCastException.
 */
package kicker.online.core;

import kicker.game.core.Manager;
import kicker.game.core.MatchResult;
import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

/**
 * Single-argument callback; the selector picks which helper or position check runs.
 */
public final class OnlineMirrorBuilderFunction implements Function1 {
	public final int selector;

	public OnlineMirrorBuilderFunction(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke(Object value) {
		// The selector decides both the cast type and the target helper. For example, 7 treats the
		// value as a SeasonClubDTO and calls mapSeasonClub.
		int i = this.selector;
		switch (i) {
			case 0: {
				Manager it = (Manager)value;
				return OnlineMirrorBuilder$Companion.mapManager(it);
			}
			case 1: {
				MatchResult it = (MatchResult)value;
				return OnlineMirrorBuilder$Companion.mapMatchResult(it);
			}
			case 2: {
				String it = (String)value;
				return OnlineMirrorBuilder$Companion.mapString(it);
			}
			case 3: {
				PlayerDTO it = (PlayerDTO)value;
				return OnlineMirrorBuilder$Companion.mapPlayerDTO(it);
			}
			case 4: {
				Player it = (Player)value;
				return OnlineMirrorBuilder$Companion.mapPlayer(it);
			}
			case 5: {
				String it = (String)value;
				return OnlineMirrorBuilder$Companion.convertString(it);
			}
			case 6: {
				PlayerDTO it = (PlayerDTO)value;
				return OnlineMirrorBuilder$Companion.convertPlayerDTO(it);
			}
			case 7: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return OnlineMirrorBuilder$Companion.mapSeasonClub(it);
			}
			case 8: {
				String it = (String)value;
				return OnlineMirrorBuilder$Companion.resolveString(it);
			}
			case 9: {
				Player it = (Player)value;
				return OnlineMirrorBuilder$Companion.convertPlayer(it);
			}
			case 10: {
				SponsorContractDTO it = (SponsorContractDTO)value;
				return OnlineMirrorBuilder$Companion.mapSponsorContract(it);
			}
			case 11: {
				SponsorContractDTO it = (SponsorContractDTO)value;
				return OnlineMirrorBuilder$Companion.convertSponsorContract(it);
			}
			case 12: {
				Integer it = (Integer)value;
				return OnlineMirrorBuilder$Companion.mapInteger(it);
			}
			case 13: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return OnlineMirrorBuilder$Companion.convertSeasonClub(it);
			}
			case 14: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return OnlineMirrorBuilder$Companion.resolveSeasonClub(it);
			}
			case 15: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return OnlineSeasonRecap$Companion.mapSeasonClub(it);
			}
			case 16: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return RelegationParticipation$Companion.mapSeasonClub(it);
			}
			case 17: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return RelegationParticipation$Companion.convertSeasonClub(it);
			}
			case 18: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return RelegationParticipation$Companion.resolveSeasonClub(it);
			}
			case 19: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return SeasonDTO.mapSeasonClub(it);
			}
			case 20: {
				SeasonClubDTO it = (SeasonClubDTO)value;
				return SeasonDTO.convertSeasonClub(it);
			}
			case 21: {
				SeasonRecapSeenEntryDTO it = (SeasonRecapSeenEntryDTO)value;
				return SeasonRecapStatusDTO.mapSeenEntry(it);
			}
			case 22: {
				SeasonRecapSeenEntryDTO it = (SeasonRecapSeenEntryDTO)value;
				return SeasonRecapStatusDTO.convertSeenEntry(it);
			}
			// Selectors 23 and 24 both return the Integer unchanged.
			case 23: 
			case 24: {
				Integer it = (Integer)value;
				return it;
			}
			case 25: {
				Tuple2 it = (Tuple2)value;
				// Builds a new Tuple2 holding the same two elements as the input.
				return new Tuple2(it.getElement0(), it.getElement1());
			}
			case 26: {
				Player it = (Player)value;
				// Selectors 26 to 28 return a boxed Boolean comparing the player's position with
				// goalkeeper, defender and midfielder in turn.
				return it.getPosition() == PlayerPosition.goalkeeper;
			}
			case 27: {
				Player it = (Player)value;
				return it.getPosition() == PlayerPosition.defender;
			}
			case 28: {
				Player it = (Player)value;
				return it.getPosition() == PlayerPosition.midfielder;
			}
		}
		// Any selector not listed above, such as 29 or a negative one, lands here and tests for
		// forward, so the value must be a Player.
		Player it = (Player)value;
		return it.getPosition() == PlayerPosition.forward;
	}
}
