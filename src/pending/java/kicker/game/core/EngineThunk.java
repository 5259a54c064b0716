/*
 * Wraps one of thirty zero-argument reads behind Function0, with the read chosen by the selector
 * fixed at construction. Every branch gets the same InOut holder. Most branches pass it to a
 * companion accessor on ContractEngine, CupEngine, GameSetup or SeasonEngine, while case 6 reads
 * the holder's value directly. The selector numbers match EngineCallAdapter's mode numbers, so an
 * instance of each built with the same number and holder gives a getter and a setter for one
 * value.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function0;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

public final class EngineThunk implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 28 map to specific reads, and any other number, including a
     * negative one, falls through to boughtPlayer.
     */
    public final int selector;
    /**
     * Passed unchanged to whichever branch runs; the value it holds must suit that branch.
     */
    public final InOut output;

    public EngineThunk(int selector, InOut output) {
        this.selector = selector;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        InOut inOut = this.output;
        switch (selector) {
            case 0:
                return ContractEngine.Companion.renewalRandom(inOut);
            case 1:
                return ContractEngine.Companion.offerRandom(inOut);
            case 2:
                return ContractEngine.Companion.wageRandom(inOut);
            case 3:
                return ContractEngine.Companion.bonusRandom(inOut);
            case 4:
                return ContractEngine.Companion.releaseRandom(inOut);
            case 5:
                return CupEngine.Companion.cupResult(inOut);
            case 6:
                // Returns the holder's own value cast to RandomNumberGenerator, so a holder of any
                // other non-null type throws ClassCastException here.
                return (RandomNumberGenerator) inOut.getValue();
            case 7:
                return GameSetup.Companion.teamsRandom(inOut);
            case 8:
                return GameSetup.Companion.playersRandom(inOut);
            case 9:
                return GameSetup.Companion.leaguesRandom(inOut);
            case 10:
                return GameSetup.Companion.stadiumRandom(inOut);
            case 11:
                return GameSetup.Companion.financeRandom(inOut);
            case 12:
                return GameSetup.Companion.worldRandom(inOut);
            case 13:
                return SeasonEngine.Companion.matchdayRandom(inOut);
            case 14:
                return SeasonEngine.Companion.injuryRandom(inOut);
            case 15:
                return SeasonEngine.Companion.transferRandom(inOut);
            case 16:
                return SeasonEngine.Companion.transferPlayer(inOut);
            case 17:
                return SeasonEngine.Companion.injuredPlayer(inOut);
            case 18:
                return SeasonEngine.Companion.suspendedPlayer(inOut);
            case 19:
                return SeasonEngine.Companion.developmentRandom(inOut);
            case 20:
                return SeasonEngine.Companion.developedPlayer(inOut);
            case 21:
                return SeasonEngine.Companion.retirementRandom(inOut);
            case 22:
                return SeasonEngine.Companion.homeGoals(inOut);
            case 23:
                return SeasonEngine.Companion.awayGoals(inOut);
            case 24:
                return SeasonEngine.Companion.standingCount(inOut);
            case 25:
                return SeasonEngine.Companion.seatingCount(inOut);
            case 26:
                return SeasonEngine.Companion.scoutedPlayer(inOut);
            case 27:
                return SeasonEngine.Companion.offeredPlayer(inOut);
            case 28:
                return SeasonEngine.Companion.soldPlayer(inOut);
            // Reached by selector 29 and by every number no case matches.
            default:
                return SeasonEngine.Companion.boughtPlayer(inOut);
        }
    }
}
