/*
 * Lets the user look up a resident from a SearchView and then either post that resident to the
 * server or hand it back to the caller. Submitting a query saves it as a recent suggestion,
 * refreshes the suggestion cursor and calls getData. getData fetches the match and stores it in
 * pend, fills the binding and only then shows the save button. The save button reads pend: when
 * both the notr and jenissurat extras are non-empty, simpanSup posts the resident's fields;
 * otherwise pend goes back in the result Intent under "data".
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.adapters.SearchSuggestionAdapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityCariPendBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.helper.MyJsonParser
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.helper.MySuggestionProvider
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import ixlatix.inf.sedudooldmapps.interfaces.SuratInterface
import ixlatix.inf.sedudooldmapps.models.Penduduk
import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import java.util.Date
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

class CariPendActivity : AppCompatActivity() {
    private val TAG = javaClass.simpleName
    private var loginPreff: LoginPreff? = null
    /**
     * Last resident parsed by getData; it stays null until a lookup returns at least one row, and
     * it is what both save paths send.
     */
    private var pend: Penduduk? = null
    /**
     * Last submitted query, kept so getData can send it as the lookup parameter.
     */
    private var textSearch: String = ""
    private var mSuggestionAdapter: SearchSuggestionAdapter? = null
    /**
     * Both this and jenissurat default to "" when the launching Intent lacks them, and then the
     * save button returns the resident instead of posting it.
     */
    private var notr: String = ""
    private var jenissurat: String = ""
    lateinit var binding: ActivityCariPendBinding

    /**
     * Search intents delivered to an already running instance arrive here; only ACTION_SEARCH
     * intents have their query saved.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.v(TAG, "onNewIntent()")
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            Log.v(TAG, "handleIntent(): query = $query")
            // The authority and mode have to match what the suggestion provider was set up with,
            // or saved queries are not found again.
            val suggestions = SearchRecentSuggestions(
                    this,
                    MySuggestionProvider.AUTHORITY,
                    MySuggestionProvider.MODE
            )
            suggestions.saveRecentQuery(query, null)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCariPendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginPreff = LoginPreff(this)
        // Hidden from the start, so the save handler cannot be reached before getData has set
        // pend.
        binding.btnSimpan.visibility = View.GONE

        // Associate searchable configuration with the SearchView
        val searchManager =
                getSystemService(Context.SEARCH_SERVICE) as SearchManager
        binding.searchPend.setSearchableInfo(
                searchManager.getSearchableInfo(componentName)
        )
        // The adapter starts without a cursor; getRecentSuggestions supplies one on each text
        // change or submit.
        mSuggestionAdapter = SearchSuggestionAdapter(this, null, 0)
        binding.searchPend.suggestionsAdapter = mSuggestionAdapter
        binding.searchPend.queryHint = "Pencarian"
        binding.searchPend.setOnQueryTextListener(onQueryTextListener())
        binding.searchPend.setOnClickListener {
            binding.searchPend.setIconified(false)
        }
        binding.searchPend.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            @SuppressLint("Range")
            override fun onSuggestionClick(position: Int): Boolean {
                // Passing true as the submit flag goes through onQueryTextSubmit, so picking a
                // suggestion saves it and runs the lookup just like typing the query.
                binding.searchPend.setQuery(mSuggestionAdapter!!.getSuggestionText(position), true)
                return true
            }
        })

        jenissurat = intent.getStringExtra("jenissurat") ?: ""
        notr = intent.getStringExtra("notr") ?: ""
        binding.btnSimpan.setOnClickListener {
            Log.d(TAG, "data : $pend")
            // For example, notr "12" with jenissurat "" fails the check, so the resident is
            // returned to the caller instead of being posted.
            if (notr != "" && jenissurat != "") {
                simpanSup()
            } else {
                val i = Intent()
                i.putExtra("data", pend)
                setResult(RESULT_OK, i)
                finish()
            }
        }
    }

    private fun onQueryTextListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                textSearch = query
                // swapCursor hands back the previous cursor, which is closed here so each refresh
                // releases the one it replaces.
                mSuggestionAdapter!!.swapCursor(getRecentSuggestions(textSearch))?.close()
                val suggestions = SearchRecentSuggestions(
                    this@CariPendActivity,
                    MySuggestionProvider.AUTHORITY,
                    MySuggestionProvider.MODE
                )
                suggestions.saveRecentQuery(query, null)
                getData()
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                mSuggestionAdapter!!.swapCursor(getRecentSuggestions(query))?.close()
                return true
            }
        }
    }

    fun getRecentSuggestions(query: String): Cursor? {
        val uriBuilder = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(MySuggestionProvider.AUTHORITY)
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        val selection: String = " ?"
        val selArgs = arrayOf(query)

        val uri: Uri = uriBuilder.build()
        return contentResolver.query(uri, null, selection, selArgs, null)
    }

    private fun getData() {
        binding.viewLoading.root.visibility = View.VISIBLE
        // The button stays hidden while the request runs and comes back only when a new row is
        // parsed; after a failure or an empty result it stays hidden.
        binding.btnSimpan.visibility = View.GONE
        val pi = MyRetrofitClient.client.create(
            PendudukInterface::class.java
        )
        val call = pi.getdarinik("bGF5YW5hbg==", textSearch, loginPreff?.getData("s44444srfcxdzfxr")!!, "1")
        call.enqueue(CallbackWrapper(object :
            CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, throwable: Throwable?, response: Response<ResponseBody>?) {
                // Responses for cancelled calls are dropped before any view is touched.
                if (call!!.isCanceled) return
                binding.viewLoading.root.visibility = View.GONE
                if (response != null && response.isSuccessful) {
                    // Only the first element of the returned array is used; an empty array
                    // (no resident with this NIK) offers nothing.
                    val jsa = JSONArray(response.body()?.string())
                    if (jsa.length() == 0) return
                    val parser = MyJsonParser<Penduduk>()
                    pend = parser.parse(jsa[0].toString(), Penduduk::class.java)
                    binding.pend = pend
                    // The ttl text joins the birthplace and the MySQL-style tanggalLahir
                    // re-formatted with INDONESIAN_DATE_FORMAT, separated by a comma and a space.
                    val tgl: Date? = MyDateUtils.DateFromDateMySql(pend?.tanggalLahir)
                    binding.ttl =
                        "${pend?.tempatLahir}, ${MyDateUtils.INDONESIAN_DATE_FORMAT.format(tgl)}"
                    binding.btnSimpan.visibility = View.VISIBLE

                }
                // This check is separate from the response check, so an unsuccessful response with
                // no throwable ends with only the loading view hidden.
                if (throwable != null) {
                    Log.d(TAG, "On Failure : " + throwable.message, throwable)
                    Constan.showToast(this@CariPendActivity, "Tidak dapat memuat data. Coba lagi!")
                }
            }
        }))
    }

    private fun simpanSup() {
        binding.viewLoading.root.visibility = View.VISIBLE
        val si = MyRetrofitClient.client.create(
            SuratInterface::class.java
        )
        // The arguments follow postSupport's parameter order. jenisKelamin, agama, kodePekerjaan
        // and kodePendidikan are sent through toString, while the other pend fields are passed as
        // they are.
        val call = si.postSupport(
            "simpan",
            loginPreff?.getData("s44444srfcxdzfxr")!!,
            jenissurat,
            notr,
            pend?.nIK!!,
            pend?.iDPend!!,
            pend?.nama!!,
            pend?.jenisKelamin.toString(),
            pend?.kewarganegaraan!!,
            pend?.tempatLahir!!,
            pend?.tanggalLahir!!,
            pend?.agama.toString(),
            pend?.kodePekerjaan.toString(),
            pend?.kodePendidikan.toString(),
            pend?.alamat!!,
            pend?.hubKeluarga!!,
            pend?.statusPerkawinan!!
        )
        call.enqueue(CallbackWrapper(object :
            CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, throwable: Throwable?, response: Response<ResponseBody>?) {
                if (call!!.isCanceled) return
                binding.viewLoading.root.visibility = View.GONE
                if (response != null) {
                    if (response.isSuccessful) {
                        // Success ends with RESULT_OK and no data, unlike the return path in
                        // onCreate, which puts the resident under "data".
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        // A non-2xx reply leaves the activity open with the button still visible,
                        // so the user can press save again.
                        Constan.showToast(this@CariPendActivity, "Gagal memproses data")
                    }
                }
                if (throwable != null) {
                    Log.d(TAG, "On Failure : " + throwable.message, throwable)
                    Constan.showToast(this@CariPendActivity, "Tidak dapat memuat data. Coba lagi!")
                }
            }
        }))
    }
}
