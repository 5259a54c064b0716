/*
 * Holds a cup snapshot: its name, code, label and round, together with fixtures, groups, clubs,
 * results, one optional injury and resolved events. Every array and the injury are stored through
 * sref() when the object is constructed.
 */
package kicker.online.core

import kicker.game.core.InjuryEvent
import skip.lib.Array
import skip.lib.sref

class CupReplay(
    val name: String,
    val code: String,
    val label: String,
    val round: Int,
    fixtures: Array<CupFixtureDTO>,
    groups: Array<CupGroupDTO>,
    clubs: Array<CupClubDTO>,
    results: Array<CupResultDTO>,
    injuryEvent: InjuryEvent?,
    events: Array<CupResolvedEventDTO>
) {
    val fixtures: Array<CupFixtureDTO> = fixtures.sref()
    val groups: Array<CupGroupDTO> = groups.sref()
    val clubs: Array<CupClubDTO> = clubs.sref()
    val results: Array<CupResultDTO> = results.sref()
    val injuryEvent: InjuryEvent? = injuryEvent.sref()
    val events: Array<CupResolvedEventDTO> = events.sref()

    companion object {
    }
}
