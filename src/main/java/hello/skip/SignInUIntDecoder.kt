package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** UInt branch of the type dispatch used when decoding a sign-in response. */
object SignInUIntDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Reads a single value, so the container must hold exactly one.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UInt::class) as SignInResponse
    }
}
