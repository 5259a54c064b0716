package skip.lib

import kotlin.jvm.internal.f0
import kotlin.x
import skip.foundation.DecodingHelper

/**
 * Same body as DecodeIfPresentX103; null passes straight through to callers.
 */
val DecodeIfPresentX116: (UnkeyedDecodingContainer) -> x? = { v -> DecodingHelper.decodeX(f0.a, x::class.java, v) }
