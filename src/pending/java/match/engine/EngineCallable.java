/*
 * Dispatches a stored index to one of thirty read methods on MatchEngine.Companion, each given the
 * same InOut holder captured at construction, and returns whatever that reader returns.
 */
package match.engine;

import kotlin.jvm.functions.Function0;

import skip.lib.InOut;

/**
 * Zero-argument callback; its index picks which MatchEngine.Companion reader runs against the
 * shared InOut holder.
 */
public final class EngineCallable implements Function0 {
    /**
     * Fixed at construction; 0 to 28 pick a named reader, and every other value, negative ones
     * included, falls to readSimulateGenerator4.
     */
    public final int index;
    /**
     * The same holder object is passed on every invoke, so repeated calls all work against
     * whatever that holder contains at call time.
     */
    public final InOut argument;
    public EngineCallable(final int index, final InOut argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        int index = this.index;
        InOut argument = this.argument;
        switch (index) {
            // Case order does not follow method suffixes: 4 reads ErmittleGenerator1 but 5 reads
            // ErmittleGenerator6, and 10 reads RollImpactCardsGenerator1 before 11 to 15 read
            // suffixes 6 to 10, so look up the case itself before picking an index.
            case 0: return MatchEngine.Companion.readPickGoalScorerGenerator2(argument);
            case 1: return MatchEngine.Companion.readPlayKnockoutLegGenerator1(argument);
            case 2: return MatchEngine.Companion.readPlayKnockoutLegGenerator2(argument);
            case 3: return MatchEngine.Companion.readPlayKnockoutLegGenerator3(argument);
            case 4: return MatchEngine.Companion.readErmittleGenerator1(argument);
            case 5: return MatchEngine.Companion.readErmittleGenerator6(argument);
            case 6: return MatchEngine.Companion.readErmittleGenerator2(argument);
            case 7: return MatchEngine.Companion.readErmittleGenerator3(argument);
            case 8: return MatchEngine.Companion.readErmittleGenerator4(argument);
            case 9: return MatchEngine.Companion.readErmittleGenerator5(argument);
            case 10: return MatchEngine.Companion.readRollImpactCardsGenerator1(argument);
            case 11: return MatchEngine.Companion.readRollImpactCardsGenerator6(argument);
            case 12: return MatchEngine.Companion.readRollImpactCardsGenerator7(argument);
            case 13: return MatchEngine.Companion.readRollImpactCardsGenerator8(argument);
            case 14: return MatchEngine.Companion.readRollImpactCardsGenerator9(argument);
            case 15: return MatchEngine.Companion.readRollImpactCardsGenerator10(argument);
            case 16: return MatchEngine.Companion.readRollImpactCardsGenerator2(argument);
            case 17: return MatchEngine.Companion.readRollImpactCardsGenerator3(argument);
            case 18: return MatchEngine.Companion.readRollImpactCardsGenerator4(argument);
            case 19: return MatchEngine.Companion.readRollImpactCardsGenerator5(argument);
            // KnockoutPenalties readers sit at 20 to 23 with suffixes in order, and AppendCards
            // readers at 24 and 25.
            case 20: return MatchEngine.Companion.readKnockoutPenaltiesGenerator1(argument);
            case 21: return MatchEngine.Companion.readKnockoutPenaltiesGenerator2(argument);
            case 22: return MatchEngine.Companion.readKnockoutPenaltiesGenerator3(argument);
            case 23: return MatchEngine.Companion.readKnockoutPenaltiesGenerator4(argument);
            case 24: return MatchEngine.Companion.readAppendCardsGenerator1(argument);
            case 25: return MatchEngine.Companion.readAppendCardsGenerator2(argument);
            case 26: return MatchEngine.Companion.readCpuTeamSkillsGenerator2(argument);
            case 27: return MatchEngine.Companion.readSimulateGenerator2(argument);
            case 28: return MatchEngine.Companion.readSimulateGenerator3(argument);
            // Catches index 29 and any out-of-range value, so an unexpected index still calls a
            // reader instead of failing.
            default: return MatchEngine.Companion.readSimulateGenerator4(argument);
        }
    }
}
