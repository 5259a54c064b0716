package skip.lib

import kotlin.b0
import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Identical body to DecodeIfPresentB010; both exist as separate top-level bindings.
 */
val DecodeIfPresentB0101: (UnkeyedDecodingContainer) -> b0? = { v -> DecodingHelper.decodeB0(f0.a, b0::class.java, v) }
