package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Float reader; the helper receives the container unchanged with Float's class.
 */
val DecodeSequenceFloat = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeFloat(f0.a, Float::class.java, sequence) }
