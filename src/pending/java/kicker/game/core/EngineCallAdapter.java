/*
 * Writes one value through the captured InOut, with the setter chosen by mode. It pairs with
 * EngineThunk: an instance of each built with the same number and holder reads and writes the same
 * slot. Most modes delegate to companion setters on ContractEngine, CupEngine, GameSetup or
 * SeasonEngine after casting the argument to the type that setter takes. Random sources take a
 * RandomNumberGenerator, mode 5 takes a MatchResult, player slots take a Player, and goal and
 * crowd counts take an Integer. Mode 6 instead stores the generator straight into the holder.
 */
package kicker.game.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

public final class EngineCallAdapter implements Function1 {
    public final int mode;
    /**
     * Passed to every setter; in mode 6 it is the direct target of the write.
     */
    public final InOut output;

    public EngineCallAdapter(int mode, InOut inOut) {
        this.mode = mode;
        this.output = inOut;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        InOut inOut = this.output;
        // Modes 0 to 28 have fixed setters, and any other number, including a negative one, sets
        // the bought player.
        switch (mode) {
            case 0:
                // An argument of the wrong type throws ClassCastException at the cast, before any
                // setter runs.
                return ContractEngine.Companion.setRenewalRandom(inOut, (RandomNumberGenerator) obj);
            case 1:
                return ContractEngine.Companion.setOfferRandom(inOut, (RandomNumberGenerator) obj);
            case 2:
                return ContractEngine.Companion.setWageRandom(inOut, (RandomNumberGenerator) obj);
            case 3:
                return ContractEngine.Companion.setBonusRandom(inOut, (RandomNumberGenerator) obj);
            case 4:
                return ContractEngine.Companion.setReleaseRandom(inOut, (RandomNumberGenerator) obj);
            case 5:
                return CupEngine.Companion.setCupResult(inOut, (MatchResult) obj);
            case 6:
                RandomNumberGenerator randomNumberGenerator = (RandomNumberGenerator) obj;
                // Rejects a null generator with NullPointerException, so this branch never stores
                // null in the holder.
                randomNumberGenerator.getClass();
                inOut.setValue(randomNumberGenerator);
                // Returns Unit itself because setValue's result is not passed on; the other
                // branches return whatever their setter returns.
                return Unit.INSTANCE;
            case 7:
                return GameSetup.Companion.setTeamsRandom(inOut, (RandomNumberGenerator) obj);
            case 8:
                return GameSetup.Companion.setPlayersRandom(inOut, (RandomNumberGenerator) obj);
            case 9:
                return GameSetup.Companion.setLeaguesRandom(inOut, (RandomNumberGenerator) obj);
            case 10:
                return GameSetup.Companion.setStadiumRandom(inOut, (RandomNumberGenerator) obj);
            case 11:
                return GameSetup.Companion.setFinanceRandom(inOut, (RandomNumberGenerator) obj);
            case 12:
                return GameSetup.Companion.setWorldRandom(inOut, (RandomNumberGenerator) obj);
            case 13:
                return SeasonEngine.Companion.setMatchdayRandom(inOut, (RandomNumberGenerator) obj);
            case 14:
                return SeasonEngine.Companion.setInjuryRandom(inOut, (RandomNumberGenerator) obj);
            case 15:
                return SeasonEngine.Companion.setTransferRandom(inOut, (RandomNumberGenerator) obj);
            case 16:
                return SeasonEngine.Companion.setTransferPlayer(inOut, (Player) obj);
            case 17:
                return SeasonEngine.Companion.setInjuredPlayer(inOut, (Player) obj);
            case 18:
                return SeasonEngine.Companion.setSuspendedPlayer(inOut, (Player) obj);
            case 19:
                return SeasonEngine.Companion.setDevelopmentRandom(inOut, (RandomNumberGenerator) obj);
            case 20:
                return SeasonEngine.Companion.setDevelopedPlayer(inOut, (Player) obj);
            case 21:
                return SeasonEngine.Companion.setRetirementRandom(inOut, (RandomNumberGenerator) obj);
            case 22:
                // The four count setters take the Integer before the holder, the reverse of the
                // other setters. The cast lets a null Integer pass to the setter.
                return SeasonEngine.Companion.setHomeGoals((Integer) obj, inOut);
            case 23:
                return SeasonEngine.Companion.setAwayGoals((Integer) obj, inOut);
            case 24:
                return SeasonEngine.Companion.setStandingCount((Integer) obj, inOut);
            case 25:
                return SeasonEngine.Companion.setSeatingCount((Integer) obj, inOut);
            case 26:
                return SeasonEngine.Companion.setScoutedPlayer(inOut, (Player) obj);
            case 27:
                return SeasonEngine.Companion.setOfferedPlayer(inOut, (Player) obj);
            case 28:
                return SeasonEngine.Companion.setSoldPlayer(inOut, (Player) obj);
            // Reached by mode 29 and by every number no case matches.
            default:
                return SeasonEngine.Companion.setBoughtPlayer(inOut, (Player) obj);
        }
    }
}
