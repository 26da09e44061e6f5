/*
 * Shows the splash layout for 3.5 seconds, then routes by the stored login session. An empty
 * session opens LayananActivity, and anything else opens MainActivity. The companion instance
 * points at the live splash until it is destroyed.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.config.LoginPreff

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    private val TAG = this.javaClass.simpleName

    companion object{
        var instance :SplashActivity? = null
    }

    private var loginPreff: LoginPreff? = null

    private val SPLASH_DISPLAY_LENGTH = 3500  //3.5 seconds delay
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        instance = this

        setContentView(R.layout.activity_splash)

        // handler was built on the main thread, so this Runnable runs there after the delay.
        handler.postDelayed(Runnable {
            checkSession()

        }, SPLASH_DISPLAY_LENGTH.toLong())
    }

    private fun checkSession() {
        loginPreff = LoginPreff(this)
        val session: String? = loginPreff!!.getSessionLogin()
        Log.d(TAG, "Check: ${session!!}")
        if (session == LoginPreff.SESSION_KOSONG) {
            val i = Intent(this, LayananActivity::class.java)
            startActivity(i)
        } else {
            val i = Intent(this, MainActivity::class.java)
            startActivity(i)
        }
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        // Leaving the splash before the delay ends opens no further screen.
        handler.removeCallbacksAndMessages(null)
        // Cleared only when it still refers to this object, so a newer splash keeps its own
        // reference.
        if (instance === this) instance = null
        super.onDestroy()
    }
}
