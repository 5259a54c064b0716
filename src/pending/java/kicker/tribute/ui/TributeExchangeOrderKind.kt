package kicker.tribute.ui

private enum class TributeExchangeOrderKind(value: String) {
    buyTurboShort("turboshort"),
    buyTurboLong("turbolong"),
    sellTurbo("turbosell"),
    buyShares("buy"),
    buyBond("bond"),
    sellShares("sell"),
    closeDeposit("close"),
    openDeposit("deposit");

    /**
     * wireName is the order string; init(rawValue) must list the same strings and returns null for
     * any other string.
     */
    val wireName: String = value

    internal val rawValue: String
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
