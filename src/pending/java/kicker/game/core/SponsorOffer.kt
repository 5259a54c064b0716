/*
 * A value type whose equality and hash both use brand, price and days.
 */
package kicker.game.core

/** A sponsor offer. */
class SponsorOffer(
    val brand: String,
    val price: Int,
    val days: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (other !is SponsorOffer) {
            return false
        }
        return brand == other.brand && price == other.price && days == other.days
    }

    override fun hashCode(): Int {
        var result = brand.hashCode()
        // Each step multiplies by 31 and adds the next field, and Int overflow wraps around. With
        // a brand hash of 5, price 100 and days 7: (5*31+100)*31+7 = 7912.
        result = 31 * result + price
        result = 31 * result + days
        return result
    }

    companion object {
    }
}
