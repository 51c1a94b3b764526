package projekt.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import com.android.launcher3.ThemeObserver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the launcher under Robolectric and saves its screen as launcher.png in the build directory:
 * mvn -q test -Dtest=LauncherScreen -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherScreen {
    @Test
    fun save() {
        val view = start().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(javaClass.getResource("/")!!.path, "../launcher.png").outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Lets the main looper run until the colour observer has its first colours. */
        fun awaitColors(): ThemeObserver {
            val observer = ThemeObserver.instance!!
            repeat(400) {
                if (observer.colors == null) Thread.sleep(5)
                shadowOf(getMainLooper()).idle()
            }
            return observer
        }

        fun start(): ProjektLauncher =
            Robolectric.buildActivity(ProjektLauncher::class.java).setup().get().also { awaitColors() }
    }
}
