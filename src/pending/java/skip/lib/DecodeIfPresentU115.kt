package skip.lib

import kotlin.jvm.internal.f0
import kotlin.u
import skip.foundation.DecodingHelper

/**
 * Third binding with the DecodeIfPresentU102 body; result type is nullable.
 */
val DecodeIfPresentU115: (UnkeyedDecodingContainer) -> u? = { v -> DecodingHelper.decodeU(f0.a, u::class.java, v) }
