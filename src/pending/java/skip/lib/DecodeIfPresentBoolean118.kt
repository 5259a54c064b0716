package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Third Boolean binding with this body; the result type permits null.
 */
val DecodeIfPresentBoolean118: (UnkeyedDecodingContainer) -> Boolean? = { v -> DecodingHelper.decodeBoolean(f0.a, Boolean::class.java, v) }
