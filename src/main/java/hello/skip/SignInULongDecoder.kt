package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** ULong branch of the type dispatch used when decoding a sign-in response. */
object SignInULongDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Any decoding errors from the container pass through to the caller.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(ULong::class) as SignInResponse
    }
}
