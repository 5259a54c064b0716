/*
 * Callable object that decodes a Short from a single-value container and returns it through an
 * as-cast to OnlineLeagueDTO.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO

import skip.lib.SingleValueDecodingContainer

/// Dekodiert den Einzelwert-Container als OnlineLeagueDTO.
internal object SpecialDecodeShort: (SingleValueDecodingContainer) -> OnlineLeagueDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO = container.decode(Short::class) as OnlineLeagueDTO
}
