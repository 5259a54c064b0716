/*
 * Adapts an InOut slot into a one-argument callback. The selector picks which writer of
 * ContractEngine, CupEngine, GameSetup or SeasonEngine receives the slot and the cast argument,
 * and invoke returns that writer's result. Selector 6 alone writes directly, setting the value on
 * target and returning Unit. The same InOut object is passed on every call, so all writes from one
 * instance go to one slot.
 */
package kicker.game.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

public final class SelectorFunction implements Function1 {
    /**
     * Values above 28, and negatives, fall through to writeRaufPlayerB.
     */
    public final int selector;
    /**
     * Passed unchanged to every writer; invoke itself only writes to it in case 6.
     */
    public final InOut target;

    public SelectorFunction(int i, InOut inOut) {
        this.selector = i;
        this.target = inOut;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.selector) {
            case 0:
                // Selectors 0 to 4 each call a different ContractEngine writer with a
                // RandomNumberGenerator, so swapping these numbers changes which writer runs.
                return ContractEngine.Companion.setGenerator(this.target, (RandomNumberGenerator) p);
            case 1:
                return ContractEngine.Companion.writeGenerator(this.target, (RandomNumberGenerator) p);
            case 2:
                return ContractEngine.Companion.updateGenerator(this.target, (RandomNumberGenerator) p);
            case 3:
                return ContractEngine.Companion.assignGenerator(this.target, (RandomNumberGenerator) p);
            case 4:
                return ContractEngine.Companion.putGenerator(this.target, (RandomNumberGenerator) p);
            case 5:
                // Only selector 5 expects a MatchResult, so any other argument type throws
                // ClassCastException on the cast.
                return CupEngine.Companion.storeFilledResult(this.target, (MatchResult) p);
            case 6:
                {
                    RandomNumberGenerator newValue = (RandomNumberGenerator) p;
                    // getClass() throws NullPointerException on a null generator, so this branch
                    // never stores null in the slot.
                    newValue.getClass();
                    this.target.setValue(newValue);
                    return Unit.INSTANCE;
                }
            case 7:
                // Selectors 7 to 12 use GameSetup writers, all taking a RandomNumberGenerator.
                return GameSetup.Companion.assignGeneratorValue(this.target, (RandomNumberGenerator) p);
            case 8:
                return GameSetup.Companion.putGeneratorValue(this.target, (RandomNumberGenerator) p);
            case 9:
                return GameSetup.Companion.setGeneratorValue(this.target, (RandomNumberGenerator) p);
            case 10:
                return GameSetup.Companion.writeGeneratorValue(this.target, (RandomNumberGenerator) p);
            case 11:
                return GameSetup.Companion.updateGeneratorValue(this.target, (RandomNumberGenerator) p);
            case 12:
                return GameSetup.Companion.saveGeneratorValue(this.target, (RandomNumberGenerator) p);
            case 13:
                // From 13 on, SeasonEngine writers take either a RandomNumberGenerator or a Player
                // depending on the selector, and the cast fails on the other type.
                return SeasonEngine.Companion.writeRotateGenerator(this.target, (RandomNumberGenerator) p);
            case 14:
                return SeasonEngine.Companion.writeOfferRng(this.target, (RandomNumberGenerator) p);
            case 15:
                return SeasonEngine.Companion.writeOffersRng(this.target, (RandomNumberGenerator) p);
            case 16:
                return SeasonEngine.Companion.writeRunterPlayer(this.target, (Player) p);
            case 17:
                return SeasonEngine.Companion.assignRunterPlayer(this.target, (Player) p);
            case 18:
                return SeasonEngine.Companion.assignPlayer(this.target, (Player) p);
            case 19:
                return SeasonEngine.Companion.writeOfferSeed(this.target, (RandomNumberGenerator) p);
            case 20:
                return SeasonEngine.Companion.writeRunterPlayerB(this.target, (Player) p);
            case 21:
                return SeasonEngine.Companion.writeSeedRngB(this.target, (RandomNumberGenerator) p);
            case 22:
                // Selectors 22 to 25 pass the Integer first and the slot second, the reverse of
                // every other branch; keep that order when editing these calls.
                return SeasonEngine.Companion.setMidfieldSkill((Integer) p, this.target);
            case 23:
                return SeasonEngine.Companion.setAttackSkill((Integer) p, this.target);
            case 24:
                return SeasonEngine.Companion.setGoalkeepingSkill((Integer) p, this.target);
            case 25:
                return SeasonEngine.Companion.setDefenseSkill((Integer) p, this.target);
            case 26:
                return SeasonEngine.Companion.writePlayer(this.target, (Player) p);
            case 27:
                return SeasonEngine.Companion.writeRaufPlayer(this.target, (Player) p);
            case 28:
                return SeasonEngine.Companion.writeSelectedPlayer(this.target, (Player) p);
            // Selector 29 lands here too.
            default:
                return SeasonEngine.Companion.writeRaufPlayerB(this.target, (Player) p);
        }
    }
}
