package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** UShort branch of the type dispatch used when decoding a sign-in response. */
object SignInUShortDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Typed as Any so branches can be stored together in the dispatch.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UShort::class) as SignInResponse
    }
}
