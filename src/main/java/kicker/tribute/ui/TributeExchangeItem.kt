package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Array

/// One club's quote at the exchange (price, its change in per mille, price history, bond rate), as
/// the online exchange snapshot (OnlineExchangeDTO.info) hands it to the tribute exchange.
class TributeExchangeItem(
    val clubID: UUID,
    val clubName: String,
    val league: Int,
    val price: Int,
    val changePermille: Int,
    val history: Array<Int>,
    val bondRate: Int
)
