package ixlatix.inf.sedudooldmapps

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The backend stand-in, started once on 127.0.0.1 and set as the app's base URL. */
object Stub {
    val server: StubServer by lazy {
        // Retrofit hands its callbacks to the main thread only on an Android VM.
        System.setProperty("java.vm.name", "Dalvik")
        StubServer.start(0).also { System.setProperty("sedudo.api", it.baseUrl()) }
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
