/*
 * Holds seven integer team ratings as a mutable value type under skip.lib's MutableStruct
 * protocol. Each setter wraps its assignment between willmutate and didmutate, so the struct
 * machinery sees every change. scopy builds a separate instance with the same seven values. clamp
 * goes through those same setters to raise each rating to at least 1.
 */
package match.engine

import skip.lib.MutableStruct

class TeamSkills: MutableStruct {
    var moral: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var zusammenspiel: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var energy: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalkeeping: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var defense: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var midfield: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var attack: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(moral: Int, zusammenspiel: Int, energy: Int, goalkeeping: Int, defense: Int, midfield: Int, attack: Int) {
        this.moral = moral
        this.zusammenspiel = zusammenspiel
        this.energy = energy
        this.goalkeeping = goalkeeping
        this.defense = defense
        this.midfield = midfield
        this.attack = attack
    }

    /**
     * Raises every value below 1 to 1, so a skill never drops to zero.
     */
    fun clamp() {
        // For example, a moral of -3 becomes 1 and a moral of 5 stays 5. Each line assigns through
        // the setter, so all seven fire the mutation hooks even when a value is unchanged.
        moral = maxOf(1, moral)
        zusammenspiel = maxOf(1, zusammenspiel)
        energy = maxOf(1, energy)
        goalkeeping = maxOf(1, goalkeeping)
        defense = maxOf(1, defense)
        midfield = maxOf(1, midfield)
        attack = maxOf(1, attack)
    }

    /**
     * The copy gets fresh smutatingcount 0 and supdate null from the field initializers.
     */
    override fun scopy(): MutableStruct = TeamSkills(moral = moral, zusammenspiel = zusammenspiel, energy = energy, goalkeeping = goalkeeping, defense = defense, midfield = midfield, attack = attack)

    /**
     * These two fields exist to satisfy MutableStruct. This class sets only their starting values.
     */
    override var smutatingcount: Int = 0
    override var supdate: ((Any) -> Unit)? = null
    override fun willmutate() = super<MutableStruct>.willmutate()
    override fun didmutate() = super<MutableStruct>.didmutate()
}
