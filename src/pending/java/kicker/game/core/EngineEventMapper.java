/*
 * One Function1 whose int selector picks one of 30 mappings or predicates over cup fixtures, goal
 * and card events, players, sponsor contracts and numbers. Most cases cast the argument and call a
 * static method on the CupEngine, EventEngine or FinanceEngine companion holders. Cases 18, 19 and
 * 23 instead rebuild engine events as CardEvent or GoalEvent objects. The argument must have the
 * type that the chosen case casts to, or a ClassCastException is thrown.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import match.engine.EngineCardEvent;
import match.engine.EngineGoalEvent;

public final class EngineEventMapper implements Function1 {
	public final int selector;

	public EngineEventMapper(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke(Object arg) {
		// The selector is fixed at construction, so each instance always runs the same branch.
		switch (this.selector) {
			case 0:
				// Cases 0 to 17 all pass through to static methods on CupEngine$Companion, which
				// act on fixtures, goals, teams, managers and playoff pairs.
				return CupEngine$Companion.swapFixtureSides((CupFixture)arg);
			case 1:
				return CupEngine$Companion.isRegulationGoal((GoalEvent)arg);
			case 2:
				return CupEngine$Companion.isHomeSideExtraTimeGoal((GoalEvent)arg);
			case 3:
				return CupEngine$Companion.isAwaySideExtraTimeGoal((GoalEvent)arg);
			case 4:
				return CupEngine$Companion.teamId((Team)arg);
			case 5:
				return CupEngine$Companion.managerTeamId((Manager)arg);
			case 6:
				return CupEngine$Companion.goalTeamId((GoalEvent)arg);
			case 7:
				return CupEngine$Companion.isAwaySideRegulationGoal((GoalEvent)arg);
			case 8:
				return CupEngine$Companion.isHomeSideRegulationGoal((GoalEvent)arg);
			case 9:
				return CupEngine$Companion.isHomeSideGoalBeforePenalties((GoalEvent)arg);
			case 10:
				return CupEngine$Companion.isHomeSideGoalThroughExtraTime((GoalEvent)arg);
			case 11:
				return CupEngine$Companion.isGuestExtraTimeGoal((GoalEvent)arg);
			case 12:
				return CupEngine$Companion.isGuestGoalBeforePenalties((GoalEvent)arg);
			case 13:
				return CupEngine$Companion.guestRegulationGoalOffset((GoalEvent)arg);
			case 14:
				return CupEngine$Companion.isNotGuestRegulationGoal((GoalEvent)arg);
			case 15:
				return CupEngine$Companion.getFixtureWinner((CupFixture)arg);
			case 16:
				return CupEngine$Companion.getPairWinner((PlayoffPair)arg);
			case 17:
				return CupEngine$Companion.isFixtureSettled((CupFixture)arg);
			case 18:
				{
					EngineCardEvent event = (EngineCardEvent)arg;
					// mask 32 leaves the sixth argument at its default value
					return new CardEvent(event.getPlayerName(), event.isRed(), event.getTeamName(), event.getPlayerID(),
							Integer.valueOf(event.getMinute()), null, 32, null);
				}
			// Same as case 18, except that the engine's isSecondYellow flag is passed as the sixth
			// argument instead of being left at its default.
			case 19:
				{
					EngineCardEvent event = (EngineCardEvent)arg;
					return new CardEvent(event.getPlayerName(), event.isRed(), event.getTeamName(), event.getPlayerID(),
							Integer.valueOf(event.getMinute()), event.isSecondYellow());
				}
			// Cases 20, 21 and 22 are identical: each converts a Player through getAsEnginePlayer.
			case 20:
				return ((Player)arg).getAsEnginePlayer();
			case 21:
				return ((Player)arg).getAsEnginePlayer();
			case 22:
				return ((Player)arg).getAsEnginePlayer();
			case 23:
				{
					// Maps an engine goal to a game GoalEvent, copying five fields across.
					EngineGoalEvent event = (EngineGoalEvent)arg;
					return new GoalEvent(event.getScorerName(), event.getMinute(), event.getStoppage(),
							event.getScoreAtTime(), event.isHome());
				}
			case 24:
				return EventEngine$Companion.isAvailablePlayer((Player)arg);
			case 25:
				// Cases 25 to 28 call FinanceEngine statics on sponsor contracts, a Double and an
				// Integer.
				return FinanceEngine$Companion.hasNoGamesRemaining((SponsorContract)arg);
			case 26:
				return FinanceEngine$Companion.isSponsorExhausted((SponsorContract)arg);
			case 27:
				return FinanceEngine$Companion.clampAudienceLevel((Double)arg);
			case 28:
				return FinanceEngine$Companion.halfSharePrice((Integer)arg);
			// Any selector outside 0 to 28 ends up here and returns whether the Player's position
			// is goalkeeper.
			default:
				return Boolean.valueOf(((Player)arg).getPosition() == PlayerPosition.goalkeeper);
		}
	}
}
