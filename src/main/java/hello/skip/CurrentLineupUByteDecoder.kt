package hello.skip

import kicker.online.core.LineupDTO
import skip.lib.SingleValueDecodingContainer

/** UByte branch of the type dispatch used when decoding a lineup. */
object CurrentLineupUByteDecoder : (SingleValueDecodingContainer) -> Any {

    /**
     * Returns Any so this fits the shared (SingleValueDecodingContainer) -> Any branch signature.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UByte::class) as LineupDTO
    }
}
