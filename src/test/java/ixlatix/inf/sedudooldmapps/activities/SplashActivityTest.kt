/*
 * Checks which screen the splash hands over to, depending on whether LoginPreff holds a NIK.
 * routed() builds the splash, lets the main looper run through its delay, asserts that the splash
 * is finishing and returns the class name of the activity it started.
 */
package ixlatix.inf.sedudooldmapps.activities

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.Stub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() {
        Stub.start()
    }

    private fun routed(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the main-looper tasks due within 3500 ms; the splash's delayed hand-off must fall
        // inside this window, or the finishing assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun withoutSessionOpensTheServiceCategories() {
        assertEquals(LayananActivity::class.java.name, routed())
    }

    @Test
    fun withSessionOpensTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        // Storing only a NIK in the preferences counts as a session here, so this test needs no
        // Stub.login.
        LoginPreff(context).editData(LoginPreff.NIK, "3500000000000001")
        assertEquals(MainActivity::class.java.name, routed())
    }
}
