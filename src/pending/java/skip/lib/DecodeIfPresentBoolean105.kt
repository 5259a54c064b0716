package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Same body as DecodeIfPresentBoolean1; result may be null per the type.
 */
val DecodeIfPresentBoolean105: (UnkeyedDecodingContainer) -> Boolean? = { v -> DecodingHelper.decodeBoolean(f0.a, Boolean::class.java, v) }
