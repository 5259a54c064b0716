/*
 * Untyped lambda over decodeDouble; its type is inferred from that helper's return type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeSequenceDouble = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeDouble(ReflectionFactory(), Double::class.java, sequence) }
