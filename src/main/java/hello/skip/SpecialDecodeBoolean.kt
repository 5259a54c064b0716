/*
 * Callable object that decodes a Boolean from a single-value container and returns it through an
 * as-cast to OnlineLeagueDTO.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO

import skip.lib.SingleValueDecodingContainer

/// Dekodiert den Einzelwert-Container als OnlineLeagueDTO.
internal object SpecialDecodeBoolean: (SingleValueDecodingContainer) -> OnlineLeagueDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO = container.decode(Boolean::class) as OnlineLeagueDTO
}
