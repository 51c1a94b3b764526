// Stand-in for bundled library code that IndexedTransform calls: a packed pair of positions in a text (the second in the low half) and four optional positions.
package com.android.launcher3

abstract class UFHfeYUKLYpGN36Ig5itTW(val SJeI0gaekF0F8x6: Long, val FpsIvkqdnq: Text) {
    abstract fun sK13DfmjfOi3XZqI9VCrvSr5xg(): Int?

    abstract fun TRSBBgTxee36xFHhtVqDsng(): Int?

    abstract fun TIkmvHpdWWYNJ3ez4F(): Int?

    abstract fun pkacfEMn3hopfcMU42gjAm1LPt11R(): Int?

    class Text(val QOwbRAHyXFnl4ycC6R7RJdaSL: String)
}
