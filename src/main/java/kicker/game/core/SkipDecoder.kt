/*
 * Makes one-value decoding functions chosen by index. invoke casts its argument to an
 * UnkeyedDecodingContainer, reads one value of the class that the index picks, and casts it to
 * Int, StadiumExpansion or Investment. The companion holds prebuilt instances for indices 0 to 29
 * for reuse. An instance holds nothing but its index, so one object can serve any number of
 * containers.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Decodes a single value from an UnkeyedDecodingContainer; the index selects the decoded and returned type.
 */
class SkipDecoder(val index: Int) : (Any?) -> Any? {
  /**
   * The fields are created together when the companion initializes. skipDecoderTwentyNine, like
   * any index above 28, runs the else branch.
   */
  companion object {
    val skipDecoderZero = SkipDecoder(0)
    val skipDecoderOne = SkipDecoder(1)
    val skipDecoderTwo = SkipDecoder(2)
    val skipDecoderThree = SkipDecoder(3)
    val skipDecoderFour = SkipDecoder(4)
    val skipDecoderFive = SkipDecoder(5)
    val skipDecoderSix = SkipDecoder(6)
    val skipDecoderSeven = SkipDecoder(7)
    val skipDecoderEight = SkipDecoder(8)
    val skipDecoderNine = SkipDecoder(9)
    val skipDecoderTen = SkipDecoder(10)
    val skipDecoderEleven = SkipDecoder(11)
    val skipDecoderTwelve = SkipDecoder(12)
    val skipDecoderThirteen = SkipDecoder(13)
    val skipDecoderFourteen = SkipDecoder(14)
    val skipDecoderFifteen = SkipDecoder(15)
    val skipDecoderSixteen = SkipDecoder(16)
    val skipDecoderSeventeen = SkipDecoder(17)
    val skipDecoderEighteen = SkipDecoder(18)
    val skipDecoderNineteen = SkipDecoder(19)
    val skipDecoderTwenty = SkipDecoder(20)
    val skipDecoderTwentyOne = SkipDecoder(21)
    val skipDecoderTwentyTwo = SkipDecoder(22)
    val skipDecoderTwentyThree = SkipDecoder(23)
    val skipDecoderTwentyFour = SkipDecoder(24)
    val skipDecoderTwentyFive = SkipDecoder(25)
    val skipDecoderTwentySix = SkipDecoder(26)
    val skipDecoderTwentySeven = SkipDecoder(27)
    val skipDecoderTwentyEight = SkipDecoder(28)
    val skipDecoderTwentyNine = SkipDecoder(29)
  }

  /**
   * Each branch casts p1 before reading, so a null or non-container argument throws and nothing is
   * consumed. The decoded value is then cast to the target type, and that cast throws when the
   * runtime type differs.
   */
  override fun invoke(p1: Any?): Any? {
    when (index) {
      0 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(ULong::class) as Int }
      // Reads the same ULong as index 0 but casts it to a different target.
      1 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(ULong::class) as StadiumExpansion }
      2 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode<Int>(Int::class) as Int }
      // This is one of two branches that ask decode for a game type instead of a primitive or
      // String class. Index 17 does the same with Investment.
      3 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode<StadiumExpansion>(StadiumExpansion::class) as StadiumExpansion }
      // Indices 4 to 17 all target Investment, except index 10, which targets StadiumExpansion.
      4 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Boolean::class) as Investment }
      5 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(String::class) as Investment }
      6 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Byte::class) as Investment }
      7 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Short::class) as Investment }
      8 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Int::class) as Investment }
      9 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Long::class) as Investment }
      10 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Boolean::class) as StadiumExpansion }
      11 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Float::class) as Investment }
      12 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Double::class) as Investment }
      13 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UByte::class) as Investment }
      14 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UShort::class) as Investment }
      15 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UInt::class) as Investment }
      16 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(ULong::class) as Investment }
      17 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode<Investment>(Investment::class) as Investment }
      // Indices 18 to 28 and the else branch return Int. The exceptions are index 21, which
      // returns StadiumExpansion, and index 23, which returns the decode result without any cast.
      18 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Boolean::class) as Int }
      19 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(String::class) as Int }
      20 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Byte::class) as Int }
      21 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(String::class) as StadiumExpansion }
      22 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Short::class) as Int }
      23 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Int::class) }
      24 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Long::class) as Int }
      25 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Float::class) as Int }
      26 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Double::class) as Int }
      27 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UByte::class) as Int }
      28 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UShort::class) as Int }
      else -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UInt::class) as Int }
    }
  }
}
