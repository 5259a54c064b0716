/*
 * Builds the menu for a league hub. tabContent reads the tab index and adds one IPhoneMenuRow per
 * entry to the current compose context, in the order the rows are listed. Most rows pass a
 * HubDestination and a LeagueSheet fallback to openClassicA. A few rows set the sheet property
 * directly, set showRecapArchive, or call openCupLineupA, openReplay or openResults. Which rows
 * appear also depends on state read at compose time: cupEveningOffered, matchday and
 * league.edition.
 */
package hello.skip

import kicker.online.core.CupEveningLineupStrings
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.HubDestination
import skip.lib.MutableStruct
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ComposeView
import skip.ui.View

class LeagueTableView: View, MutableStruct {
    /**
     * Only league.edition is read here, and only in the last branch, to decide whether the season
     * recap row is added.
     */
    private val league: OnlineLeagueDTO

    // Menüzeilen des gewählten Hub-Tabs; jede Zeile öffnet ihren Bildschirm oder ihr Sheet.
    private fun tabContent(): ComposeView {
        // Each row is composed as soon as its Compose call runs, so the order of the calls is the
        // order on screen, and ComposeResult.ok is returned only after every row of the chosen
        // branch has been added.
        return ComposeView { composectx: ComposeContext ->
            when (tab) {
                0 -> {
                    IPhoneMenuRow(title = "Aufstellung", highlighted = true, kind = "hubIconLineup", onClick = { openClassicA(destination = HubDestination.lineup, fallback = LeagueSheet.lineup) }).Compose(composectx)
                    // When cupEveningOffered is true, tab 0 starts with two highlighted rows that
                    // share the hubIconLineup icon. The cup row calls openCupLineupA instead of
                    // openClassicA.
                    if (cupEveningOffered) {
                        IPhoneMenuRow(title = CupEveningLineupStrings.menuTitle, highlighted = true, kind = "hubIconLineup", onClick = { openCupLineupA() }).Compose(composectx)
                    }
                    IPhoneMenuRow(title = "Positionen", kind = "hubIconPositions", onClick = { openClassicA(destination = HubDestination.positions, fallback = LeagueSheet.positions) }).Compose(composectx)
                    // Bewertung passes no HubDestination. It sets sheet to evaluation directly, so
                    // this row never goes through openClassicA.
                    IPhoneMenuRow(title = "Bewertung", kind = "hubIconEval", onClick = { sheet = LeagueSheet.evaluation }).Compose(composectx)
                    IPhoneMenuRow(title = "Trainingslager", kind = "hubIconTraining", onClick = { openClassicA(destination = HubDestination.training, fallback = LeagueSheet.training) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spieltaktik", kind = "hubIconTactics", onClick = { openClassicA(destination = HubDestination.tactics, fallback = LeagueSheet.taktik) }).Compose(composectx)
                }

                1 -> {
                    // In tabs 1 and 2, as in the others, only the first row passes highlighted =
                    // true. The remaining rows use the default.
                    IPhoneMenuRow(title = "Transfermarkt", highlighted = true, kind = "hubIconTransfer", onClick = { openClassicA(destination = HubDestination.transfer, fallback = LeagueSheet.transfer) }).Compose(composectx)
                    IPhoneMenuRow(title = "Verträge", kind = "hubIconContracts", onClick = { openClassicA(destination = HubDestination.contracts, fallback = LeagueSheet.contracts) }).Compose(composectx)
                }

                2 -> {
                    IPhoneMenuRow(title = "Finanzen", highlighted = true, kind = "hubIconFinance", onClick = { openClassicA(destination = HubDestination.finance, fallback = LeagueSheet.finance) }).Compose(composectx)
                    IPhoneMenuRow(title = "Stadion", kind = "hubIconStadium", onClick = { openClassicA(destination = HubDestination.stadium, fallback = LeagueSheet.stadium) }).Compose(composectx)
                    IPhoneMenuRow(title = "Werbung", kind = "hubIconAdvertising", onClick = { openClassicA(destination = HubDestination.advertising, fallback = LeagueSheet.sponsor) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spielebilanz", kind = "hubIconGameBalance", onClick = { openClassicA(destination = HubDestination.gameBalance, fallback = LeagueSheet.balance) }).Compose(composectx)
                }

                3 -> {
                    // Like Bewertung, Ligainfo skips openClassicA and sets sheet to table
                    // directly.
                    IPhoneMenuRow(title = "Ligainfo", highlighted = true, kind = "hubIconLeague", onClick = { sheet = LeagueSheet.table }).Compose(composectx)
                    IPhoneMenuRow(title = "Statistiken", kind = "hubIconStats", onClick = { openClassicA(destination = HubDestination.statistics, fallback = LeagueSheet.stats) }).Compose(composectx)
                    IPhoneMenuRow(title = "Managerpunkte", kind = "hubIconPoints", onClick = { openClassicA(destination = HubDestination.managerPoints, fallback = LeagueSheet.managerPoints) }).Compose(composectx)
                    // The replay and results rows need matchday above zero. With matchday 0, tab 3
                    // shows only its three fixed rows, and with matchday 1 it shows all five.
                    if (matchday > 0) {
                        // These two rows use SF Symbol names through symbol instead of a hub icon
                        // kind, as every row in the else branch does.
                        IPhoneMenuRow(title = "Mein Spiel ansehen", symbol = "play.fill", onClick = { openReplay() }).Compose(composectx)
                        IPhoneMenuRow(title = "Ergebnisse", symbol = "list.bullet", onClick = { openResults() }).Compose(composectx)
                    }
                }

                else -> {
                    // Seven of the eight rows here pass LeagueSheet.misc as their fallback and
                    // differ only in the HubDestination. Managerinfo is the one row with its own
                    // managerInfo fallback.
                    IPhoneMenuRow(title = "Über", highlighted = true, symbol = "info.circle.fill", onClick = { openClassicA(destination = HubDestination.miscAbout, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Managerinfo", symbol = "person.fill", onClick = { openClassicA(destination = HubDestination.managerInfo, fallback = LeagueSheet.managerInfo) }).Compose(composectx)
                    IPhoneMenuRow(title = "Top-8 Managerliste", symbol = "star.fill", onClick = { openClassicA(destination = HubDestination.miscTop8, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Teamname/Trikots", symbol = "pencil", onClick = { openClassicA(destination = HubDestination.miscRename, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Schwierigkeitsstufe", symbol = "gearshape.fill", onClick = { openClassicA(destination = HubDestination.miscDifficulty, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spielstand speichern", symbol = "checkmark", onClick = { openClassicA(destination = HubDestination.miscSave, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Cloud-Spielstände", symbol = "list.bullet", onClick = { openClassicA(destination = HubDestination.miscCloud, fallback = LeagueSheet.misc) }).Compose(composectx)
                    IPhoneMenuRow(title = "Spielstand beenden", symbol = "xmark", onClick = { openClassicA(destination = HubDestination.miscEndGame, fallback = LeagueSheet.misc) }).Compose(composectx)
                    // Saisonrückblicke gibt es nur in der Tribute-Edition.
                    if (league.edition == "tribute") {
                        // This row only sets showRecapArchive to true. It changes neither sheet
                        // nor any destination.
                        IPhoneMenuRow(title = "Saisonrückblicke", symbol = "list.bullet", onClick = { showRecapArchive = true }).Compose(composectx)
                    }
                }
            }
            ComposeResult.ok
        }
    }

}
