/*
 * Lambda hands the container, a new ReflectionFactory and Boolean's class to
 * DecodingHelper.decodeBoolean, typed Boolean?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentBoolean1: (UnkeyedDecodingContainer) -> Boolean? = { v -> DecodingHelper.decodeBoolean(ReflectionFactory(), Boolean::class.java, v) }
