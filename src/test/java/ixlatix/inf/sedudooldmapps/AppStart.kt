/*
 * Starts the app as a launch would, all in Robolectric: it resets the Stub server and the
 * providers, then builds the launcher activity named in the manifest. The main looper is then
 * advanced 3.5 s so the splash's delayed start fires. Only after that is nextStartedActivity read,
 * since before it the intent is null and the !! throws. The screen it routes to is built, and its
 * visible texts are printed.
 */
package ixlatix.inf.sedudooldmapps

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command: the stub backend on 127.0.0.1, then the manifest's launcher activity,
 * its 3.5 s splash, and the screen it routes to with the texts that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        Stub.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName takes whatever class the manifest names; setup() runs the activity through
        // create, start and resume.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<out Activity>, launch).setup().get()
        println("Started ${splash.javaClass.simpleName} with the stub backend at ${Stub.server.baseUrl()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        val next: Intent = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        val loading = screen.findViewById<View>(R.id.view_loading)
        // A screen without view_loading passes at once; otherwise the main looper is pumped until
        // the first reply hides the spinner.
        Stub.waitUntil { loading == null || loading.visibility != View.VISIBLE }
        println("Routed to ${screen.javaClass.simpleName}; it shows:")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first in child order; an invisible group hides its whole subtree.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> {
            // A RecyclerView has no row views until it is measured and laid out.
            if (v is RecyclerView) { v.measure(0, 0); v.layout(0, 0, 1080, 4000) }
            (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        }
        else -> emptyList()
    }
}
