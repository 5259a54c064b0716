/*
 * Fetches a league's events through an authenticated request and decodes the JSON array body into
 * LeagueEventDTO values. The status is checked first, so any code outside 200 to 299 throws
 * APIError.badStatus before the body is read. The top-level array is then read element by element
 * with one decoder picked by element type.
 */
package hello.skip

import kicker.online.core.LeagueEventDTO
import skip.foundation.JSONDecoder
import skip.foundation.URLSession
import skip.foundation.data
import skip.lib.Array
import skip.lib.UnkeyedDecodingContainer

internal suspend fun KickerAPI.leagueEventsBody(matchDay: Int?, leagueID: String): Array<LeagueEventDTO> {
    // For leagueID "L1" and matchDay 3 this gives /api/leagues/L1/events/all/3, while a null
    // matchDay drops the last segment.
    val path = if (matchDay != null) "/api/leagues/${leagueID}/events/all/${matchDay}" else "/api/leagues/${leagueID}/events/all"
    val (data, response) = URLSession.shared.data(request = this.request(path, authenticated = true))
    if (!(200 until 300).contains(this.status(response))) throw APIError.badStatus(this.status(response))
    val container = JSONDecoder().decoder(data).unkeyedContainer()
    // Pick the element decoder matching the element type
    val decoder: (UnkeyedDecodingContainer) -> Any = when (LeagueEventDTO::class) {
        Boolean::class -> LeagueEventsDecodeBoolean
        String::class -> LeagueEventsDecodeString
        Byte::class -> LeagueEventsDecodeByte
        Short::class -> LeagueEventsDecodeShort
        Int::class -> LeagueEventsDecodeInt
        Long::class -> LeagueEventsDecodeLong
        Float::class -> LeagueEventsDecodeFloat
        Double::class -> LeagueEventsDecodeDouble
        UByte::class -> LeagueEventsDecodeUByte
        UShort::class -> LeagueEventsDecodeUShort
        UInt::class -> LeagueEventsDecodeUInt
        ULong::class -> LeagueEventsDecodeULong
        else -> LeagueEventsDecodeObject
    }
    val arr = kotlin.collections.mutableListOf<LeagueEventDTO>()
    // Reads until the container reports isAtEnd, so an empty JSON array returns an empty Array.
    while (!container.isAtEnd) {
        arr.add(decoder(container) as LeagueEventDTO)
    }
    return Array(arr, true)
}
