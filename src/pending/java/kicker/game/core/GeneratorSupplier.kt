/*
 * Wraps one of many supply functions as a no-argument function and picks the target by the integer
 * kind fixed at construction. Every target is handed the same Ref.ObjectRef holder. Because of
 * this, suppliers built on one holder all work with whatever generator it holds when they are
 * called, not the one present at construction. Kinds 21 and 22 bypass the engines and return that
 * generator directly.
 */
package kicker.game.core

import kotlin.jvm.internal.Ref
import skip.lib.SystemRandomNumberGenerator

/// Supplies values built from a shared generator reference. `kind` selects which engine
/// function answers.
class GeneratorSupplier(
    @JvmField val generator: Ref.ObjectRef<SystemRandomNumberGenerator>,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * The kind range selects the engine. Kinds 0 to 1 go to ContractEngine, 2 to 20 to CupEngine,
     * 23 to 24 to ExchangeEngine, and 25 to 26 to GameSetup. Kinds 27 and up, plus negatives, go
     * to SeasonEngine. For example, kind 5 calls CupEngine.fourthGeneratorSupply.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ContractEngine.firstGeneratorSupply(generator)
        1 -> ContractEngine.secondGeneratorSupply(generator)
        2 -> CupEngine.firstGeneratorSupply(generator)
        3 -> CupEngine.secondGeneratorSupply(generator)
        4 -> CupEngine.thirdGeneratorSupply(generator)
        5 -> CupEngine.fourthGeneratorSupply(generator)
        6 -> CupEngine.fifthGeneratorSupply(generator)
        7 -> CupEngine.sixthGeneratorSupply(generator)
        8 -> CupEngine.seventhGeneratorSupply(generator)
        9 -> CupEngine.eighthGeneratorSupply(generator)
        10 -> CupEngine.ninthGeneratorSupply(generator)
        11 -> CupEngine.tenthGeneratorSupply(generator)
        12 -> CupEngine.eleventhGeneratorSupply(generator)
        13 -> CupEngine.twelfthGeneratorSupply(generator)
        14 -> CupEngine.thirteenthGeneratorSupply(generator)
        15 -> CupEngine.fourteenthGeneratorSupply(generator)
        16 -> CupEngine.fifteenthGeneratorSupply(generator)
        17 -> CupEngine.sixteenthGeneratorSupply(generator)
        18 -> CupEngine.seventeenthGeneratorSupply(generator)
        19 -> CupEngine.eighteenthGeneratorSupply(generator)
        20 -> CupEngine.nineteenthGeneratorSupply(generator)
        // Reads the holder's element at call time, so a generator swapped into the holder after
        // construction is the one returned.
        21 -> generator.element
        22 -> generator.element
        23 -> ExchangeEngine.firstGeneratorSupply(generator)
        24 -> ExchangeEngine.secondGeneratorSupply(generator)
        25 -> GameSetup.firstGeneratorSupply(generator)
        26 -> GameSetup.secondGeneratorSupply(generator)
        27 -> SeasonEngine.firstGeneratorSupply(generator)
        28 -> SeasonEngine.secondGeneratorSupply(generator)
        else -> SeasonEngine.thirdGeneratorSupply(generator)
    }
}
