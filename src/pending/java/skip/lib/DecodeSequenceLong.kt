package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Long counterpart of the Int reader; only helper and class token differ.
 */
val DecodeSequenceLong = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeLong(f0.a, Long::class.java, sequence) }
