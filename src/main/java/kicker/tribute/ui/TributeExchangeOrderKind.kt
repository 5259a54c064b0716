/*
 * Names the kinds of exchange order and the string each one is sent as. rawValue returns wireName,
 * and init reverses it for all eight cases, so init(k.rawValue) gives back k. Any other string,
 * such as "Buy" with a capital letter, gives null.
 */
package kicker.tribute.ui

import skip.lib.RawRepresentable

enum class TributeExchangeOrderKind(value: String): RawRepresentable<String> {
    buyTurboShort("turboshort"),
    buyTurboLong("turbolong"),
    sellTurbo("turbosell"),
    buyShares("buy"),
    buyBond("bond"),
    sellShares("sell"),
    closeDeposit("close"),
    openDeposit("deposit");

    val wireName: String = value

    override val rawValue: String
        get() {
            return wireName
        }

    companion object {
        fun init(rawValue: String): TributeExchangeOrderKind? {
            return when (rawValue) {
                "turboshort" -> buyTurboShort
                "turbolong" -> buyTurboLong
                "turbosell" -> sellTurbo
                "buy" -> buyShares
                "bond" -> buyBond
                "sell" -> sellShares
                "close" -> closeDeposit
                "deposit" -> openDeposit
                else -> null
            }
        }
    }
}
