package com.android.launcher3

/** An empty holder object made fresh by InstanceProvider. */
class ItemHolder
