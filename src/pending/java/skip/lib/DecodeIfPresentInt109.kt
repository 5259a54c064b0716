package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Int reader; any null from the helper reaches callers unchanged.
 */
val DecodeIfPresentInt109: (UnkeyedDecodingContainer) -> Int? = { v -> DecodingHelper.decodeInt(f0.a, Int::class.java, v) }
