package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Byte branch of the type dispatch used when decoding a sign-in response. */
object SignInByteDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Any errors thrown while decoding go straight to the caller.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Byte::class) as SignInResponse
    }
}
