/*
 * Untyped lambda over decodeShort; its type is inferred from that helper's return type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeSequenceShort = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeShort(ReflectionFactory(), Short::class.java, sequence) }
