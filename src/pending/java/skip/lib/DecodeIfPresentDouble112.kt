package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Double reader; the lambda adds no conversion beyond the helper's result.
 */
val DecodeIfPresentDouble112: (UnkeyedDecodingContainer) -> Double? = { v -> DecodingHelper.decodeDouble(f0.a, Double::class.java, v) }
