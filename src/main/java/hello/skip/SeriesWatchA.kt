/*
 * Identifies one game of a series for display, keyed by series and game number.
 */
package hello.skip

import kicker.online.core.SeriesGameDTO
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.sref

internal class SeriesWatchA: Identifiable<String> {
    internal val seriesID: String
    internal val kind: String
    internal val games: Array<SeriesGameDTO>
    internal val gameNr: Int
    @Suppress("NAME_SHADOWING")
    constructor(seriesID: String, kind: String, games: Array<SeriesGameDTO>, gameNr: Int) {
        this.seriesID = seriesID
        this.kind = kind
        this.games = games.sref()
        this.gameNr = gameNr
    }

    /**
     * For example "S1" and game 3 give "S1-3"; kind is not part of the id.
     */
    override val id: String
        get() = seriesID + "-" + skip.lib.String(gameNr)
}
