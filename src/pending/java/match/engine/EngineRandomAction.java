/*
 * Callback taking a RandomNumberGenerator that, by a stored index, hands it with the shared InOut
 * holder to a MatchEngine$Companion writer or stores it straight into the holder. Its direct-store
 * branches set the same holder value that EngineGeneratorSupplier's direct-read branches return.
 */
package match.engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

public final class EngineRandomAction implements Function1 {
    /**
     * 0 to 21 pick a writer; 22 to 25 and every other value store the generator into the holder.
     */
    public final int index;
    public final InOut argument;
    public EngineRandomAction(final int index, final InOut argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object p1) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        InOut argument = this.argument;
        // The cast runs before the switch, so every index, the direct-store ones included, throws
        // ClassCastException for a non-generator argument, while null passes.
        RandomNumberGenerator generator = (RandomNumberGenerator)p1;
        switch (index) {
            case 0:
                // Writer results are returned as they come; the store branches return
                // Unit.INSTANCE instead.
                return MatchEngine$Companion.writeCpuTeamSkillsGenerator2(argument, generator);
            case 1:
                // Indexes do not line up with EngineGeneratorSupplier: writeSimulateGenerator5
                // sits at 2 here, while readSimulateGenerator5 sits at 0 there, so pair callbacks
                // by method name.
                return MatchEngine$Companion.writeSimulateGenerator4(argument, generator);
            case 2:
                return MatchEngine$Companion.writeSimulateGenerator5(argument, generator);
            case 3:
                return MatchEngine$Companion.writeSimulateGenerator6(argument, generator);
            case 4:
                return MatchEngine$Companion.writeSimulateGenerator7(argument, generator);
            case 5:
                return MatchEngine$Companion.writeSimulateGenerator8(argument, generator);
            case 6:
                return MatchEngine$Companion.writeSimulateGenerator9(argument, generator);
            case 7:
                // CpuTeamSkills writers sit at 0, 7, 11 and 21 with suffixes 2 to 5, interleaved
                // with Simulate writers 4 to 21.
                return MatchEngine$Companion.writeCpuTeamSkillsGenerator3(argument, generator);
            case 8:
                return MatchEngine$Companion.writeSimulateGenerator10(argument, generator);
            case 9:
                return MatchEngine$Companion.writeSimulateGenerator11(argument, generator);
            case 10:
                return MatchEngine$Companion.writeSimulateGenerator12(argument, generator);
            case 11:
                return MatchEngine$Companion.writeCpuTeamSkillsGenerator4(argument, generator);
            case 12:
                return MatchEngine$Companion.writeSimulateGenerator13(argument, generator);
            case 13:
                return MatchEngine$Companion.writeSimulateGenerator14(argument, generator);
            case 14:
                return MatchEngine$Companion.writeSimulateGenerator15(argument, generator);
            case 15:
                return MatchEngine$Companion.writeSimulateGenerator16(argument, generator);
            case 16:
                return MatchEngine$Companion.writeSimulateGenerator17(argument, generator);
            case 17:
                return MatchEngine$Companion.writeSimulateGenerator18(argument, generator);
            case 18:
                return MatchEngine$Companion.writeSimulateGenerator19(argument, generator);
            case 19:
                return MatchEngine$Companion.writeSimulateGenerator20(argument, generator);
            case 20:
                return MatchEngine$Companion.writeSimulateGenerator21(argument, generator);
            case 21:
                return MatchEngine$Companion.writeCpuTeamSkillsGenerator5(argument, generator);
            case 22:
                // Replaces the holder's value, so a later direct read of the same holder returns
                // this generator.
                argument.setValue(generator);
                return unit;
            case 23:
                argument.setValue(generator);
                return unit;
            case 24:
                argument.setValue(generator);
                return unit;
            case 25:
                argument.setValue(generator);
                return unit;
            default:
                argument.setValue(generator);
                return unit;
        }
    }
}
