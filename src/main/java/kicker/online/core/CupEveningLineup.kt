/*
 * Groups companion-only helpers for the evening cup-lineup prompt: text getters that forward to
 * CupEveningLineupStrings, a check for whether the prompt applies, and the lineup it starts from.
 */
package kicker.online.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.NullReturnException
import skip.lib.Set
import skip.lib.setOf
import skip.lib.sref

/** Offer selection and initial-lineup logic for the evening cup-lineup prompt. */
internal class CupEveningLineup {
    companion object {
        val blurb: String
            get() = CupEveningLineupStrings.blurb

        val menuTitle: String
            get() = CupEveningLineupStrings.menuTitle

        val screenTitle: String
            get() = CupEveningLineupStrings.screenTitle

        /** Offered only for the tribute edition (the default when none is given), when the own club plays
         * the cup round and the next entry kind is `dfbHome`, `dfbAway` or `dfb`. */
        fun isOffered(edition: String?, nextEntryKind: String?, ownClubPlaysCupRound: Boolean): Boolean {
            // For example, a null edition is read as "tribute" and passes, while "classic" returns
            // false at once.
            if ((edition ?: "tribute") != "tribute") {
                return false
            }
            if (!ownClubPlaysCupRound) {
                return false
            }
            return nextEntryKind == "dfbHome" || nextEntryKind == "dfbAway" || nextEntryKind == "dfb"
        }

        /** The saved lineup's valid UUIDs; nothing saved (or an empty list) falls back to the league lineup. */
        fun initialCupLineup(saved: Array<String>?, league: Set<UUID>): Set<UUID> {
            if (saved != null && !saved.isEmpty) {
                val valid = setOf<UUID>()
                for (s in saved.sref()) {
                    // A string for which UUID throws NullReturnException is skipped. For example,
                    // ["x", one valid id] yields a one-element set, and if no entry parses the
                    // result is empty rather than the league lineup.
                    val uuid = try { UUID(s) } catch (e: NullReturnException) { null }
                    if (uuid != null) {
                        valid.insert(uuid)
                    }
                }
                return valid.sref()
            }
            return league.sref()
        }
    }
}
