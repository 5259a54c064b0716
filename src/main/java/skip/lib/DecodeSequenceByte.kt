/*
 * Untyped lambda over decodeByte; its type is inferred from that helper's return type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeSequenceByte = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeByte(ReflectionFactory(), Byte::class.java, sequence) }
