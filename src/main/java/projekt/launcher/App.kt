package projekt.launcher

import android.app.Application
import com.android.launcher3.DynamicThemeKt
import com.android.launcher3.PrefsHolder

/** The application: readies the prefs, then registers the theme receivers. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        PrefsHolder.init(this)
        DynamicThemeKt.setupThemeReceivers(this, PrefsHolder.getUserPrefs())
    }
}
