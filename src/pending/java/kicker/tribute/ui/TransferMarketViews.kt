/*
 * Builds the transfer market screen as extension functions on TributeTransferView, each returning
 * a ComposeBuilder view that composes its children in order into the shared ComposeContext.
 * transferBody stacks a title header above modeContent, which switches on the view's mode property
 * to show the menu, buy list, roster grid for selling, reclaim list, sorted offers, scouting setup
 * or a closed notice. Menu buttons change mode and back buttons call backAction, so navigation
 * runs through state held on the view itself; selectedPlayer drives the separate player detail.
 */
package kicker.tribute.ui

import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.ForEach
import skip.ui.GridItem
import skip.ui.HStack
import skip.ui.LazyVGrid
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.linvokeComposable

/**
 * Wraps the two-column roster grid in a scroll view; sellContent reuses it as the sell screen.
 */
internal fun TributeTransferView.selectContent(): View = ComposeBuilder { composectx: ComposeContext ->
    ScrollView { rosterGrid() }.Compose(composectx)
    ComposeResult.ok
}

internal fun TributeTransferView.scrollingListWithBack(): View = ComposeBuilder { composectx: ComposeContext ->
    ScrollView { listContent() }.Compose(composectx)
    // The back button is composed after the scroll view rather than inside it, so it does not
    // scroll with the list.
    PrimaryMenuButton("Zurück", { backAction() })
        .frame(maxWidth = 320.0)
        .padding(Edge.Set.bottom, 18.0)
        .Compose(composectx)
    ComposeResult.ok
}

internal fun TributeTransferView.closedNotice(): View = ComposeBuilder { composectx: ComposeContext ->
    Spacer().Compose(composectx)
    Text("Der Transfermarkt ist bis gegen Ende der Saison geschlossen.")
        .font(RetroFont.bold(28.0))
        .foregroundColor(Color.positiveColor)
        .multilineTextAlignment(TextAlignment.center)
        .padding(Edge.Set.horizontal, 60.0)
        .Compose(composectx)
    Spacer().Compose(composectx)
    PrimaryMenuButton("Weiter", { backAction() })
        .frame(maxWidth = 320.0)
        .padding(Edge.Set.bottom, 24.0)
        .Compose(composectx)
    ComposeResult.ok
}

internal fun TributeTransferView.paddedRows(): View = ComposeBuilder { composectx: ComposeContext ->
    VStack(spacing = 0.0) { listRows() }
        .padding(Edge.Set.vertical, 8.0)
        .Compose(composectx)
    ComposeResult.ok
}

internal fun TributeTransferView.menuButtons(): View = ComposeBuilder { composectx: ComposeContext ->
    makeButton("Spieler kaufen", Color.green, "Transferliste durchsuchen und Gebote abgeben", { mode = TransferMode.buy })
        .Compose(composectx)
    makeButton("Spieler verkaufen", Color.cyan, "Eigene Spieler auf die Transferliste setzen", { mode = TransferMode.sell })
        .Compose(composectx)
    makeButton("Von Liste nehmen", Color.yellow, "Gelistete Spieler wieder zurückziehen", { mode = TransferMode.reclaim })
        .Compose(composectx)
    makeButton("Verhandlungen", Color.red, "Eingegangene Kaufangebote bearbeiten", { mode = TransferMode.negotiations })
        .Compose(composectx)
    // Scouting is only offered outside the original transfer market rules
    if (!league.edition.usesOriginalTransferMarket) {
        makeButton("Scout beauftragen", Color.accentColor, "Spieler nach Position und Höchstpreis suchen lassen", { mode = TransferMode.scout })
            .Compose(composectx)
    }
    ComposeResult.ok
}

internal fun TributeTransferView.rosterGrid(): View = ComposeBuilder { composectx: ComposeContext ->
    LazyVGrid(
        columns = arrayOf(GridItem(GridItem.Size.flexible(), spacing = 22.0), GridItem(GridItem.Size.flexible(), spacing = 22.0)),
        spacing = 22.0
    ) { rosterTiles() }
        .padding(Edge.Set.horizontal, 40.0)
        .padding(Edge.Set.vertical, 32.0)
        .frame(maxWidth = 1000.0)
        .frame(maxWidth = Double.infinity)
        .Compose(composectx)
    ComposeResult.ok
}

internal fun TributeTransferView.rosterTiles(): View = ComposeBuilder { composectx: ComposeContext ->
    ForEach(league.ownRoster) { player -> rosterTile(player) }.Compose(composectx)
    ComposeResult.ok
}

internal fun TributeTransferView.playerDetail(): View = ComposeBuilder { composectx: ComposeContext ->
    Color.backgroundColor.Compose(composectx)
    // Reading selectedPlayer once into a local keeps the null check and the use on the same value.
    val player = selectedPlayer
    if (player != null) {
        // The callback clears selectedPlayer, so the next composition falls through to the empty
        // placeholder.
        PlayerRowView(league, player, { selectedPlayer = null })
            .id(player.id)
            .Compose(composectx)
    } else {
        VStack(spacing = 16.0) { EmptyView() }.Compose(composectx)
    }
    ComposeResult.ok
}

internal fun TributeTransferView.transferBody(): View = ComposeBuilder { composectx: ComposeContext ->
    VStack(spacing = 0.0) { transferContent() }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .background(Color.backgroundColor)
        .Compose(composectx)
}

internal fun TributeTransferView.transferContent(): View = ComposeBuilder { composectx: ComposeContext ->
    TitleHeader("TRANSFERMARKT", this::backAction).Compose(composectx)
    modeContent().Compose(composectx)
    ComposeResult.ok
}

// Picks the screen for the current transfer mode.
internal fun TributeTransferView.modeContent(): View = ComposeBuilder { composectx: ComposeContext ->
    when (mode) {
        TransferMode.menu -> {
            VStack(spacing = 0.0) { menuButtons() }.Compose(composectx)
        }
        TransferMode.buy -> {
            val players = league.transferMarketPlayers()
            HStack(spacing = 0.0) { buyList(players) }.Compose(composectx)
        }
        TransferMode.sell -> {
            sellContent().Compose(composectx)
        }
        TransferMode.reclaim -> {
            // Only own players flagged as transfer listed can be withdrawn; with none flagged the
            // list is empty.
            val listed = league.ownRoster.filter { it.isTransferListed }
            VStack(spacing = 0.0) { reclaimList(listed) }.Compose(composectx)
        }
        TransferMode.negotiations -> {
            // The comparator puts larger amounts first, so offers of 500, 1200 and 800 are listed
            // as 1200, 800, 500.
            val offers = league.transferOffers().sorted { lhs, rhs -> lhs.amount > rhs.amount }
            VStack(spacing = 0.0) { offerList(offers) }.Compose(composectx)
        }
        TransferMode.scout -> {
            // Its closing callback sets mode back to menu instead of calling backAction.
            TributeScoutingSetupView(league, false, { mode = TransferMode.menu }).Compose(composectx)
        }
        TransferMode.closed -> {
            // The full-size frame gives the spacers in closedNotice room to center the message
            // vertically.
            VStack(spacing = 24.0) { closedNotice() }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .Compose(composectx)
        }
    }
    ComposeResult.ok
}

internal fun TributeTransferView.sellContent(): View = ComposeBuilder { composectx: ComposeContext ->
    linvokeComposable { selectContent().Compose(composectx) }
    ComposeResult.ok
}
