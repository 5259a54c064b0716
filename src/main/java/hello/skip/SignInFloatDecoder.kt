package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Float branch of the type dispatch used when decoding a sign-in response. */
object SignInFloatDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Reads one value from the container and returns it as Any.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Float::class) as SignInResponse
    }
}
