/*
 * Function object that decodes a single Double from the given container, then casts the result to
 * OnlineLeagueDTO.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

private object KickerWelcomeViewDecodeDouble : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Double::class) as OnlineLeagueDTO
    }
}
