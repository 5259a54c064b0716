/*
 * Function object that reads one UByte from a single-value decoding container and returns it as
 * Any?.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

internal class MakeDepositDecodeUByte: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(kotlin.UByte::class)
    }

    companion object {
        /**
         * One reusable instance, since the class holds no state.
         */
        val shared = MakeDepositDecodeUByte()
    }
}
