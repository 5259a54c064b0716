/*
 * Encodes the two integers under keyed coding, e.g. amount 5000 and interestRate 8 become two
 * fields named amount and interestRate.
 */
package hello.skip

import skip.lib.CodingKey
import skip.lib.Encodable
import skip.lib.Encoder

/** The body of RetroFinanceView's credit and deposit (KickerAPI.takeCredit/makeDeposit with an interestRate). */
internal class CreditRateBody(internal val amount: Int, internal val interestRate: Int): Encodable {
    /**
     * The raw strings are the field names sent, so changing one changes the body the server
     * receives.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey {
        amount("amount"),
        interestRate("interestRate");
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(amount, forKey = CodingKeys.amount)
        container.encode(interestRate, forKey = CodingKeys.interestRate)
    }
}
