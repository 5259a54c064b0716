package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * String reader; the declared nullable type lets a null result through.
 */
val DecodeIfPresentString106: (UnkeyedDecodingContainer) -> String? = { v -> DecodingHelper.decodeString(f0.a, String::class.java, v) }
