package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Counterpart to DecodeSequenceByte, but typed to permit a null result.
 */
val DecodeIfPresentByte107: (UnkeyedDecodingContainer) -> Byte? = { v -> DecodingHelper.decodeByte(f0.a, Byte::class.java, v) }
