package ixlatix.inf.sedudooldmapps.helper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands every Retrofit outcome to one method: the response on success, the throwable on failure.
 */
class CallbackWrapper<T>(private val wrapper: Wrapper<T>) : Callback<T> {

    interface Wrapper<T> {
        fun onResult(call: Call<T>?, t: Throwable?, response: Response<T>?)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        wrapper.onResult(call, null, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        wrapper.onResult(call, t, null)
    }
}
