/*
 * Refreshes the league table screen's state from the API in one pass. The season is fetched first
 * and sets the matchday, status and shown tier; clubs, own squad, lineup, results, finances,
 * stadium, sponsors and market follow. Most later fetches have their own try, so a failure gives
 * null and either keeps the old value or falls back to an empty default. Only the season call and
 * other unguarded steps reach the outer catch, which writes the error into status.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import kicker.online.core.TransferOfferDTO

import skip.lib.Dictionary
import skip.lib.Set
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.setOf
import skip.lib.sref

internal suspend fun LeagueTableView.load() {
        try {
            val s = api.season(league.id); matchday = s.currentMatchday
            // The season as the kickoff warning, the ready matchday (relegation) and the season-over wait read it.
            kickoffWarningSeason = s
            seasonNumber = s.seasonNumber
            seasonStatus = s.status ?: ""
            // Remembering the season number runs checkMissedRecap once per season, not on every
            // reload.
            if (catchUpCheckedSeason != s.seasonNumber) {
                catchUpCheckedSeason = s.seasonNumber
                checkMissedRecap()
            }
            scheduleIndex = s.scheduleIndex ?: 0
            nextEntryKind = s.nextEntry?.kind ?: "league"
            showsUEFA = s.showsInternationalCup
            nextMatchdayAtISO = s.nextMatchdayAt
            // Cup-Spielpläne (DFB/UEFA); bei Fehler null.
            cupDTO = try { api.cupDFB(league.id) } catch (_: Throwable) { null }
            uefaCupDTO = try { api.cupUEFA(league.id) } catch (_: Throwable) { null }
            var allClubs = s.clubs.sref()
            // Ausstehende Umbenennung (Verein/Manager) auf die eigene Zeile anwenden,
            // bis der Server den neuen Namen selbst liefert.
            pendingOwnClubName?.let { override ->
                allClubs.firstIndex(where = { it.isOwn })?.let { indexOf ->
                    if (allClubs[indexOf].name == override) {
                        // The server now reports the pending name itself, so the override is
                        // dropped and later reloads leave the row alone.
                        pendingOwnClubName = null
                    } else {
                        // Until then the row is patched on each reload. For example, with "A"
                        // pending and the server still sending "B", the row shows "A".
                        allClubs[indexOf].name = override
                    }
                }
            }
            pendingManagerName?.let { override ->
                allClubs.firstIndex(where = { it.isOwn })?.let { indexOf ->
                    if (allClubs[indexOf].managerName == override) {
                        pendingManagerName = null
                    } else {
                        allClubs[indexOf].managerName = override
                    }
                }
            }
            // Angezeigte Liga = die, in der man spielt (eigenes Team), sonst höchste (kleinste Zahl).
            val ownClub = allClubs.first { it.isOwn }
            // Uses the own club's tier when there is one, else the smallest positive tier, else 1.
            // For example, tiers [0, 3, 2] with no own club give 2.
            val tier = ownClub?.leagueTier ?: allClubs.map { it.leagueTier }.filter { it > 0 }.min() ?: 1
            tierName = ligaName(of = tier)
            ownTierVal = tier
            this.allClubs = allClubs
            // Only clubs of the shown tier are listed, in ascending table position.
            clubs = allClubs.filter { it.leagueTier == tier }.sorted(by = { a, b -> a.position < b.position })
            ownClubID = ownClub?.id; ownName = ownClub?.name ?: ""

            // Eigene Spieler, Angebote, Sponsorangebote, Toto-Scheine und Aufstellung.
            ownPlayersDTO = (try { api.ownPlayers(league.id) } catch (_: Throwable) { null }) ?: arrayOf<PlayerDTO>()
            // A failed fetch here empties the list, while sponsor offers and toto tickets just
            // below keep their previous value.
            ownOffersDTO = (try { api.ownOffers(league.id) } catch (_: Throwable) { null }) ?: arrayOf<TransferOfferDTO>()
            (try { api.sponsorOffers(league.id) } catch (_: Throwable) { null })?.let { sponsorOffersDTO = it }
            (try { api.totoTickets(league.id) } catch (_: Throwable) { null })?.let { totoTicketsDTO = it }
            val lu = try { api.currentLineup(league.id) } catch (_: Throwable) { null }
            // Tactic is clamped to 0...4: 7 becomes 4 and -1 becomes 0. Without a lineup, the IDs
            // are empty and the tactic is 2.
            if (lu != null) { ownLineupIDs = lu.lineupPlayerIDs; ownTacticLoaded = kotlin.math.max(0, kotlin.math.min(4, lu.tactic)) }
            else { ownLineupIDs = arrayOf<String>(); ownTacticLoaded = 2 }
            // Vereinsnamen, Trikotfarben und Trikotsponsoren je Verein.
            val nm: Dictionary<String, String> = dictionaryOf()
            val t1: Dictionary<String, Int> = dictionaryOf()
            val t2: Dictionary<String, Int> = dictionaryOf()
            var sp: Dictionary<String, String> = dictionaryOf()
            for (c in allClubs.sref()) {
                // Missing jersey colours default to 0 and 5. Empty sponsor names are skipped, so
                // they never land in the map.
                nm[c.id] = c.name; t1[c.id] = c.trikot1 ?: 0; t2[c.id] = c.trikot2 ?: 5
                val n = c.jerseySponsorName
                if (n != null && n.isNotEmpty()) sp[c.id] = n
            }
            clubNames = nm
            clubT1 = t1
            // Per-club sponsor names win. The season-wide map is used only if no club has one.
            clubT2 = t2
            // Bevorzugt pro-Club-Feld; Fallback auf season-globales Feld.
            clubSponsor = if (sp.isEmpty()) (s.jerseySponsorByClubID ?: dictionaryOf()) else sp

            // Menschlich geführte Vereine: `human`-Flag des Servers, sonst `isOwn`.
            val hc: Set<String> = setOf()
            val mb: Dictionary<String, String> = dictionaryOf()
            for (c in allClubs.sref()) {
                // A null isHuman falls back to isOwn. Managers are recorded only for human clubs
                // with a non-empty name.
                if (c.isHuman ?: c.isOwn) {
                    hc.insert(c.id)
                    val mn = c.managerName
                    if (mn != null && mn.isNotEmpty()) mb[c.id] = mn
                }
            }
            humanClubIDs = hc; managerByClubID = mb

            // Gespielte Ergebnisse.
            (try { api.allResults(league.id) } catch (_: Throwable) { null })?.let { playedMatches = it.matches; _upcomingMatches.wrappedValue = it.upcoming ?: arrayOf() }

            // Eigenkapital und Finanzen.
            (try { api.finances(league.id) } catch (_: Throwable) { null })?.let {
                // Capital and the finances object are updated together, only when the call
                // succeeds.
                ownCapital = it.capital
                financesDTO = it
            }
            (try { api.stadium(league.id) } catch (_: Throwable) { null })?.let { _stadiumDTO.wrappedValue = it }

            // Werbeanbieter und Transfermarkt.
            (try { api.sponsors(league.id) } catch (_: Throwable) { null })?.let { ownSponsorsDTO = it }
            (try { api.transferList(league.id) } catch (_: Throwable) { null })?.let { marketPlayersDTO = it }
            // An empty list for the shown tier is reported as a status rather than as an error.
            if (clubs.isEmpty()) status = "Keine Vereine (Saison evtl. noch nicht gestartet)."
        } catch (e: Throwable) {
            // Fields assigned before the throw keep their new values. Only status reports the
            // failure.
            status = "Fehler: ${e.aserror()}"
        }
}
