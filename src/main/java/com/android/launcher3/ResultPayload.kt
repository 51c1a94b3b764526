package com.android.launcher3

/** A result carried between steps; the lambdas only check that a value is one. */
open class ResultPayload
