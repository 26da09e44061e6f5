/*
 * Builds Retrofit instances for the app's backend and for Google Maps endpoints. Each accessor
 * constructs a fresh OkHttpClient and Retrofit on every call, so nothing is cached between calls.
 * The backend client differs from the others: it uses lenient Gson, an empty-body-to-null
 * converter and thirty-minute timeouts. In release builds it also uses a restricted TLS setup in
 * place of body logging.
 */
package ixlatix.inf.sedudooldmapps.helper

import ixlatix.inf.sedudooldmapps.BuildConfig

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MyRetrofitClient {

    /**
     * Read once, when the object is first used, from the sedudo.api system property with a
     * fallback. Retrofit requires the value to end with a slash.
     */
    val BASE_URL: String = System.getProperty("sedudo.api", "https://api.example/")
    private val ROOT_URL = "https://api.example/"
    private val googleMapClient_URL = "https://maps.googleapis.com/maps/api/"
    private val googleMapDirection_URL = "https://maps.googleapis.com/maps/api/directions/"

    /**
     * This is a getter, so each read of client builds a new OkHttpClient and Retrofit.
     */
    val client: Retrofit
        get() {

            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            // Allows only TLS 1.2 with the three listed AES-GCM suites. Cleartext is not in the
            // spec list, so plain HTTP URLs fail in release builds.
            val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                    .build()

            // Debug builds log full bodies but keep OkHttp's default connection specs. Release
            // builds apply the spec and log nothing. Both wait up to 30 minutes to connect, write
            // and read.
            val client = if (BuildConfig.DEBUG) {

                OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(30, TimeUnit.MINUTES).writeTimeout(30, TimeUnit.MINUTES).readTimeout(30, TimeUnit.MINUTES).build()
            } else {
                OkHttpClient.Builder().connectionSpecs(listOf(spec)).connectTimeout(30, TimeUnit.MINUTES).writeTimeout(30, TimeUnit.MINUTES).readTimeout(30, TimeUnit.MINUTES).build()
            }

            // Lenient parsing accepts loosely formed JSON.
            val gson = GsonBuilder()
                    .setLenient()
                    .create()

            // Retrofit asks the factories in the order they were added, so empty bodies become
            // null before Gson sees them.
            return Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build()
        }


    /**
     * Fungsi untuk menggunakan akses direction key google map
     *
     * @return retrofit
     */
    fun getGoogleMapDirection(): Retrofit {

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // These clients log bodies in debug builds only and use OkHttp's default timeouts and connection specs.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        // Differs from getGoogleClient and getRootKlien only in its base URL. These three use
        // default Gson without the empty-body converter.
        return Retrofit.Builder()
                .baseUrl(googleMapDirection_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }

    /**
     * Fungsi untuk menggunakan akses key google map
     *
     * @return retrofit
     */
    fun getGoogleClient(): Retrofit {

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        return Retrofit.Builder()
                .baseUrl(googleMapClient_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }

    /**
     * Fungsi untuk inisialisasi awal menghubung ke RootKlien
     *
     * @return API hasil dari inisialiasai
     */
    fun getRootKlien(): Retrofit {

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        return Retrofit.Builder()
                .baseUrl(ROOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }
}
