/*
 * Wraps a zero-argument call that passes one stored InOut to a static helper chosen by a fixed
 * integer id and returns whatever that helper returns. The ids split across four companions: 0–4
 * go to ContractEngine, 5 to CupEngine, 7–12 to GameSetup, and 13–28 plus every other id to
 * SeasonEngine, while 6 reads the InOut directly. Only the InOut reference is kept, so its value
 * is read at invoke time and later writes through the same InOut are seen.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function0;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

// Deferred read of an in-out value, routed by id to the matching engine helper.
public final class DeferredCall implements Function0 {
    /**
     * Shared in-out cell; the helpers receive this reference rather than a value captured at
     * construction.
     */
    public final InOut input;
    /**
     * Selects the branch in invoke; it is final, so each instance always calls the same helper.
     */
    public final int id;
    public DeferredCall(int id, InOut input) {
        this.id = id;
        this.input = input;
    }

    /**
     * Returns Object because the raw Function0 interface is implemented.
     */
    @Override
    public final Object invoke() {
        Object result;
        // Ids outside 0 to 28, such as -1 or 29, fall through to default and call
        // readTransferGenerator$1 instead of failing.
        switch (id) {
        case 0: {
            result = ContractEngine$Companion.loadGenerator$1(this.input);
            break;
        }
        case 1: {
            result = ContractEngine$Companion.readGenerator$1(this.input);
            break;
        }
        case 2: {
            result = ContractEngine$Companion.getGeneratorValue$1(this.input);
            break;
        }
        case 3: {
            result = ContractEngine$Companion.getGenerator$1(this.input);
            break;
        }
        case 4: {
            result = ContractEngine$Companion.fetchGenerator$1(this.input);
            break;
        }
        case 5: {
            result = CupEngine$Companion.readFilledResult$1(this.input);
            break;
        }
        // The only branch without a helper: it casts the current value itself, so a value of
        // another type throws ClassCastException here, while a null value passes the cast.
        case 6: {
            result = (RandomNumberGenerator) this.input.getValue();
            break;
        }
        case 7: {
            result = GameSetup$Companion.retrieveGenerator$1(this.input);
            break;
        }
        case 8: {
            result = GameSetup$Companion.fetchGenerator$1(this.input);
            break;
        }
        case 9: {
            result = GameSetup$Companion.peekGenerator$1(this.input);
            break;
        }
        case 10: {
            result = GameSetup$Companion.loadGenerator$1(this.input);
            break;
        }
        case 11: {
            result = GameSetup$Companion.readGenerator$1(this.input);
            break;
        }
        case 12: {
            result = GameSetup$Companion.obtainGenerator$1(this.input);
            break;
        }
        case 13: {
            result = SeasonEngine$Companion.readAutoTransferGenerator$1(this.input);
            break;
        }
        case 14: {
            result = SeasonEngine$Companion.readOffersGenerator$1(this.input);
            break;
        }
        case 15: {
            result = SeasonEngine$Companion.readOfferRng$1(this.input);
            break;
        }
        case 16: {
            result = SeasonEngine$Companion.readSeedRng$1(this.input);
            break;
        }
        case 17: {
            result = SeasonEngine$Companion.readPlayer$1(this.input);
            break;
        }
        case 18: {
            result = SeasonEngine$Companion.peekRunterPlayer$1(this.input);
            break;
        }
        case 19: {
            result = SeasonEngine$Companion.peekPlayer$1(this.input);
            break;
        }
        case 20: {
            result = SeasonEngine$Companion.readRunterPlayer$1(this.input);
            break;
        }
        case 21: {
            result = SeasonEngine$Companion.readOffersRng$1(this.input);
            break;
        }
        case 22: {
            result = SeasonEngine$Companion.readSkillMidfield$1(this.input);
            break;
        }
        case 23: {
            result = SeasonEngine$Companion.readSkillAttack$1(this.input);
            break;
        }
        case 24: {
            result = SeasonEngine$Companion.readSkillGoalkeeping$1(this.input);
            break;
        }
        case 25: {
            result = SeasonEngine$Companion.readSkillDefense$1(this.input);
            break;
        }
        case 26: {
            result = SeasonEngine$Companion.peekRauf$1(this.input);
            break;
        }
        case 27: {
            result = SeasonEngine$Companion.peekRaufPlayer$1(this.input);
            break;
        }
        case 28: {
            result = SeasonEngine$Companion.readRaufPlayer$1(this.input);
            break;
        }
        default: {
            result = SeasonEngine$Companion.readTransferGenerator$1(this.input);
            break;
        }
        }
        // Returned untyped; callers must cast to the type the chosen helper produces.
        return result;
    }
}
