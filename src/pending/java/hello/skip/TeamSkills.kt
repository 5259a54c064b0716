package hello.skip

import skip.lib.MutableStruct

/**
 * Each setter wraps its write in willmutate and didmutate so the MutableStruct hooks see every
 * change. A new property needs the same pattern.
 */
internal class TeamSkills: MutableStruct {
    internal var moral: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var zusammenspiel: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var kondition: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var torwart: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var defense: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var midfield: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var attack: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Every skill value is required, and no range is checked here.
     */
    internal constructor(moral: Int, zusammenspiel: Int, kondition: Int, torwart: Int, defense: Int, midfield: Int, attack: Int) {
        this.moral = moral
        this.zusammenspiel = zusammenspiel
        this.kondition = kondition
        this.torwart = torwart
        this.defense = defense
        this.midfield = midfield
        this.attack = attack
    }

    /**
     * Builds a fresh instance from the current values. A property added to the class must also be
     * added here, or copies lose it.
     */
    override fun scopy(): MutableStruct = TeamSkills(moral = moral, zusammenspiel = zusammenspiel, kondition = kondition, torwart = torwart, defense = defense, midfield = midfield, attack = attack)

    /**
     * State required by MutableStruct and managed through its default willmutate and didmutate.
     */
    override var smutatingcount: Int = 0
    override var supdate: ((Any) -> Unit)? = null
    override fun willmutate() = super<MutableStruct>.willmutate()
    override fun didmutate() = super<MutableStruct>.didmutate()
}
