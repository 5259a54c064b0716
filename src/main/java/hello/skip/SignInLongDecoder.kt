package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Long branch of the type dispatch used when decoding a sign-in response. */
object SignInLongDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Any decoding failure is rethrown to the caller as is.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Long::class) as SignInResponse
    }
}
