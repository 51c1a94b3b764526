// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

import java.text.BreakIterator

object OMTJB76kTxqwGE {
    fun yBxu6HMRXki0W88Vt6zeBNuoS(pos: Int, text: String) = chars(text).preceding(pos)

    fun YhbcM5pLBnelEkVxOZ3HYn(pos: Int, text: String) = chars(text).following(pos)

    private fun chars(text: String) = BreakIterator.getCharacterInstance().apply { setText(text) }
}
