package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Same body as DecodeIfPresentString106; callers must handle a null result.
 */
val DecodeIfPresentString119: (UnkeyedDecodingContainer) -> String? = { v -> DecodingHelper.decodeString(f0.a, String::class.java, v) }
