package ixlatix.inf.sedudooldmapps

import org.robolectric.RuntimeEnvironment
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.os.Looper
import androidx.core.content.FileProvider
import com.squareup.picasso.PicassoProvider
import ixlatix.inf.sedudooldmapps.helper.MySuggestionProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.URI

/** The backend stand-in, started once on 127.0.0.1 and set as the app's base URL. */
object Stub {
    private var current: StubServer? = null

    val server: StubServer
        get() {
            if (current == null) {
                // Retrofit hands its callbacks to the main thread only on an Android VM.
                System.setProperty("java.vm.name", "Dalvik")
                current = StubServer.start(0).also { System.setProperty("sedudo.api", it.baseUrl()) }
            }
            return current!!
        }

    /** Fresh server state, and the manifest's providers created as the system would at the app's start. */
    fun start() {
        server.reset()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ixlatix.inf.sedudooldmapps.com.squareup.picasso")
        Robolectric.setupContentProvider(MySuggestionProvider::class.java, MySuggestionProvider.AUTHORITY)
        // FileProvider keeps its roots in a static cache, while each test gets a new files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.setupContentProvider(FileProvider::class.java)
    }

    /** Logs in through the app's own login call and saves the reply as LoginActivity does. */
    fun login(nik: String = "3518010101850001", password: String = "rahasia123", kodesurat: String = "") =
        LoginPreff(RuntimeEnvironment.getApplication()).save(MyRetrofitClient.client.create(PendudukInterface::class.java)
            .getPerson(nik, password, kodesurat).execute().body()!!.data!!)

    /** The list's rows, once it is laid out. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Runs the block while nothing answers at the app's base URL. */
    fun down(block: () -> Unit) {
        val port = URI(server.baseUrl()).port
        server.stop()
        try {
            block()
        } finally {
            current = StubServer.start(port)
        }
    }

    /** Gives a reply that is on its way time to reach the main looper, then runs it. */
    fun settle() {
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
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
