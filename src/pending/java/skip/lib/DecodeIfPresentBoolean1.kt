package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Declared type is nullable, so callers must handle a null result.
 */
val DecodeIfPresentBoolean1: (UnkeyedDecodingContainer) -> Boolean? = { v -> DecodingHelper.decodeBoolean(f0.a, Boolean::class.java, v) }
