package hello.skip

import kicker.online.core.SignInResponse
import skip.lib.SingleValueDecodingContainer

/** Short branch of the type dispatch used when decoding a sign-in response. */
object SignInShortDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * The container reads exactly one value for this branch.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Short::class) as SignInResponse
    }
}
