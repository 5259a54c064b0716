package kicker.tribute.ui

/**
 * The signing premium a player accepts at least, the one suggested, and the one he demands at most.
 */
class ContractPremium(val minimum: Int, val suggested: Int, val demanded: Int) {
    companion object {
    }
}
