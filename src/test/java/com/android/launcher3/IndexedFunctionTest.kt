/*
 * Calls IndexedFunction's functions directly as plain JVM code and checks each result. They cover
 * type checks that return the unit or a constant, predicates, identity, list rebuilders, offset
 * packing and unpacking, delegations to helpers that record their arguments, and mappers.
 */
package com.android.launcher3

import com.android.launcher3.IndexedFunction as F
import org.junit.Assert.*
import org.junit.Test

class IndexedFunctionTest {
    @Test fun typeChecksGiveUnitOrConstant() {
        assertSame(Defaults.unit, F.FUNCTION_0(5L))
        assertEquals(true, F.FUNCTION_9(FlagHolder()))
        // FUNCTION_14 casts before answering, so a Double gives 0 but a String throws.
        assertEquals(0, F.FUNCTION_14(3.7))
        assertSame(EmptyInstance.value, F.FUNCTION_18(DrawContext()))
        assertThrows(ClassCastException::class.java) { F.FUNCTION_14("x") }
    }

    @Test fun predicates() {
        assertEquals(true, F.FUNCTION_1(TaggedValue()))
        assertEquals(false, F.FUNCTION_1(TargetType()))
        val s = ItemSubtype()
        assertSame(s, F.FUNCTION_3(s))
        assertNull(F.FUNCTION_3(BaseItem()))
    }

    @Test fun identity() {
        val o = Any()
        assertSame(o, F.FUNCTION_4(o))
        // A null passes through as null.
        assertNull(F.FUNCTION_4(null))
    }

    @Test fun savedLists() {
        val l = listOf(3, 0.25f, 10)
        assertEquals(PositionedValue(3, 0.25f, ListAccessor(0, l)), F.FUNCTION_7(l))
        assertEquals(IntPair(2, 3), F.FUNCTION_29(listOf(2.7, 3)))
        // F(1, -1) rebuilds the pair like FUNCTION_29. It truncates toward zero, so -2.7 becomes
        // -2, and it accepts a Long for 3.
        assertEquals(IntPair(-2, 3), F(1, -1)(listOf(-2.7, 3L)))
    }

    @Test fun packedOffsetRoundTrip() {
        val p = F.FUNCTION_12(FloatPair(1.5f, -2f))
        // The packed value holds 1.5f's float bits in the high 32 bits and -2f's in the low 32,
        // and FUNCTION_11 reverses it.
        assertEquals(PackedOffset(0x3FC00000C0000000L), p)
        assertEquals(FloatPair(1.5f, -2f), F.FUNCTION_11(p))
    }

    @Test fun delegations() {
        val v = ViewRef()
        assertSame(Defaults.unit, F.FUNCTION_19(v))
        // FUNCTION_19 returns the unit and passes the view with 0 to ViewHelper, which records the
        // call.
        assertEquals(v to 0, ViewHelper.bound)
        val t = Toggleable(true)
        F.FUNCTION_20(t)
        assertFalse(t.state)
        val h = HolderValue(null, 0, 1f)
        F.FUNCTION_26(h)
        // FUNCTION_26 binds the holder with the default owner, zeros, null and 126, all recorded
        // by HolderBinder.
        assertEquals(listOf(h, Updater.defaultOwner, 0, 0, null, 126), HolderBinder.bound)
        // The helpers keep the last call in static fields, so clearing them keeps later tests from
        // seeing this one.
        ViewHelper.bound = null
        HolderBinder.bound = null
    }

    @Test fun mappers() {
        assertNull(F.FUNCTION_8(null))
        val s = SourceValue()
        assertSame(Mapper.map(s), F.FUNCTION_23(s))
        assertThrows(ClassCastException::class.java) { F.FUNCTION_24("x") }
    }
}
