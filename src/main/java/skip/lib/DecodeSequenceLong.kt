/*
 * Untyped lambda over decodeLong; its type is inferred from that helper's return type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeSequenceLong = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeLong(ReflectionFactory(), Long::class.java, sequence) }
