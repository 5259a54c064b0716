package kicker.tribute.ui

/**
 * Declares nothing beyond an empty companion object.
 */
class ContractPremium {
    companion object {
    }
}
