package com.android.launcher3

/** Runs [content] once inside a group keyed by [id]. */
fun KeyedContent(id: Long, content: SuspendFunction2, composer: Composer, changed: Int) {
    composer.startGroup(id.hashCode())
    content.invoke(composer, changed)
    composer.endGroup(false)
}
