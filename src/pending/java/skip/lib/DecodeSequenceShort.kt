package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Same shape as the Byte reader; Short::class.java selects the target type.
 */
val DecodeSequenceShort = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeShort(f0.a, Short::class.java, sequence) }
