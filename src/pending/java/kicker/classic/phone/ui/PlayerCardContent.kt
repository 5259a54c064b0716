package kicker.classic.phone.ui

import androidx.compose.runtime.Composable

import kicker.tribute.ui.TributeTransferOffer

import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

// Outlined card around the transfer offer.
internal fun playerCardFrame(_source: ClassicTransferView, transfer: TributeTransferOffer): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    VStack(HorizontalAlignment.leading, 4.0, PlayerCardPart(transfer, _source))
        .padding(10.0)
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .overlay(Rectangle().stroke(Color.phoneAccent.opacity(0.5), 1.5))
        .Compose(composectx)
    ComposeResult.ok
}

// Player name, offer, market value and the action row.
internal fun playerCardBody(transfer: TributeTransferOffer, _source: ClassicTransferView): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Text(transfer.player.name.uppercased()).font(RetroFont.bold(17.0)).foregroundColor(Color.phoneHeadline).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
    Text("${transfer.title} bietet ${_source.game.money(transfer.rank)}").font(RetroFont.body(18.0)).foregroundColor(Color.phoneAccent).lineLimit(2).minimumScaleFactor(0.6).Compose(composectx)
    Text("Marktwert: ${_source.game.money(transfer.player.transferValue)}").font(RetroFont.body(15.0)).foregroundColor(Color.phoneAccent.opacity(0.7)).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
    HStack(spacing = 10.0, content = PlayerCardPart(_source, transfer, 1))
        .padding(Edge.Set.top, 4.0)
        .Compose(composectx)
    ComposeResult.ok
}

// The two action buttons, pushed to the leading edge.
internal fun playerCardActions(_source: ClassicTransferView, transfer: TributeTransferOffer): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Button(PlayerCardPart(_source, transfer, 2), androidx.sqlite.db.framework.b(23)).buttonStyle(ButtonStyle.plain).Compose(composectx)
    Button(PlayerCardPart(_source, transfer, 3), androidx.sqlite.db.framework.b(24)).buttonStyle(ButtonStyle.plain).Compose(composectx)
    Spacer(0.0).Compose(composectx)
    ComposeResult.ok
}
