/*
 * Maps one untyped argument to a result chosen by a fixed index, so one class serves as thirty
 * separate single-argument functions. invoke switches on index and casts p1 to the type that
 * branch expects. Each branch then returns a value derived from p1, a constant, or Defaults.unit
 * after a side effect. A wrong argument type surfaces as a ClassCastException from the cast. The
 * companion holds one shared instance per index, so callers pick the behaviour by choosing the
 * instance rather than by passing a selector.
 */
package com.android.launcher3

/**
 * index is fixed at construction and selects the branch on every call; arity is passed to
 * BaseProvider unchanged.
 */
class IndexedFunction(arity: Int, val index: Int) : BaseProvider(arity), UnaryFunction {
    /**
     * Several branches only cast p1 and discard it; the cast still throws when the argument has
     * the wrong type, so those branches act as a type check that returns nothing useful.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            // The converted number is discarded; a non-Number argument still throws here.
            0 -> {
                (p1 as Number).toLong()
                return Defaults.unit
            }
            1 -> {
                // Casts to TaggedValue first, then returns true exactly when the value is not a
                // TargetType, and false otherwise.
                return p1 as TaggedValue !is TargetType
            }
            2 -> {
                p1 as ResultPayload
                return Defaults.unit
            }
            3 -> {
                val f = p1 as BaseItem
                // Narrows to ItemSubtype: a BaseItem of any other kind yields null instead of
                // throwing.
                return if (f is ItemSubtype) f else null
            }
            4 -> {
                // Identity: the argument is returned as is, including null.
                return p1
            }
            5 -> {
                p1 as FloatArrayHolder
                return Defaults.unit
            }
            6 -> {
                p1 as FloatArrayHolder
                return Defaults.unit
            }
            7 -> {
                var f = p1 as List<Any>
                // Needs at least two elements, with an Int first and a Float second, or it throws
                // IndexOutOfBoundsException or ClassCastException; the whole list is also handed
                // to ListAccessor with 0.
                return PositionedValue(f[0] as Int, f[1] as Float, ListAccessor(0, f))
            }
            8 -> {
                return Helper.convert(p1)
            }
            9 -> {
                p1 as FlagHolder
                return true
            }
            10 -> {
                p1 as ResultPayload
                return Defaults.unit
            }
            11 -> {
                var f = p1 as PackedOffset
                // Splits the packed value into its two float halves; case 12 converts in the other
                // direction.
                return FloatPair(PackedOffset.first(f.value), PackedOffset.second(f.value))
            }
            12 -> {
                var f = p1 as FloatPair
                // Packs both floats into a single PackedOffset value.
                return PackedOffset(PairPacker.pack(f.first, f.second))
            }
            13 -> {
                p1 as DrawContext
                // The argument is only type-checked; the spec is built from fixed arguments.
                return SpecFactory.create(0.0f, null, 7)
            }
            // Cases 14 to 17 each convert the number, discard it and return 0.
            14 -> {
                (p1 as Number).toInt()
                return 0
            }
            15 -> {
                (p1 as Number).toInt()
                return 0
            }
            16 -> {
                (p1 as Number).toInt()
                return 0
            }
            17 -> {
                (p1 as Number).toInt()
                return 0
            }
            18 -> {
                p1 as DrawContext
                return EmptyInstance.value
            }
            19 -> {
                val f = p1 as ViewRef
                // Binds the view with 0 and returns unit; the call is the only effect.
                ViewHelper.bind(f, 0)
                return Defaults.unit
            }
            20 -> {
                var f = p1 as Toggleable
                // Always switches the state off, whatever it was before.
                f.setState(false)
                return Defaults.unit
            }
            21 -> {
                p1 as IntHolder
                return IntConstants.value
            }
            22 -> {
                p1 as IntHolder
                return IntConstants.value
            }
            23 -> {
                val f = p1 as SourceValue
                return Mapper.map(f)
            }
            24 -> {
                val f = p1 as SourceValue
                return Mapper.map(f)
            }
            25 -> {
                p1 as HolderValue
                return Defaults.unit
            }
            26 -> {
                val f = p1 as HolderValue
                // Binds with the default owner and the fixed arguments shown; the result is not
                // returned.
                HolderBinder.bind(f, Updater.defaultOwner, 0, 0, null, 126)
                return Defaults.unit
            }
            27 -> {
                p1 as ResultPayload
                return Defaults.unit
            }
            28 -> {
                p1 as ResultPayload
                return Defaults.unit
            }
            else -> {
                var l = p1 as List<Any?>
                // Reached by index 29 and any other value outside 0 to 28; each of the first two
                // elements may be any Number and is truncated by toInt, so 2.9 gives 2.
                return IntPair((l[0] as Number).toInt(), (l[1] as Number).toInt())
            }
        }
    }

    companion object {
        /**
         * One instance per index from 0 to 29, all with arity 1; FUNCTION_29 uses the else branch.
         */
        @JvmField val FUNCTION_0 = IndexedFunction(1, 0)
        @JvmField val FUNCTION_1 = IndexedFunction(1, 1)
        @JvmField val FUNCTION_2 = IndexedFunction(1, 2)
        @JvmField val FUNCTION_3 = IndexedFunction(1, 3)
        @JvmField val FUNCTION_4 = IndexedFunction(1, 4)
        @JvmField val FUNCTION_5 = IndexedFunction(1, 5)
        @JvmField val FUNCTION_6 = IndexedFunction(1, 6)
        @JvmField val FUNCTION_7 = IndexedFunction(1, 7)
        @JvmField val FUNCTION_8 = IndexedFunction(1, 8)
        @JvmField val FUNCTION_9 = IndexedFunction(1, 9)
        @JvmField val FUNCTION_10 = IndexedFunction(1, 10)
        @JvmField val FUNCTION_11 = IndexedFunction(1, 11)
        @JvmField val FUNCTION_12 = IndexedFunction(1, 12)
        @JvmField val FUNCTION_13 = IndexedFunction(1, 13)
        @JvmField val FUNCTION_14 = IndexedFunction(1, 14)
        @JvmField val FUNCTION_15 = IndexedFunction(1, 15)
        @JvmField val FUNCTION_16 = IndexedFunction(1, 16)
        @JvmField val FUNCTION_17 = IndexedFunction(1, 17)
        @JvmField val FUNCTION_18 = IndexedFunction(1, 18)
        @JvmField val FUNCTION_19 = IndexedFunction(1, 19)
        @JvmField val FUNCTION_20 = IndexedFunction(1, 20)
        @JvmField val FUNCTION_21 = IndexedFunction(1, 21)
        @JvmField val FUNCTION_22 = IndexedFunction(1, 22)
        @JvmField val FUNCTION_23 = IndexedFunction(1, 23)
        @JvmField val FUNCTION_24 = IndexedFunction(1, 24)
        @JvmField val FUNCTION_25 = IndexedFunction(1, 25)
        @JvmField val FUNCTION_26 = IndexedFunction(1, 26)
        @JvmField val FUNCTION_27 = IndexedFunction(1, 27)
        @JvmField val FUNCTION_28 = IndexedFunction(1, 28)
        @JvmField val FUNCTION_29 = IndexedFunction(1, 29)
    }
}
