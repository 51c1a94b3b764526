/*
 * Maps one untyped argument to a result through one of thirty branches picked by the constructor's
 * index. The branches pack and unpack paired numbers, measure spans around a text selection, set
 * up keyframes, write flags on receivers and log storage corruption. Each instance in the
 * companion object fixes one index, so callers choose behaviour by choosing an instance instead of
 * passing a mode. The argument is cast to whatever the chosen branch expects, so a wrong type, a
 * null or a list that is too short throws at the cast, the assertion or the index access.
 */
package com.android.launcher3

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log

/** One-argument function whose behaviour is chosen by [index]. */
class IndexedTransform(arity: Int, @JvmField val index: Int) :
  BaseProvider(arity), UnaryFunction {
  /**
   * Reads the unit value once up front so that branches doing only side effects can return it. Any
   * index outside 0 to 28, including 29 from the companion object, falls through to the else
   * branch.
   */
  override fun invoke(p1: Any?): Any? {
    val unit = Defaults.unit
    return when (index) {
      0 -> {
        val list = p1 as List<Any>
        // Both list elements must be non-null Ints, because a null element throws at the not-null
        // assertion.
        val first = (list[0] as Int?)!!
        val second = (list[1] as Int?)!!
        val packed = Mapper.packInts(first, second)
        PackedIntPair(packed)
      }
      1 -> {
        val result: TypedFloat
        // The literal false stands for the unspecified case. Any other argument must be a
        // two-element list holding a Float and then a FloatType.
        if (p1 == false) {
          result = TypedFloat(TypedFloat.UNSPECIFIED)
        } else {
          val list = p1 as List<Any>
          val value = (list[0] as Float?)!!
          val type = (list[1] as FloatType?)!!
          // Packs the float together with the type's numeric value into one value.
          val packed = TypedFloats.pack(value, type.value)
          result = TypedFloat(packed)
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
        val value = (p1 as Number).toInt()
        OoD6tT1ceudY0(value)
      }
      7 -> {
        // Yields true unless the field read from the argument equals 2.
        !(IntValues.areEqual((p1 as uKoKyFS4qoAK1XQEMeHRtZnF).Y8W4jm1maT3xf, 2))
      }
      8 -> {
        val receiver = p1 as PropertyReceiver
        // Stores the unit value under the marker key on the receiver, then returns unit.
        receiver.set(ReceiverKeys.MARKER, unit)
        unit
      }
      9 -> {
        val packed = (p1 as PackedOffset).value
        // An unspecified packed offset becomes FloatPair.UNSPECIFIED instead of being unpacked
        // into coordinates.
        if (Offsets.isSpecified(packed)) {
          val x = PackedOffset.first(packed)
          val y = PackedOffset.second(packed)
          FloatPair(x, y)
        } else FloatPair.UNSPECIFIED
      }
      10 -> {
        val vector = p1 as FloatPair
        // Packs the pair's first and second components into a single PackedOffset.
        val packed = PairPacker.pack(vector.first, vector.second)
        PackedOffset(packed)
      }
      11 -> {
        val receiver = (p1 as QGFy7RsaQoEs51nuNo7Hf0tVY).QOwbRAHyXFnl4ycC6R7RJdaSL()
        // Gives false both when the lookup returns null and when its boolean field is false.
        receiver != null && receiver.hMqL6ovw3y0YC
      }
      12 -> {
        // True only for a null argument.
        null == p1
      }
      13 -> {
        val e = p1 as CorruptionException
        // Builds the log text from the current process name. API 33 and above ask Process
        // directly, API 28 to 32 use Application.getProcessName, and older releases or a null
        // result fall back to the command-line reader and then to an empty string.
        val message =
          "CorruptionException in sessions DataStore in " +
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              Process.myProcessName()
            } else {
              (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
                ?: ProcessNames.fromCmdline()
                ?: ""
            }
        Log.w("FirebaseSessionsRepo", "$message.", e)
        // The exception is logged at warning level, not rethrown, and the branch returns the value
        // built from true.
        e1GMIloNBkc(true)
      }
      14 -> {
        val e = p1 as CorruptionException
        // Uses the same process-name lookup as index 13 and differs only in the message text and
        // the log tag.
        val message =
          "CorruptionException in settings DataStore in " +
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              Process.myProcessName()
            } else {
              (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
                ?: ProcessNames.fromCmdline()
                ?: ""
            }
        Log.w("SessionsSettings", "$message.", e)
        e1GMIloNBkc(true)
      }
      15 -> {
        // Only checks the argument's type: a mismatch throws ClassCastException, otherwise unit is
        // returned.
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
        val receiver = p1 as PropertyReceiver
        val key = ReceiverKeys.FLAG
        // Sets the flag key to true on the receiver through the key's own setter.
        key.setValue(receiver, true)
        unit
      }
      19 -> {
        p1 as h3qXEDG4yIpxl1
        unit
      }
      20 -> {
        val packed = (p1 as PackedColor).value
        // Converts the packed color into the target color space held by ColorSpaceList.
        val converted = PackedColor.convert(packed, ColorSpaceList.TARGET)
        PackedColor(converted)
      }
      21 -> {
        (p1 as Number).toFloat()
        unit
      }
      22 -> {
        val config = p1 as KeyframeConfig
        // Adds keyframes at 0, 499, 500 and 999 within a 1000 ms duration. It pairs 1f with the
        // first two and 0f with the last two, so the value holds at 1 and then switches to 0 at
        // the midpoint.
        config.durationMillis = 1000
        config.addKeyframe(1f, 0)
        config.addKeyframe(1f, 499)
        config.addKeyframe(0f, 500)
        config.addKeyframe(0f, 999)
        unit
      }
      23 -> {
        val selection = p1 as TextSelection
        val packed = selection.range
        // The characters before the cursor are the range's Int value minus the preceding boundary.
        // For example, value 10 with a boundary at 8 gives SurroundingSpan(2, 0).
        val before =
          packed.toInt() -
          CharBoundaries.preceding(packed.toInt(), selection.content.text)
        SurroundingSpan(before, 0)
      }
      24 -> {
        val selection = p1 as TextSelection
        val text = selection.content.text
        val packed = selection.range
        val found = CharBoundaries.following(
          packed.toInt(),
          text
        )
        // A result of -1 means there is no following boundary, so the branch returns null.
        // Otherwise, a boundary at 12 with range value 10 gives SurroundingSpan(0, 2).
        if (found != -1) {
          val after = found - selection.range.toInt()
          SurroundingSpan(0, after)
        } else null
      }
      25 -> {
        val selection = p1 as TextSelection
        // Indices 25 to 28 share one pattern: a null target yields null, a backward target gives a
        // span before the range value, and a forward target gives a span after it.
        val target = selection.previousWordStart()
        if (target != null) {
          val position = target.toInt()
          val packed = selection.range
          // For example, range value 15 and word start 9 give SurroundingSpan(6, 0).
          SurroundingSpan(packed.toInt() - position, 0)
        } else null
      }
      26 -> {
        val selection = p1 as TextSelection
        val target = selection.nextWordEnd()
        if (target != null) {
          val position = target.toInt()
          val packed = selection.range
          // For example, range value 20 and word end 26 give SurroundingSpan(0, 6).
          SurroundingSpan(0, position - packed.toInt())
        } else null
      }
      27 -> {
        val selection = p1 as TextSelection
        val target = selection.lineStart()
        if (target != null) {
          val position = target.toInt()
          val packed = selection.range
          // For example, range value 32 and line start 25 give SurroundingSpan(7, 0).
          SurroundingSpan(packed.toInt() - position, 0)
        } else null
      }
      28 -> {
        val selection = p1 as TextSelection
        val target = selection.lineEnd()
        if (target != null) {
          val position = target.toInt()
          val packed = selection.range
          // For example, range value 32 and line end 40 give SurroundingSpan(0, 8).
          SurroundingSpan(0, position - packed.toInt())
        } else null
      }
      else -> {
        val list = p1 as List<*>
        // The fallback expects a Float followed by a Boolean, where true selects vertical
        // orientation and false horizontal.
        val orientation =
          (if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal)
        OrientedValue(
          orientation,
          list[0] as Float
        )
      }
    }
  }

  /**
   * Holds thirty preallocated instances, one for each index from 0 to 29, all with arity 1; index
   * 29 reaches the else branch of invoke.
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
