/*
 * Zero-argument supplier that, by a stored index, either calls a static MatchEngine$Companion
 * reader with the shared InOut holder or returns the holder's current value cast to
 * RandomNumberGenerator.
 */
package match.engine;

import kotlin.jvm.functions.Function0;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

public final class EngineGeneratorSupplier implements Function0 {
    /**
     * 0 to 20 call readers; 21 to 24 and every other value take the direct cast path.
     */
    public final int index;
    public final InOut argument;
    public EngineGeneratorSupplier(final int index, final InOut argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        int index = this.index;
        InOut argument = this.argument;
        switch (index) {
            case 0:
                // Readers are reached as static methods on MatchEngine$Companion, not through the
                // MatchEngine.Companion instance that EngineCallable uses.
                return MatchEngine$Companion.readSimulateGenerator5(argument);
            case 1:
                return MatchEngine$Companion.readSimulateGenerator6(argument);
            case 2:
                return MatchEngine$Companion.readSimulateGenerator7(argument);
            case 3:
                // CpuTeamSkills readers sit at 3, 8 and 15 between the Simulate readers, which
                // climb from suffix 5 to 21, while Simulate suffix 1 comes last, at 20.
                return MatchEngine$Companion.readCpuTeamSkillsGenerator3(argument);
            case 4:
                return MatchEngine$Companion.readSimulateGenerator8(argument);
            case 5:
                return MatchEngine$Companion.readSimulateGenerator9(argument);
            case 6:
                return MatchEngine$Companion.readSimulateGenerator10(argument);
            case 7:
                return MatchEngine$Companion.readSimulateGenerator11(argument);
            case 8:
                return MatchEngine$Companion.readCpuTeamSkillsGenerator4(argument);
            case 9:
                return MatchEngine$Companion.readSimulateGenerator12(argument);
            case 10:
                return MatchEngine$Companion.readSimulateGenerator13(argument);
            case 11:
                return MatchEngine$Companion.readSimulateGenerator14(argument);
            case 12:
                return MatchEngine$Companion.readSimulateGenerator15(argument);
            case 13:
                return MatchEngine$Companion.readSimulateGenerator16(argument);
            case 14:
                return MatchEngine$Companion.readSimulateGenerator17(argument);
            case 15:
                return MatchEngine$Companion.readCpuTeamSkillsGenerator5(argument);
            case 16:
                return MatchEngine$Companion.readSimulateGenerator18(argument);
            case 17:
                return MatchEngine$Companion.readSimulateGenerator19(argument);
            case 18:
                return MatchEngine$Companion.readSimulateGenerator20(argument);
            case 19:
                return MatchEngine$Companion.readSimulateGenerator21(argument);
            case 20:
                return MatchEngine$Companion.readSimulateGenerator1(argument);
            case 21:
                // Throws ClassCastException when the holder holds anything but a
                // RandomNumberGenerator; a null value passes the cast and is returned as null.
                return (RandomNumberGenerator)argument.getValue();
            case 22:
                return (RandomNumberGenerator)argument.getValue();
            case 23:
                return (RandomNumberGenerator)argument.getValue();
            case 24:
                return (RandomNumberGenerator)argument.getValue();
            default:
                // Branches 21 to 24 and this default are identical, so every index above 20
                // behaves the same.
                return (RandomNumberGenerator)argument.getValue();
        }
    }
}
