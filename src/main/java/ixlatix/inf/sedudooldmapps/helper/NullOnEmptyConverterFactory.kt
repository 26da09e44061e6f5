/*
 * A Retrofit converter factory that turns a response body with a declared length of zero into
 * null. It passes every other body to the next matching converter.
 */
package ixlatix.inf.sedudooldmapps.helper

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit): Converter<ResponseBody, *>? {

        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type!!, annotations!!)
        return Converter<ResponseBody, Any> {
            // An unknown length is reported as -1, so such bodies still go to the delegate.
            value -> if (value.contentLength() == 0L) null else delegate.convert(value)
        }
    }
}
