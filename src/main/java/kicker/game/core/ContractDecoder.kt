/*
 * Makes one-value decoding functions chosen by index. invoke casts its argument to an
 * UnkeyedDecodingContainer, reads one value of the class that the index picks, and casts that
 * value to Int, StadiumExpansion or SponsorContract before returning it. The companion holds a
 * prebuilt instance for each index from 0 to 29. An instance stores only its index, so one shared
 * object can be passed to any number of callers.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Decodes a single value from an UnkeyedDecodingContainer; the index selects the decoded and returned type.
 */
class ContractDecoder(val index: Int) : (Any?) -> Any? {
  /**
   * Each field is built once, when the companion is first used, and holds the instance whose index
   * matches its name. contractDecoderTwentyNine, like any index above 28, runs the else branch of
   * invoke.
   */
  companion object {
    val contractDecoderZero = ContractDecoder(0)
    val contractDecoderOne = ContractDecoder(1)
    val contractDecoderTwo = ContractDecoder(2)
    val contractDecoderThree = ContractDecoder(3)
    val contractDecoderFour = ContractDecoder(4)
    val contractDecoderFive = ContractDecoder(5)
    val contractDecoderSix = ContractDecoder(6)
    val contractDecoderSeven = ContractDecoder(7)
    val contractDecoderEight = ContractDecoder(8)
    val contractDecoderNine = ContractDecoder(9)
    val contractDecoderTen = ContractDecoder(10)
    val contractDecoderEleven = ContractDecoder(11)
    val contractDecoderTwelve = ContractDecoder(12)
    val contractDecoderThirteen = ContractDecoder(13)
    val contractDecoderFourteen = ContractDecoder(14)
    val contractDecoderFifteen = ContractDecoder(15)
    val contractDecoderSixteen = ContractDecoder(16)
    val contractDecoderSeventeen = ContractDecoder(17)
    val contractDecoderEighteen = ContractDecoder(18)
    val contractDecoderNineteen = ContractDecoder(19)
    val contractDecoderTwenty = ContractDecoder(20)
    val contractDecoderTwentyOne = ContractDecoder(21)
    val contractDecoderTwentyTwo = ContractDecoder(22)
    val contractDecoderTwentyThree = ContractDecoder(23)
    val contractDecoderTwentyFour = ContractDecoder(24)
    val contractDecoderTwentyFive = ContractDecoder(25)
    val contractDecoderTwentySix = ContractDecoder(26)
    val contractDecoderTwentySeven = ContractDecoder(27)
    val contractDecoderTwentyEight = ContractDecoder(28)
    val contractDecoderTwentyNine = ContractDecoder(29)
  }

  /**
   * The index is fixed at construction, so an instance always takes the same branch. Every branch
   * first casts p1 to UnkeyedDecodingContainer, so a null or non-container argument throws before
   * anything is read. The value from decode is then cast to the branch's target type, and a
   * runtime type that does not match that target makes the cast throw rather than convert.
   */
  override fun invoke(p1: Any?): Any? {
    when (index) {
      0 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(ULong::class) as Int }
      // Uses the explicit type-argument form of decode with Int::class. Index 16 repeats this same
      // read.
      1 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode<Int>(Int::class) as Int }
      2 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Byte::class) as StadiumExpansion }
      3 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Boolean::class) as Int }
      4 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(String::class) as Int }
      5 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Byte::class) as Int }
      6 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Short::class) as Int }
      // This is the only branch with no cast after decode, so whatever decode returns for
      // Int::class is passed back unchanged.
      7 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Int::class) }
      8 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Long::class) as Int }
      9 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Float::class) as Int }
      10 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Double::class) as Int }
      11 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UByte::class) as Int }
      12 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UShort::class) as Int }
      13 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Short::class) as StadiumExpansion }
      14 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UInt::class) as Int }
      // Same read and cast as index 0.
      15 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(ULong::class) as Int }
      16 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode<Int>(Int::class) as Int }
      // From here through the else branch, the decoded value is cast to SponsorContract. The
      // exception is index 24, which targets StadiumExpansion, as indices 2 and 13 do.
      17 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Boolean::class) as SponsorContract }
      18 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(String::class) as SponsorContract }
      19 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Byte::class) as SponsorContract }
      20 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Short::class) as SponsorContract }
      21 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Int::class) as SponsorContract }
      22 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Long::class) as SponsorContract }
      23 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Float::class) as SponsorContract }
      24 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Int::class) as StadiumExpansion }
      25 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(Double::class) as SponsorContract }
      26 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UByte::class) as SponsorContract }
      27 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UShort::class) as SponsorContract }
      28 -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(UInt::class) as SponsorContract }
      else -> { val c = p1 as UnkeyedDecodingContainer; return c.decode(ULong::class) as SponsorContract }
    }
  }
}
