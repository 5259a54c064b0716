package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Int branch of the type dispatch used when decoding a sign-in response. */
object SignInIntDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Returns Any so all sign-in branches share one function type.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Int::class) as SignInResponse
    }
}
