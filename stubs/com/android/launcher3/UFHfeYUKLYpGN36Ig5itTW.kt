// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

import java.text.BreakIterator

class UFHfeYUKLYpGN36Ig5itTW(val SJeI0gaekF0F8x6: Long, val FpsIvkqdnq: Text) {
    private val text get() = FpsIvkqdnq.QOwbRAHyXFnl4ycC6R7RJdaSL
    private val caret get() = SJeI0gaekF0F8x6.toInt()
    private fun words() = BreakIterator.getWordInstance().also { it.setText(text) }

    fun sK13DfmjfOi3XZqI9VCrvSr5xg(): Int? {
        val w = words()
        var b = w.preceding(caret)
        while (b > 0 && !text[b].isLetterOrDigit()) b = w.previous()
        return b.takeIf { it >= 0 }
    }

    fun TRSBBgTxee36xFHhtVqDsng(): Int? {
        val w = words()
        var b = w.following(caret)
        while (b in 1 until text.length && !text[b - 1].isLetterOrDigit()) b = w.next()
        return b.takeIf { it >= 0 }
    }

    fun TIkmvHpdWWYNJ3ez4F(): Int? = text.lastIndexOf('\n', caret - 1) + 1

    fun pkacfEMn3hopfcMU42gjAm1LPt11R(): Int? = text.indexOf('\n', caret).takeIf { it >= 0 } ?: text.length

    class Text(val QOwbRAHyXFnl4ycC6R7RJdaSL: String)
}
