package skip.lib

import kotlin.jvm.internal.f0
import kotlin.u
import skip.foundation.DecodingHelper

/**
 * Nullable return declared explicitly; the lambda itself adds no null check.
 */
val DecodeIfPresentU102: (UnkeyedDecodingContainer) -> u? = { v -> DecodingHelper.decodeU(f0.a, u::class.java, v) }
