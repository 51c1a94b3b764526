package com.android.launcher3

/** An event carrying a result; the lambdas only check that a value is one. */
class ResultEvent
