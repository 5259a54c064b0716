package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** String branch of the type dispatch used when decoding a sign-in response. */
object SignInStringDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Typed as Any to match every other sign-in dispatch branch.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(String::class) as SignInResponse
    }
}
