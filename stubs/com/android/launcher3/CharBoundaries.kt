// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

import java.text.BreakIterator

object CharBoundaries {
    fun preceding(pos: Int, text: String) = chars(text).preceding(pos)

    fun following(pos: Int, text: String) = chars(text).following(pos)

    private fun chars(text: String) = BreakIterator.getCharacterInstance().apply { setText(text) }
}
