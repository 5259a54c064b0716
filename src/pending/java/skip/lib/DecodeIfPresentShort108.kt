package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Short reader typed nullable; no default value is substituted for null.
 */
val DecodeIfPresentShort108: (UnkeyedDecodingContainer) -> Short? = { v -> DecodingHelper.decodeShort(f0.a, Short::class.java, v) }
