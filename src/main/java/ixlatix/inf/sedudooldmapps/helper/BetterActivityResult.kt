/*
 * Wraps one ActivityResultLauncher so that each launch can carry its own callback. The launcher is
 * registered when the object is built, which the Activity Result API allows only before the caller
 * reaches STARTED. The registered lambda forwards each result to the callback stored most
 * recently.
 */
package ixlatix.inf.sedudooldmapps.helper

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity-result launcher registered once, that hands each result to the callback given at launch.
 */
class BetterActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>
) {
    fun interface OnActivityResult<O> {
        fun onActivityResult(result: O)
    }

    private var onActivityResult: OnActivityResult<Result>? = null

    private val launcher: ActivityResultLauncher<Input> = caller.registerForActivityResult(contract) { result ->
        onActivityResult?.onActivityResult(result)
    }

    fun launch(input: Input, onActivityResult: OnActivityResult<Result>?) {
        // Only one callback is kept. A second launch before the first result replaces it, and a
        // null callback drops the result.
        this.onActivityResult = onActivityResult
        launcher.launch(input)
    }

    companion object {
        fun registerActivityForResult(caller: ActivityResultCaller): BetterActivityResult<Intent, ActivityResult> =
            BetterActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
