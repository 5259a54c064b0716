package skip.lib

import kotlin.jvm.internal.f0
import kotlin.u
import skip.foundation.DecodingHelper

/**
 * Same body as DecodeIfPresentU102; separate binding, same nullable result type.
 */
val DecodeIfPresentU11: (UnkeyedDecodingContainer) -> u? = { v -> DecodingHelper.decodeU(f0.a, u::class.java, v) }
