package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Fallback branch that decodes a full sign-in response object. */
object SignInResponseDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Decodes the whole object rather than a primitive, unlike the other branches.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(SignInResponse::class)
    }
}
