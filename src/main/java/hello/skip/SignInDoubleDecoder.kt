package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Double branch of the type dispatch used when decoding a sign-in response. */
object SignInDoubleDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * This branch has the same function type as the other sign-in branches.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Double::class) as SignInResponse
    }
}
