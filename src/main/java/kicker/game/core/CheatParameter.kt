/*
 * Holds a cheat parameter's key, value and integer min, max and step as fields set once by the
 * constructor, with value equality over all five.
 */
package kicker.game.core

/// A possible parameter for a cheat.
class CheatParameter {
    @JvmField val key: String
    @JvmField val value: String
    @JvmField val min: Int
    @JvmField val max: Int
    @JvmField val step: Int

    /**
     * Equal only to another CheatParameter whose five fields all match; hashCode mixes the same
     * five, so equal parameters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CheatParameter) {
            val key0 = other.key
            return key == key0 && min == other.min && max == other.max && step == other.step && value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + min
        result = 31 * result + max
        result = 31 * result + step
        return result
    }

    constructor(key: String, value: String, min: Int, max: Int, step: Int) {
        this.key = key
        this.value = value
        this.min = min
        this.max = max
        this.step = step
    }

    companion object {
    }
}
