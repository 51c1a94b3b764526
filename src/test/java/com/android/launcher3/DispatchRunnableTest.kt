/*
 * Runs DispatchRunnable's actions directly: each test wraps a target with an id, runs it at once,
 * and checks the visible effect. The targets are a queued shell request, an iterator, side-sheet
 * state, a text field, input-method state, a toolbar, a menu host, the workspace and the page
 * indicator. The view tests attach their view to a real activity and idle the main looper so
 * posted work runs.
 */
package com.android.launcher3

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.android.launcher3.InputAction.*
import com.android.launcher3.pageindicators.WorkspacePageIndicator
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import java.time.Duration
import java.util.function.BiConsumer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun run(target: Any, id: Int) = DispatchRunnable(target, id).run()

    /**
     * Clears the shared queue so an instance set by one test does not leak into the next.
     */
    @After
    fun reset() {
        RequestQueue.instance = null
    }

    @Test
    fun requestRunsOnlyOnRootShell() {
        var ran = 0
        val sh = ProcessBuilder("true").start()
        // Only the queue made with 1 as its second argument runs the request; with 0 it is
        // skipped, so ran ends at 1.
        RequestQueue.instance = RequestQueue(sh, 0)
        run(QueuedRequest { _, _, _ -> ran++ }, 0)
        RequestQueue.instance = RequestQueue(sh, 1)
        run(QueuedRequest { _, _, _ -> ran++ }, 0)
        assertEquals(1, ran)
        val e = IOException("x")
        // An IOException from the request is caught and logged once under the "LIBSU" tag, with
        // the same exception attached.
        run(QueuedRequest { _, _, _ -> throw e }, 0)
        assertSame(e, ShadowLog.getLogsForTag("LIBSU").single().throwable)
    }

    @Test
    fun iteratorRemovesCurrent() {
        val list = mutableListOf("a", "b")
        val it = list.iterator()
        it.next()
        // Action 1 removes the element last returned by next(), here "a".
        run(it, 1)
        assertEquals(listOf("b"), list)
    }

    @Test
    fun sideSheetSettlesWhileDraggingThenSetsState() {
        val b = SideSheetBehavior<View>()
        b.dragHelper = SideSheetBehavior.DragHelper().apply { dragging = true }
        b.state = 2
        val s = SideSheetState().apply { behavior = b; settleTarget = 3 }
        // While the drag helper reports dragging, the state is not set and the work stays pending.
        // A later looper pass, after dragging stops, sets settleTarget 3 and clears pending.
        run(s, 2)
        assertTrue(s.pending)
        b.dragHelper.dragging = false
        shadowOf(getMainLooper()).idle()
        assertFalse(s.pending)
        assertEquals(3, b.state)
    }

    @Test
    fun textFieldLaysOutAgain() {
        val e = EditText(ctx)
        // Measuring and laying out first clears the layout request, so the later assertion shows
        // action 3 asked for a new one.
        e.measure(0, 0)
        e.layout(0, 0, 9, 9)
        run(TextInputLayout().apply { editText = e }, 3)
        assertTrue(e.isLayoutRequested)
    }

    @Test
    fun inputActionsFoldInOrder() {
        val v = View(ctx)
        val log = mutableListOf<String>()
        val h = InputConnectionHolder()
        h.session = InputMethodSession().apply {
            target = v
            lazyInputMethodManager = object : LazyInputMethodManager(v) {
                override fun getValue(): InputMethodManager = super.getValue().also { log += "restart" }
            }
            editorHolder = EditorHolder().apply {
                controller = object : EditorController(v, null) {
                    override fun show() { log += "show" }
                    override fun hide() { log += "hide" }
                }
            }
        }
        // Each queue runs in order, and "restart" is logged whenever the input-method manager is
        // fetched. StartInput gives restart then show; StopInput with ShowKeyboard gives hide then
        // restart with no show; ShowKeyboard alone gives show.
        for ((q, want) in listOf(
            listOf(StartInput) to "[restart, show]",
            listOf(StopInput, ShowKeyboard) to "[hide, restart]",
            listOf(ShowKeyboard) to "[show]")) {
            log.clear()
            // A pending result and a full queue are set before each run; the run must clear both.
            h.pendingResult = Any()
            h.queue.events = q.toTypedArray()
            h.queue.size = q.size
            run(h, 4)
            assertEquals(want, log.toString())
            assertEquals(0, h.queue.size)
            assertNull(h.pendingResult)
        }
    }

    @Test
    fun toolbarKeepsOnlyNewlyProvidedItems() {
        val t = Toolbar(ctx)
        t.menu.add(0, 1, 0, "A")
        // P (id 9) is recorded as provided earlier, and A (id 1) is the toolbar's own item.
        t.providedMenuItems = arrayListOf(t.menu.add(0, 9, 0, "P"))
        t.menuHost.providers += BiConsumer { m, _ -> m.add(0, 3, 0, "C") }
        run(t, 5)
        assertEquals(listOf(1, 3), t.getCurrentMenuItems().map { it.itemId })
        assertEquals(listOf(3), t.providedMenuItems.map { it.itemId })
    }

    @Test
    fun menuHostGetsUpdateTask() {
        val host = ToolbarMenuHost()
        run(host, 6)
        // Action 6 hands the host's listener exactly one update task, bound to this host.
        assertSame(host, host.listener.tasks.single().host)
    }

    private fun attach(v: View) {
        // The view must be attached for posted runnables and layout passes to reach it.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(v)
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun workspaceResetsAndRelayouts() {
        val w = Workspace(ctx)
        attach(w)
        w.translationX = 5f
        w.scaleX = 0.5f
        // The new size makes onSizeChanged post action 7, so the translation stays at 5 until the
        // looper runs it.
        w.layout(0, 0, 9, 9)
        assertEquals(5f, w.translationX)
        shadowOf(getMainLooper()).idle()
        assertEquals(0f, w.translationX)
        assertEquals(1f, w.scaleX)
        // The posted refresh requests a new layout, and the parent then gives the view a size
        // other than 9.
        assertNotEquals(9, w.width)
    }

    @Test
    fun indicatorSlidesBackOnlyFromNonzeroOffset() {
        val p = WorkspacePageIndicator(ctx)
        attach(p)
        p.translationX = 40f
        p.setPageOffset(40)
        // Runs posted tasks one at a time until the snap-back sets pageOffset to 0.
        repeat(30) { if (p.pageOffset > 0) shadowOf(getMainLooper()).runOneTask() }
        assertEquals(0, p.pageOffset)
        // The slide-back animator has not advanced yet, so the drawn offset is still 40 until the
        // looper runs for a second.
        assertEquals(40f, p.translationX)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, p.translationX)
        p.translationX = 9f
        // With pageOffset already 0, running id -1 leaves the translation at 9 even after a second
        // of looper time.
        run(p, -1)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(9f, p.translationX)
    }
}
