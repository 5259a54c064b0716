/*
 * Untyped lambda over decodeInt; its type is inferred from that helper's return type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeSequenceInt = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeInt(ReflectionFactory(), Int::class.java,sequence) }
