package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Passes the unkeyed container straight through; Byte::class.java selects the element type.
 */
val DecodeSequenceByte = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeByte(f0.a, Byte::class.java, sequence) }
