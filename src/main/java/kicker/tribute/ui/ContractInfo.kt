package kicker.tribute.ui

import kicker.game.core.InvestmentKind
import skip.foundation.UUID

/// One holding of the club at the exchange (fixed deposit, bond, shares or turbo), as the online
/// exchange snapshot (OnlineExchangeDTO.info) hands it to the tribute exchange.
class ContractInfo(
    val id: UUID,
    val kind: InvestmentKind,
    val title: String,
    val amount: Int,
    val value: Int,
    val ratePercent: Int,
    val weeksTotal: Int,
    val weeksHeld: Int,
    val shares: Int,
    val entryPrice: Int,
    val currentPrice: Int,
    val barrierPrice: Int,
    val knockedOut: Boolean
)
