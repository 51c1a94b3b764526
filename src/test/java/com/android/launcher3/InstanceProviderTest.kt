/*
 * Checks InstanceProvider's create() against the value each provider should give. The first test
 * pairs each provider with a class and expects a new instance of that class on every call. The
 * second pairs each provider with a shared value, false, 0f or null, and compares it with
 * assertEquals.
 */
package com.android.launcher3

import com.android.launcher3.InstanceProvider.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstanceProviderTest {

    @Test
    fun newObjectEachCall() {
        // Three create() calls per provider: the first must have the expected class, and the next
        // two must not be the same object, so no provider caches its product.
        for ((p, t) in listOf(defaultHolder to DefaultHolder::class, pathMeasureWrapper to PathMeasureWrapper::class,
            simpleHolder to SimpleHolder::class, mapWrapper to MapWrapper::class, itemHolder to ItemHolder::class,
            indexedHolder to IndexedHolder::class, initializer to Initializer::class, builder to Builder::class,
            helper to Helper::class)) assertTrue(t.isInstance(p.create()) && p.create() !== p.create())
        // The initializer's product is checked further: it comes out already initialized and
        // holding the shared ConfigHolder.DEFAULT.
        val made = initializer.create() as Initializer
        assertTrue(made.isInitialized && made.holder === ConfigHolder.DEFAULT)
    }

    @Test
    fun sharedValuesNullsAndFallback() {
        // assertEquals uses equals, so each shared value only has to match the expected one, not
        // be the same object. InstanceProvider(0, 20) is built directly and must give 0f.
        for ((p, v) in listOf(sentinelDefault to SentinelValues.DEFAULT, markerDefault to MarkerValues.DEFAULT,
            dispatcherInstance to DispatcherValues, constantDefault to ConstantValues.DEFAULT, defaultsInstance to Defaults.INSTANCE,
            falseProvider to false, InstanceProvider(0, 20) to 0f, nullProvider to null, secondNullProvider to null,
            thirdNullProvider to null, fourthNullProvider to null)) assertEquals(v, p.create())
    }
}
