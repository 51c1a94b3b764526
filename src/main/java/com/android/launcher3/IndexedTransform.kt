package com.android.launcher3

import android.os.Build
import android.util.Log

/** One-argument function whose behaviour is chosen by [index]. */
class IndexedTransform(arity: Int, @JvmField val index: Int) :
  I4lK0UvLSenPLlqFOLa3Yu(arity), K6v2Qe8PXX1EZ {
  /**
   * Each index picks one branch. An input of the wrong type throws ClassCastException, and a null
   * where `!!` follows throws NullPointerException.
   */
  override fun OlzsPAGJ3gV26IwKv4Dmd0e(p1: Any?): Any? {
    val unit = RcQe5CdxveSbwOOoGCiGNCzjVr6.E6849MmAqAWEFALvZdUdGg
    return when (index) {
      0 -> {
        val list = p1 as List<Any>
        val first = (list[0] as Int?)!!
        val second = (list[1] as Int?)!!
        val packed = zJhBNhyIQ1gDacjYSs.OlzsPAGJ3gV26IwKv4Dmd0e(first, second)
        tSuHF8kpQzfK2XjyYXvG9B17gv(packed)
      }
        1 -> {
          val result: TFsVAIsM4iXYWgVW04TGGKj2aHN5J
          // A Boolean false is checked before the List cast, so false takes the single-argument
          // path. Any other non-list value throws at the cast.
          if (p1 == false) {
          result = TFsVAIsM4iXYWgVW04TGGKj2aHN5J(TFsVAIsM4iXYWgVW04TGGKj2aHN5J.TIkmvHpdWWYNJ3ez4F)
          } else {
          val list = p1 as List<Any>
          val value = (list[0] as Float?)!!
          val type = (list[1] as Um3xntJCQ6jbA?)!!
          val packed = Hbqrqv9h79K7G.qjwopGCNIVIgC(value, type.E6849MmAqAWEFALvZdUdGg)
          result = TFsVAIsM4iXYWgVW04TGGKj2aHN5J(packed)
          }
          result
          }
      2 -> {
        val text = (p1 as String?)!!
        EkSAAKzzddBtTsNeAqWAOH3(text)
      }
      3 -> {
        val text = (p1 as String?)!!
        DUnthUX6xwYnSPULUHsoqhz(text)
      }
      4 -> {
        (p1 as ixHSf3WkDY).pkacfEMn3hopfcMU42gjAm1LPt11R
      }
      5 -> {
        (p1 as ixHSf3WkDY).TIkmvHpdWWYNJ3ez4F.E6849MmAqAWEFALvZdUdGg()
      }
      6 -> {
          // Any Number is accepted. toInt drops the fraction, so 2.9 becomes 2.
          val value = (p1 as Number).toInt()
        OoD6tT1ceudY0(value)
      }
      7 -> {
        !(RtLjXX5Kst.hMqL6ovw3y0YC((p1 as uKoKyFS4qoAK1XQEMeHRtZnF).Y8W4jm1maT3xf, 2))
      }
      8 -> {
        val receiver = p1 as ASkeo2sCEpKD
        receiver.FpsIvkqdnq(So35ybcN8k3ONiC12P2BMPcF.sK13DfmjfOi3XZqI9VCrvSr5xg, unit)
        unit
      }
      9 -> {
        val packed = (p1 as bOQtgCb9DgtKB).E6849MmAqAWEFALvZdUdGg
        // When the check fails, a fixed fallback value is returned instead of building a vector
        // from the packed parts.
        if (nPamxfK6d3ySY.DTxHMhV3Ww1de(packed)) {
        val x = bOQtgCb9DgtKB.sK13DfmjfOi3XZqI9VCrvSr5xg(packed)
        val y = bOQtgCb9DgtKB.SJeI0gaekF0F8x6(packed)
        figxS7SXoLN(x, y)
        } else O2mtSiSinJqkb7uDWk.E6849MmAqAWEFALvZdUdGg
      }
      10 -> {
        val vector = p1 as figxS7SXoLN
        val packed = nPamxfK6d3ySY.TRSBBgTxee36xFHhtVqDsng(vector.E6849MmAqAWEFALvZdUdGg, vector.pkacfEMn3hopfcMU42gjAm1LPt11R)
        bOQtgCb9DgtKB(packed)
      }
      11 -> {
          val receiver = (p1 as QGFy7RsaQoEs51nuNo7Hf0tVY).QOwbRAHyXFnl4ycC6R7RJdaSL()
          // A null receiver yields false without reading the property.
          receiver != null && receiver.hMqL6ovw3y0YC
      }
      12 -> {
        // True only for a null input.
        null == p1
      }
      13 -> {
        val e = p1 as qibkXcfchhPO1h4
        val message =
          "CorruptionException in sessions DataStore in " +
            if (Build.VERSION.SDK_INT >= 33) {
              viN0EpXyopTdUXSV0tKsp9CYCMK.PAz5nSOEFpXqrlAfk10ULNe()
            } else {
              (if (Build.VERSION.SDK_INT >= 28) ID6ITN4MfH9.G0drttxcrgRS2PjpwevuaLMVYrR() else null)
                ?: zJhBNhyIQ1gDacjYSs.SE7YNSA0M6zTuxvfJf9gScs9E()
                ?: ""
            }
        // The trailing "." is added here, after the whole suffix has been chosen.
        Log.w("FirebaseSessionsRepo", "$message.", e)
        e1GMIloNBkc(true)
      }
      14 -> {
        val e = p1 as qibkXcfchhPO1h4
        val message =
          "CorruptionException in settings DataStore in " +
            if (Build.VERSION.SDK_INT >= 33) {
              viN0EpXyopTdUXSV0tKsp9CYCMK.PAz5nSOEFpXqrlAfk10ULNe()
            } else {
              (if (Build.VERSION.SDK_INT >= 28) ID6ITN4MfH9.G0drttxcrgRS2PjpwevuaLMVYrR() else null)
                ?: zJhBNhyIQ1gDacjYSs.SE7YNSA0M6zTuxvfJf9gScs9E()
                ?: ""
            }
        Log.w("SessionsSettings", "$message.", e)
        e1GMIloNBkc(true)
      }
      15 -> {
        // Only the cast matters here. A wrong type throws, and otherwise the result is unit.
        p1 as q66wEwjjdrjDqh
        unit
      }
      16 -> {
        p1 as q66wEwjjdrjDqh
        unit
      }
      17 -> {
        p1 as ol0Bzv2Nj53VvDwVQt
        unit
      }
      18 -> {
        val receiver = p1 as ASkeo2sCEpKD
        val key = So35ybcN8k3ONiC12P2BMPcF.VUrBjNfhzun0EaI8R2F4Bw9m
        key.E6849MmAqAWEFALvZdUdGg(receiver, true)
        unit
      }
      19 -> {
        p1 as h3qXEDG4yIpxl1
        unit
      }
      20 -> {
        val packed = (p1 as CcrfypKr9TsKy7OBrl46).E6849MmAqAWEFALvZdUdGg
        val converted = TcR49KHL8tlcEp5v4.Kz9bub3D0rEt1zsSBlizozE6OHLT(Oy0FI7HxuPg.E6849MmAqAWEFALvZdUdGg, packed)
        CcrfypKr9TsKy7OBrl46(converted)
      }
      21 -> {
        (p1 as Number).toFloat()
        unit
      }
      22 -> {
        val config = p1 as ncdmW99i445hKWKH4O9gw
        // All four positions fall within 0..999, below the 1000 set above. 1f covers 0 through 499
        // and 0f covers 500 through 999, which splits the range at its midpoint.
        config.E6849MmAqAWEFALvZdUdGg = 1000
        config.E6849MmAqAWEFALvZdUdGg(1f, 0)
        config.E6849MmAqAWEFALvZdUdGg(1f, 499)
        config.E6849MmAqAWEFALvZdUdGg(0f, 500)
        config.E6849MmAqAWEFALvZdUdGg(0f, 999)
        unit
      }
      23 -> {
        val selection = p1 as UFHfeYUKLYpGN36Ig5itTW
        val packed = selection.SJeI0gaekF0F8x6
        // The first argument is the distance backwards from the packed position. For example, a
        // packed value of 10 and a lookup result of 4 give (6, 0).
        val before =
          packed.toInt() -
          OMTJB76kTxqwGE.yBxu6HMRXki0W88Vt6zeBNuoS(packed.toInt(), selection.FpsIvkqdnq.QOwbRAHyXFnl4ycC6R7RJdaSL)
        eymdJhQ71ZhFj1xSBoqr5hJFrUyR(before, 0)
      }
      24 -> {
        val selection = p1 as UFHfeYUKLYpGN36Ig5itTW
        val text = selection.FpsIvkqdnq.QOwbRAHyXFnl4ycC6R7RJdaSL
        val packed = selection.SJeI0gaekF0F8x6
        val found = OMTJB76kTxqwGE.YhbcM5pLBnelEkVxOZ3HYn(
          packed.toInt(),
          text
        )
        // -1 means nothing was found, and the branch returns null instead of a zero-length span.
        if (found != -1) {
          // The distance goes forward from the packed position. For example, found 15 and packed
          // 10 give (0, 5).
          val after = found - selection.SJeI0gaekF0F8x6.toInt()
          eymdJhQ71ZhFj1xSBoqr5hJFrUyR(0, after)
        } else null
      }
      25 -> {
        val selection = p1 as UFHfeYUKLYpGN36Ig5itTW
        val target = selection.sK13DfmjfOi3XZqI9VCrvSr5xg()
        // A null target gives null. The backward branches (25, 27) put the distance in the first
        // argument. The forward branches (26, 28) put it in the second.
        if (target != null) {
          val position = target.toInt()
          val packed = selection.SJeI0gaekF0F8x6
          eymdJhQ71ZhFj1xSBoqr5hJFrUyR(packed.toInt() - position, 0)
        } else null
      }
      26 -> {
        val selection = p1 as UFHfeYUKLYpGN36Ig5itTW
        val target = selection.TRSBBgTxee36xFHhtVqDsng()
        if (target != null) {
          val position = target.toInt()
          val packed = selection.SJeI0gaekF0F8x6
          eymdJhQ71ZhFj1xSBoqr5hJFrUyR(0, position - packed.toInt())
        } else null
      }
      27 -> {
        val selection = p1 as UFHfeYUKLYpGN36Ig5itTW
        val target = selection.TIkmvHpdWWYNJ3ez4F()
        if (target != null) {
          val position = target.toInt()
          val packed = selection.SJeI0gaekF0F8x6
          eymdJhQ71ZhFj1xSBoqr5hJFrUyR(packed.toInt() - position, 0)
        } else null
      }
      28 -> {
        val selection = p1 as UFHfeYUKLYpGN36Ig5itTW
        val target = selection.pkacfEMn3hopfcMU42gjAm1LPt11R()
        if (target != null) {
          val position = target.toInt()
          val packed = selection.SJeI0gaekF0F8x6
          eymdJhQ71ZhFj1xSBoqr5hJFrUyR(0, position - packed.toInt())
        } else null
      }
      else -> {
        // Index 29 lands here, and so does any index above 28. Element 1 must be a Boolean, where
        // true selects Vertical, and element 0 must be a Float.
        val list = p1 as List<*>
        val orientation =
          (if (list[1] as Boolean) NaIGmscacWsIaKA0wTSlx.Vertical else NaIGmscacWsIaKA0wTSlx.Horizontal)
        Sz98PBTHFTa66HqTP3j40RhmKjLxN(
          orientation,
          list[0] as Float
        )
      }
    }
  }

  /**
   * Every shared instance has arity 1 and a distinct index from 0 to 29.
   */
  companion object {
    @JvmField
    val transform0: IndexedTransform = IndexedTransform(1, 0)

    @JvmField
    val transform1: IndexedTransform = IndexedTransform(1, 1)

    @JvmField
    val transform2: IndexedTransform = IndexedTransform(1, 2)

    @JvmField
    val transform3: IndexedTransform = IndexedTransform(1, 3)

    @JvmField
    val transform4: IndexedTransform = IndexedTransform(1, 4)

    @JvmField
    val transform5: IndexedTransform = IndexedTransform(1, 5)

    @JvmField
    val transform6: IndexedTransform = IndexedTransform(1, 6)

    @JvmField
    val transform7: IndexedTransform = IndexedTransform(1, 7)

    @JvmField
    val transform8: IndexedTransform = IndexedTransform(1, 8)

    @JvmField
    val transform9: IndexedTransform =
      IndexedTransform(1, 9)

    @JvmField
    val transform10: IndexedTransform = IndexedTransform(1, 10)

    @JvmField
    val transform11: IndexedTransform = IndexedTransform(1, 11)

    @JvmField
    val transform12: IndexedTransform = IndexedTransform(1, 12)

    @JvmField
    val transform13: IndexedTransform = IndexedTransform(1, 13)

    @JvmField
    val transform14: IndexedTransform = IndexedTransform(1, 14)

    @JvmField
    val transform15: IndexedTransform = IndexedTransform(1, 15)

    @JvmField
    val transform16: IndexedTransform = IndexedTransform(1, 16)

    @JvmField
    val transform17: IndexedTransform = IndexedTransform(1, 17)

    @JvmField
    val transform18: IndexedTransform = IndexedTransform(1, 18)

    @JvmField
    val transform19: IndexedTransform = IndexedTransform(1, 19)

    @JvmField
    val transform20: IndexedTransform = IndexedTransform(1, 20)

    @JvmField
    val transform21: IndexedTransform = IndexedTransform(1, 21)

    @JvmField
    val transform22: IndexedTransform = IndexedTransform(1, 22)

    @JvmField
    val transform23: IndexedTransform = IndexedTransform(1, 23)

    @JvmField
    val transform24: IndexedTransform = IndexedTransform(1, 24)

    @JvmField
    val transform25: IndexedTransform = IndexedTransform(1, 25)

    @JvmField
    val transform26: IndexedTransform = IndexedTransform(1, 26)

    @JvmField
    val transform27: IndexedTransform = IndexedTransform(1, 27)

    @JvmField
    val transform28: IndexedTransform = IndexedTransform(1, 28)

    @JvmField
    val transform29: IndexedTransform = IndexedTransform(1, 29)
  }
}
