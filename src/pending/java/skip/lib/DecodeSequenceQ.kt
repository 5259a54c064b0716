package skip.lib

import kotlin.jvm.internal.f0
import kotlin.q
import skip.foundation.DecodingHelper

/**
 * Passes q's class token so the helper yields that type per element.
 */
val DecodeSequenceQ = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeQ(f0.a, q::class.java, sequence) }
