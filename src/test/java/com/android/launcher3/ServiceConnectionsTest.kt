/*
 * Calls SesameServiceConnection's callbacks and a MeasurementServiceDisconnectTask directly and
 * checks the results. The checks cover stored connection objects, listener calls, log lines and
 * the bound and unbound connections recorded by Robolectric's shadow application. Retry delays are
 * pinned by idling the main looper to one millisecond before the expected time and then one
 * millisecond more. SesameManager and SesameSession hold static state, so reset() clears it after
 * every test.
 */
package com.android.launcher3

import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Sesame connect, loss and retry; the measurement-service disconnect. */
@RunWith(RobolectricTestRunner::class)
class ServiceConnectionsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * With this off, unbinding does not call onServiceDisconnected back, so an unbind cannot set
     * off another disconnect and rebind.
     */
    private val shadowApp = shadowOf(app).apply { setUnbindServiceCallsOnServiceDisconnected(false) }
    private val log = ArrayList<String>()
    private val conn = SesameServiceConnection(app, object : SesameInitOnComplete {
        override fun onConnect() {
            log += "connect ${SesameSession.config != null} ${SesameManager.context}"
        }

        override fun onDisconnect() {
            log += "disconnect"
        }
    })

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @After
    fun reset() {
        SesameManager.connection = null
        SesameManager.context = null
        SesameSession.config = null
    }

    @Test
    fun connectStoresLocalInterfaceThenInitializes() {
        val b = Binder()
        val local = object : SesameConnect {
            override fun asBinder() = b
        }
        // With the interface attached under this descriptor, the connection stores the local
        // object itself rather than a proxy.
        b.attachInterface(local, "ninja.sesame.lib.bridge.v1_1.ISesameConnect")
        SesameManager.queued += Runnable { log += "queued" }
        conn.onServiceConnected(null, b)
        assertSame(local, SesameManager.connection)
        // The listener's onConnect runs before the runnables queued in SesameManager.
        assertEquals(listOf("connect true null", "queued"), log)
        assertSame(app, SesameManager.context)
        // A throwing listener, then none: the config is loaded and initialize and postConnect run.
        for (listener in listOf(object : SesameInitOnComplete {
            override fun onConnect() = throw IllegalStateException()
            override fun onDisconnect() {}
        }, null)) {
            reset()
            SesameManager.queued += Runnable { log += "queued $listener" }
            SesameServiceConnection(app, listener).onServiceConnected(null, b)
            assertSame(local, SesameManager.connection)
            assertNotNull(SesameSession.config)
            assertSame(app, SesameManager.context)
            assertEquals("queued $listener", log.last())
        }
        // Only the throwing listener produces a log: one entry under "Launcher" that carries its
        // exception. The null listener produces none.
        assertTrue(ShadowLog.getLogsForTag("Launcher").single().throwable is IllegalStateException)
    }

    @Test
    fun nullBinderStoresNullAndTellsListener() {
        SesameManager.connection = SesameConnectProxy()
        // A null binder clears the connection and calls the listener's onDisconnect, and nothing
        // else is logged.
        conn.onServiceConnected(null, null)
        assertNull(SesameManager.connection)
        assertEquals(listOf("disconnect"), log)
    }

    @Test
    fun lossRebindsSesameServiceLater() {
        val b = Binder()
        shadowApp.setComponentNameAndServiceForBindService(SesameConstants.SERVICE, b)
        // Both losses unbind at once and rebind later: 4000 ms after a disconnect and 8000 ms
        // after the binding dies. The rebound binder has no local interface, so it is stored
        // wrapped in a SesameConnectProxy.
        for ((lose, delay) in listOf({ conn.onServiceDisconnected(null) } to 4000L,
                { conn.onBindingDied(null) } to 8000L)) {
            SesameManager.connection = SesameConnectProxy()
            lose()
            assertNull(SesameManager.connection)
            assertTrue(conn in shadowApp.unboundServiceConnections)
            idle(delay - 1)
            assertNull(SesameManager.connection)
            idle(1)
            assertSame(b, (SesameManager.connection as SesameConnectProxy).binder)
            // After each rebind, conn is the only bound connection.
            assertEquals(listOf(conn), shadowApp.boundServiceConnections)
        }
    }

    @Test
    fun nullBindingUnbindsWithoutRetry() {
        shadowApp.setComponentNameAndServiceForBindService(SesameConstants.SERVICE, Binder())
        SesameManager.connection = SesameConnectProxy()
        conn.onNullBinding(null)
        // Even after ten seconds, no rebind follows a null binding.
        idle(10000)
        assertNull(SesameManager.connection)
        assertTrue(conn in shadowApp.unboundServiceConnections)
        assertTrue(shadowApp.boundServiceConnections.isEmpty())
    }

    @Test
    fun measurementDisconnectClearsLogsAndReconnectsOnce() {
        val worker = HandlerThread("w").apply { start() }
        val m = MeasurementServiceConnection(MeasurementEnvironment(app, worker.looper))
        m.service = Binder()
        // Run on the test thread rather than the worker, the task with 0 throws and leaves the
        // service set.
        assertThrows(IllegalStateException::class.java, MeasurementServiceDisconnectTask(m.holder, 0)::run)
        assertNotNull(m.service)
        val task = MeasurementServiceDisconnectTask(m.holder, 0)
        // The same task is posted twice to the worker. The single log line and single bound
        // connection show that only one disconnect and one reconnect happen.
        repeat(2) { Handler(worker.looper).post(task) }
        shadowOf(worker.looper).idle()
        assertNull(m.service)
        assertEquals(listOf("Disconnected from device MeasurementService: ComponentInfo{"
                + app.packageName + "/com.google.android.gms.measurement.AppMeasurementService}"),
                ShadowLog.getLogsForTag("FA").map { it.msg })
        assertEquals(listOf(m.holder), shadowApp.boundServiceConnections)
        m.service = Binder()
        // The task built with 1 runs on the test thread without throwing. It clears the service
        // and logs a different message, the second "FA" entry.
        MeasurementServiceDisconnectTask(m.holder, 1).run()
        assertNull(m.service)
        assertEquals("Service disconnected: " + app.packageName, ShadowLog.getLogsForTag("FA")[1].msg)
        worker.quit()
    }
}
