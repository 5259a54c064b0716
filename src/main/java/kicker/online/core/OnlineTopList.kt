/*
 * Turns a league's club list into Manager objects for the top list, one per qualifying club, in
 * the clubs' input order.
 */
package kicker.online.core

import kicker.game.core.Manager

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.sref

// Top list for an online league, summarizing the league's clubs into value-type manager
// summaries: each human (or own) club contributes its `managerScore` (0 when absent);
// clubs that are neither human nor own and clubs whose id is not a UUID drop out.
// A club without a manager name is listed under its club name.
class OnlineTopList {

    companion object {

        fun managers(clubs: Array<SeasonClubDTO>): Array<Manager> {

            var out = arrayOf<Manager>()

            for (dto in clubs.sref()) {
                // A club passes if isHuman is true or isOwn is true, so a null isHuman drops the
                // club unless it is the own club.
                if (dto.isHuman != true && !dto.isOwn) {
                    continue
                }

                val uuid = (try { UUID(dto.id) } catch (e: NullReturnException) { null })
                if (uuid == null) {
                    continue
                }

                // Unlike the duel entries, an empty managerName also falls back to the club name
                // here.
                val name = if ((dto.managerName ?: "").isEmpty()) dto.name else (dto.managerName ?: dto.name)
                val score = dto.managerScore ?: 0

                val man: Manager = Manager(name, uuid)
                // The integer managerScore is stored on the manager as a Double.
                man.score = score.toDouble()
                out.append(man)
            }

            return out.sref()
        }
    }
}
