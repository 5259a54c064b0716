/*
 * Dispatches a one-argument call by stored index to a MatchEngine.Companion method, passing the
 * shared InOut holder and the argument cast to the type that branch needs. Most branches hand over
 * a generator to a writer; one checks a player.
 */
package match.engine;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

/**
 * One-argument callback; its index selects a MatchEngine.Companion writer that receives the shared
 * InOut holder and p1.
 */
public final class EngineRandomCallable implements Function1 {
    /**
     * 0 to 28 name a method; 29 and any other value, negative included, fall to
     * writeSimulateGenerator3.
     */
    public final int index;
    public final InOut argument;
    public EngineRandomCallable(final int index, final InOut argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object p1) {
        int index = this.index;
        InOut argument = this.argument;
        switch (index) {
            // Each branch does its own cast, so p1 only has to match the type its branch expects,
            // and a wrong type throws ClassCastException only when that branch runs.
            case 0: return MatchEngine.Companion.writePickGoalScorerGenerator2(argument, (RandomNumberGenerator)p1);
            case 1: return MatchEngine.Companion.writePlayKnockoutLegGenerator1(argument, (RandomNumberGenerator)p1);
            case 2: return MatchEngine.Companion.writePlayKnockoutLegGenerator2(argument, (RandomNumberGenerator)p1);
            case 3: return MatchEngine.Companion.writePlayKnockoutLegGenerator3(argument, (RandomNumberGenerator)p1);
            // Order differs from EngineCallable: here 4 writes ErmittleGenerator6 and 5 writes
            // ErmittleGenerator1, while there 4 reads ErmittleGenerator1 and 5 reads
            // ErmittleGenerator6, so pair reader and writer callbacks by method, not by shared
            // index.
            case 4: return MatchEngine.Companion.writeErmittleGenerator6(argument, (RandomNumberGenerator)p1);
            case 5: return MatchEngine.Companion.writeErmittleGenerator1(argument, (RandomNumberGenerator)p1);
            case 6: return MatchEngine.Companion.writeErmittleGenerator2(argument, (RandomNumberGenerator)p1);
            case 7: return MatchEngine.Companion.writeErmittleGenerator3(argument, (RandomNumberGenerator)p1);
            case 8: return MatchEngine.Companion.writeErmittleGenerator4(argument, (RandomNumberGenerator)p1);
            case 9: return MatchEngine.Companion.writeErmittleGenerator5(argument, (RandomNumberGenerator)p1);
            // RollImpactCards writers with suffixes 6 to 9 come first at 10 to 13, then suffix 1
            // at 14, suffix 10 at 15 and suffixes 2 to 5 at 16 to 19.
            case 10: return MatchEngine.Companion.writeRollImpactCardsGenerator6(argument, (RandomNumberGenerator)p1);
            case 11: return MatchEngine.Companion.writeRollImpactCardsGenerator7(argument, (RandomNumberGenerator)p1);
            case 12: return MatchEngine.Companion.writeRollImpactCardsGenerator8(argument, (RandomNumberGenerator)p1);
            case 13: return MatchEngine.Companion.writeRollImpactCardsGenerator9(argument, (RandomNumberGenerator)p1);
            case 14: return MatchEngine.Companion.writeRollImpactCardsGenerator1(argument, (RandomNumberGenerator)p1);
            case 15: return MatchEngine.Companion.writeRollImpactCardsGenerator10(argument, (RandomNumberGenerator)p1);
            case 16: return MatchEngine.Companion.writeRollImpactCardsGenerator2(argument, (RandomNumberGenerator)p1);
            case 17: return MatchEngine.Companion.writeRollImpactCardsGenerator3(argument, (RandomNumberGenerator)p1);
            case 18: return MatchEngine.Companion.writeRollImpactCardsGenerator4(argument, (RandomNumberGenerator)p1);
            case 19: return MatchEngine.Companion.writeRollImpactCardsGenerator5(argument, (RandomNumberGenerator)p1);
            // KnockoutPenalties writers sit at 20 to 23, in suffix order, matching the reader
            // indexes in EngineCallable.
            case 20: return MatchEngine.Companion.writeKnockoutPenaltiesGenerator1(argument, (RandomNumberGenerator)p1);
            case 21: return MatchEngine.Companion.writeKnockoutPenaltiesGenerator2(argument, (RandomNumberGenerator)p1);
            case 22: return MatchEngine.Companion.writeKnockoutPenaltiesGenerator3(argument, (RandomNumberGenerator)p1);
            case 23: return MatchEngine.Companion.writeKnockoutPenaltiesGenerator4(argument, (RandomNumberGenerator)p1);
            case 24: return MatchEngine.Companion.writeCpuTeamSkillsGenerator1(argument, (RandomNumberGenerator)p1);
            // The only branch whose argument is not a generator: p1 must be an EnginePlayer, and
            // passing a RandomNumberGenerator here throws ClassCastException; the check's result
            // is returned as Object.
            case 25: return MatchEngine.Companion.isPlayerNotBooked(argument, (EnginePlayer)p1);
            case 26: return MatchEngine.Companion.writeAppendCardsGenerator1(argument, (RandomNumberGenerator)p1);
            case 27: return MatchEngine.Companion.writeAppendCardsGenerator2(argument, (RandomNumberGenerator)p1);
            case 28: return MatchEngine.Companion.writeSimulateGenerator2(argument, (RandomNumberGenerator)p1);
            // Covers index 29 and any out-of-range value.
            default: return MatchEngine.Companion.writeSimulateGenerator3(argument, (RandomNumberGenerator)p1);
        }
    }
}
