/*
 * Holds a mutable set of exchange figures for the owner together with its contract list, its
 * open-deposit list and a list of bond rates. Every field is a public var that the constructor
 * assigns, and empty supplies a starting value whose numbers are mostly zero.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.arrayOf

class TributeExchangeInfo {
    constructor(
        _owner_value: Int,
        open: Int,
        openDepositCount: Int,
        lendableValue: Int,
        closeValue: Int,
        contractMap: Array<ContractInfo> = arrayOf<ContractInfo>(),
        openDepositMap: Array<TributeExchangeItem> = arrayOf<TributeExchangeItem>(),
        bondInterestRateHundredths: Array<Int> = arrayOf<Int>()
    ) {
        this.owner_value = _owner_value
        this.open = open
        this.openDepositCount = openDepositCount
        this.lendableValue = lendableValue
        this.closeValue = closeValue
        this.contractMap = contractMap
        this.openDepositMap = openDepositMap
        this.bondInterestRateHundredths = bondInterestRateHundredths
    }
    /**
     * These initial values are always replaced, because the constructor assigns every field.
     */
    var owner_value: Int = 0
    var open: Int = 0
    var openDepositCount: Int = 0
    var lendableValue: Int = 0
    var closeValue: Int = 0
    var contractMap: Array<ContractInfo> = arrayOf<ContractInfo>()
    var openDepositMap: Array<TributeExchangeItem> = arrayOf<TributeExchangeItem>()
    var bondInterestRateHundredths: Array<Int> = arrayOf<Int>()

    @Suppress("DEPRECATION_ERROR")
    companion object {
        // Because this is a getter, each access builds a new instance, so changing one never
        // affects the next. openDepositCount starts at 1, while every other number starts at 0 and
        // every list starts empty.
        val empty: TributeExchangeInfo
            get() = TributeExchangeInfo(0, 0, 1, 0, 0, arrayOf<ContractInfo>(), arrayOf<TributeExchangeItem>(), arrayOf<Int>())
    }
}
