package skip.lib

import kotlin.b0
import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Nullable result type; callers must expect null as well as a value.
 */
val DecodeIfPresentB010: (UnkeyedDecodingContainer) -> b0? = { v -> DecodingHelper.decodeB0(f0.a, b0::class.java, v) }
