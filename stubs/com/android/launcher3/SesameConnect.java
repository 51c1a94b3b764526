// Stand-in for the Sesame app's bridge interface (AIDL).
package com.android.launcher3;

import android.os.IInterface;

/** The Sesame app's bridge interface. */
public interface SesameConnect extends IInterface {
}
