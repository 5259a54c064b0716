// The contracts screen's phases past the list (missing from the first commit; written from ContractRenewalContent).
package kicker.classic.phone.ui

import skip.foundation.UUID

/// The player refuses to talk about a new contract now.
class RenewalDeclinedState(val playerName: String) : ClassicContractsPhases()

/// The offer screen for one player.
class NegotiationState(val playerId: UUID) : ClassicContractsPhases()

/// The player took the offer: his contract now runs `weeks` weeks.
class RenewalAcceptedState(val playerName: String, val weeks: Int) : ClassicContractsPhases()

/// The player refused the offer's terms.
class TermsRejectedState(val playerName: String) : ClassicContractsPhases()
