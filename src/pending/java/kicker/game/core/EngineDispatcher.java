/*
 * Routes a random number generator to one of many engine routines, chosen by a selector fixed at
 * construction. Each instance is a one-argument function: invoke casts its argument to
 * RandomNumberGenerator and passes it, with the captured InOut target, to the routine for that
 * selector. It returns whatever that routine returns. Selectors 6 through 9 call no routine and
 * write the generator straight into the target. Any selector outside 0 to 28, negative ones
 * included, falls to the free-kick routine.
 */
package kicker.game.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import match.engine.MatchEngine$Companion;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

public final class EngineDispatcher implements Function1 {
    /**
     * Decides the branch taken on every invoke. It never changes after construction, so one
     * instance always performs the same call.
     */
    public final int selector;
    /**
     * The in-out slot handed to every routine. Cases 6 to 9 overwrite its value with the incoming
     * generator.
     */
    public final InOut target;

    public EngineDispatcher(int selector, InOut target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        InOut target = this.target;
        // The cast runs before the selector is examined. A non-null argument that is not a
        // RandomNumberGenerator therefore throws ClassCastException whatever the selector.
        RandomNumberGenerator generator = (RandomNumberGenerator) o;
        switch (selector) {
            case 0:
                return SeasonEngine$Companion.storeFixtureGenerator(target, generator);
            case 1:
                return SeasonEngine$Companion.storeInjuryGenerator(target, generator);
            case 2:
                return SeasonEngine$Companion.storeFormGenerator(target, generator);
            case 3:
                return SeasonEngine$Companion.storeAttendanceGenerator(target, generator);
            case 4:
                return SeasonEngine$Companion.storeYouthGenerator(target, generator);
            case 5:
                return SeasonEngine$Companion.storeAgingGenerator(target, generator);
            // Cases 6 to 9 have identical bodies: they store the generator in the target and
            // return Unit. A later read of the target's value then yields this same generator.
            case 6:
                {
                    target.setValue(generator);
                    return unit;
                }
            case 7:
                {
                    target.setValue(generator);
                    return unit;
                }
            case 8:
                {
                    target.setValue(generator);
                    return unit;
                }
            case 9:
                {
                    target.setValue(generator);
                    return unit;
                }
            case 10:
                // Only selector 10 reaches the stadium routine. Selectors 11 to 13 go to
                // TransferEngine and 14 to 26 go to TransferMarketEngine, each passing the same
                // target and generator.
                return StadiumEngine$Companion.storeConstructionGenerator(target, generator);
            case 11:
                return TransferEngine$Companion.storeOfferGenerator(target, generator);
            case 12:
                return TransferEngine$Companion.storeScoutGenerator(target, generator);
            case 13:
                return TransferEngine$Companion.storeNegotiationGenerator(target, generator);
            case 14:
                return TransferMarketEngine$Companion.storeListingGenerator(target, generator);
            case 15:
                return TransferMarketEngine$Companion.storeBidGenerator(target, generator);
            case 16:
                return TransferMarketEngine$Companion.storePriceGenerator(target, generator);
            case 17:
                return TransferMarketEngine$Companion.storeCandidateGenerator(target, generator);
            case 18:
                return TransferMarketEngine$Companion.storeAgeGenerator(target, generator);
            case 19:
                return TransferMarketEngine$Companion.storeStrengthGenerator(target, generator);
            case 20:
                return TransferMarketEngine$Companion.storePositionGenerator(target, generator);
            case 21:
                return TransferMarketEngine$Companion.storeClubGenerator(target, generator);
            case 22:
                return TransferMarketEngine$Companion.storeDemandGenerator(target, generator);
            case 23:
                return TransferMarketEngine$Companion.storeSupplyGenerator(target, generator);
            case 24:
                return TransferMarketEngine$Companion.storeFeeGenerator(target, generator);
            case 25:
                return TransferMarketEngine$Companion.storeWageGenerator(target, generator);
            case 26:
                return TransferMarketEngine$Companion.storeSelectionGenerator(target, generator);
            case 27:
                // Selectors 27 and 28 and the default reach match routines rather than season,
                // stadium or transfer ones. Selector 29, for example, lands in the default and
                // runs a free kick.
                return MatchEngine$Companion.fireAttack(target, generator);
            case 28:
                return MatchEngine$Companion.runCorner(target, generator);
            default:
                return MatchEngine$Companion.runFreeKick(target, generator);
        }
    }
}
