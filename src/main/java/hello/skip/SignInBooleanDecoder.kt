package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Boolean branch of the type dispatch used when decoding a sign-in response. */
object SignInBooleanDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Decode errors from the container reach the caller unchanged.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Boolean::class) as SignInResponse
    }
}
