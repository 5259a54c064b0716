package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Long reader typed nullable; same helper and class token as DecodeSequenceLong.
 */
val DecodeIfPresentLong110: (UnkeyedDecodingContainer) -> Long? = { v -> DecodingHelper.decodeLong(f0.a, Long::class.java, v) }
