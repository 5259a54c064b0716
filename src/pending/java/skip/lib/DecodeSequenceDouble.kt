package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Double reader; matches the Float one except for helper and class token.
 */
val DecodeSequenceDouble = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeDouble(f0.a, Double::class.java, sequence) }
