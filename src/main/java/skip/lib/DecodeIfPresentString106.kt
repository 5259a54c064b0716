/*
 * Lambda hands the container, a new ReflectionFactory and String's class to
 * DecodingHelper.decodeString.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentString106: (UnkeyedDecodingContainer) -> String? = { v -> DecodingHelper.decodeString(ReflectionFactory(), String::class.java, v) }
