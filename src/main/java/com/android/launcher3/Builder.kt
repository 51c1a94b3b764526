package com.android.launcher3

/** An empty builder object made fresh by InstanceProvider. */
class Builder
