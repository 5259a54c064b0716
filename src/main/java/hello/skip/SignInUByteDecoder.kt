package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** UByte branch of the type dispatch used when decoding a sign-in response. */
object SignInUByteDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Errors from the container's decode call are not caught here.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UByte::class) as SignInResponse
    }
}
