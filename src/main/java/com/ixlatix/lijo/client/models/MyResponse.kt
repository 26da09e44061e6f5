package com.ixlatix.lijo.client.models

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the server's typed replies; the app reads only its data.
 */
class MyResponse<T> {
    @SerializedName("data")
    var data: T? = null
}
