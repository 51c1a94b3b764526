// Stand-in for the library's BaseItem subtype that IndexedFunction keeps.
package com.android.launcher3

class ItemSubtype : BaseItem()
