// Stand-in for a library view reference, handed to ViewHelper.bind.
package com.android.launcher3

class ViewRef
