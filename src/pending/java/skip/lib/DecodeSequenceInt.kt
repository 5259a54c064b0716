package skip.lib

import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Decodes each sequence element as Int; the container itself is not wrapped.
 */
val DecodeSequenceInt = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeInt(f0.a, Int::class.java,sequence) }
