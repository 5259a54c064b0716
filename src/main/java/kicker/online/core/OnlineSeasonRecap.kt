/*
 * Turns an online league's season bundle into a SeasonRecap and tracks, per league and season,
 * whether that recap has been opened. build finds the own club, mirrors a GameState from the
 * bundle through OnlineMirrorBuilder, gathers transfers, cup steps and human-duel entries through
 * extras and duel, then hands all three to SeasonRecapBuilder. The seen flag lives in UserDefaults
 * under the key from seenKey, so isSeen and markSeen always agree on the key format, and
 * shouldCatchUp decides whether a recap is due at all.
 */
package kicker.online.core

import kicker.game.core.GameState
import kicker.game.core.SeasonRecapExtras
import kicker.game.core.SeasonCupStep
import kicker.game.core.SeasonRecap
import kicker.game.core.SeasonRecapBuilder
import kicker.game.core.SeasonRecapDuelEntry
import kicker.game.core.SeasonTransferRecord

import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.lowercased
import skip.lib.sref

// Assembles the season recap for an online league.
//
// The build feeds SeasonRecapBuilder with a season-scoped GameState mirrored from the
// server bundle (OnlineMirrorBuilder dataset mode). The server bundle adds what that
// GameState can't carry (transfers, cup ladder) via SeasonRecapExtras, and supplies the
// human-duel entries.
class OnlineSeasonRecap {

    companion object {

        // Builds the online season recap. Returns null when the league has no own club
        // or its id is not a UUID.
        fun build(bundle: SeasonRecapBundleDTO, pointsPerWin: Int, startYear: Int, currencyLabel: String?, moneyScale: Int?, world: String): SeasonRecap? {

            // Anchor the season dataset on the client's own club. No owned club => nothing to build.
            val own = bundle.clubs.first(where = { it -> it.isOwn })
            // first(where:) returns the first club flagged isOwn, so if several clubs are flagged
            // only the first anchors the recap.
            if (own == null) {
                return null
            }
            // A club id that UUID cannot parse surfaces as NullReturnException, which becomes null
            // and ends the build; the raw string own.id, not the UUID, is what the mirror and the
            // duel entries compare against.
            val ownUUID = (try { UUID(own.id) } catch (e: NullReturnException) { null }) ?: return null

            // Mirror the dataset-mode GameState straight from the bundle.
            val gs: GameState = OnlineMirrorBuilder.build(OnlineMirrorInput(bundle.clubs, own.id, 34, bundle.seasonNumber, bundle.finances?.capital ?: 0, pointsPerWin, startYear, bundle.players, null, bundle.finances, null, bundle.matches, null, currencyLabel, moneyScale, world, null))

            // Server-owned extras + the human-duel entries ride along as plain values.
            val xs = extras(response = bundle.recap, clubs = bundle.clubs, ownClubID = own.id)

            // The builder gets the UUID form of the own club, while extras and duel matched on the
            // raw string id.
            return SeasonRecapBuilder.build(gs, ownUUID, xs)
        }

        // Projects the bundle's human clubs into the duel entries the recap card reads.
        fun duel(clubs: Array<SeasonClubDTO>, ownClubID: String): Array<SeasonRecapDuelEntry> {

            // Entries keep the input order of clubs, and the own club is included when it is
            // human.
            var entries = arrayOf<SeasonRecapDuelEntry>()
            for (dto in clubs.sref()) {
                // isHuman is optional, and null counts as not human, so such clubs are skipped.
                if (dto.isHuman != true) {
                    continue
                }
                // The display name falls back to the club name only when managerName is null, so
                // an empty string is kept, and a missing score becomes 0. For example, clubs A
                // (own, human), B (human) and C (not human) give two entries, with only A's own
                // flag true.
                entries.append(SeasonRecapDuelEntry(dto.managerName ?: dto.name, dto.name, dto.managerScore ?: 0, dto.id == ownClubID))
            }
            return entries.sref()
        }

        // Server-owned recap extras: transfers + cup ladder. Absent recap (no transfers,
        // no cup) is just empty extras.
        fun extras(response: SeasonRecapResponseDTO?, clubs: Array<SeasonClubDTO>, ownClubID: String): SeasonRecapExtras {

            // A null response leaves both lists empty, but the duel entries are still built from
            // clubs, so the recap keeps its duel card.
            val transfers = response?.transfers ?: arrayOf<SeasonTransferRecord>()
            val cup = response?.cupSteps ?: arrayOf<SeasonCupStep>()
            val duel = duel(clubs, ownClubID)
            return SeasonRecapExtras(transfers, cup, duel)
        }

        // MARK: - Seen-key persistence (key: kicker.recapSeen.<lowercased leagueID>.<season>)

        // True once the online season recap has been opened for the given season.
        fun isSeen(leagueID: String, seasonNumber: Int): Boolean {

            // bool(forKey:) yields false for a key that was never written, so a season that has
            // not been opened reads as unseen.
            return UserDefaults.standard.bool(forKey = seenKey(leagueID, seasonNumber))
        }

        // Marks the online season recap read.
        fun markSeen(leagueID: String, seasonNumber: Int) {

            // Only ever writes true, and nothing here clears the flag.
            UserDefaults.standard.set(true, forKey = seenKey(leagueID, seasonNumber))
        }

        /**
         * The league id is lowercased so ids that differ only in case share one flag. For example,
         * league "AB" in season 3 gives kicker.recapSeen.ab.3.
         */
        fun seenKey(leagueID: String, seasonNumber: Int): String {

            return "kicker.recapSeen." + leagueID.lowercased() + "." + seasonNumber.toString()
        }

        // Catch-up offer rule for the online path. Season 1 has no last season => no
        // recap, ever. From season 2 on, the recap is offered while currentMatchday == 0.
        fun shouldCatchUp(seasonNumber: Int, currentMatchday: Int): Boolean {

            // For example, season 2 at matchday 0 gives true, while season 2 at matchday 1 and
            // season 1 at matchday 0 both give false.
            return seasonNumber > 1 && currentMatchday == 0
        }
    }
}
