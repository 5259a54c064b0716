package skip.lib

import kotlin.jvm.internal.f0
import kotlin.q
import skip.foundation.DecodingHelper

/**
 * Same helper as DecodeSequenceQ, but typed to allow a null result.
 */
val DecodeIfPresentQ100: (UnkeyedDecodingContainer) -> q? = { v -> DecodingHelper.decodeQ(f0.a, q::class.java, v) }
