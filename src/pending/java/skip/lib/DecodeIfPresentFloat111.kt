package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Float reader; nullable declared type, and no fallback value is supplied.
 */
val DecodeIfPresentFloat111: (UnkeyedDecodingContainer) -> Float? = { v -> DecodingHelper.decodeFloat(f0.a, Float::class.java, v) }
