package skip.lib

import kotlin.jvm.internal.f0
import kotlin.x
import skip.foundation.DecodingHelper

/**
 * No null check here; any null result comes from DecodingHelper.decodeX.
 */
val DecodeIfPresentX103: (UnkeyedDecodingContainer) -> x? = { v -> DecodingHelper.decodeX(f0.a, x::class.java, v) }
