package com.android.launcher3

/** A node that ShapeFactory builds over its shared list. */
abstract class ShapeNode(@JvmField val items: List<*>)

/** A shape node whose id picks which shape it is. */
class TypedShape(@JvmField val id: Int, items: List<*>) : ShapeNode(items)

/** A variant node whose id picks which variant it is. */
class VariantShape(@JvmField val id: Int, items: List<*>) : ShapeNode(items)

/** A node made of the list itself. */
class ListShape(items: List<*>) : ShapeNode(items)
