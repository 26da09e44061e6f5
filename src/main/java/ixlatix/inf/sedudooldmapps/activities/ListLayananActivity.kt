/*
 * Shows a searchable list of items received through the "layanan" extra, narrows it by
 * case-insensitive substring match as the user types, and returns the tapped item's id and value
 * as the activity result. onCreate copies the incoming list into inputList, which backs the list
 * adapter. filter rebuilds inputList from myclassList and notifies the adapter, so myclassList
 * stays the unfiltered source. Each query change or submit fetches matching recent searches
 * through getRecentSuggestions and swaps them into the suggestion adapter, and a submit also saves
 * the query. Tapping a suggestion resubmits it as a query.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.adapters.SearchSuggestionAdapter
import ixlatix.inf.sedudooldmapps.adapters.SpinnerAdapter
import ixlatix.inf.sedudooldmapps.databinding.ActivityListLayananBinding
import ixlatix.inf.sedudooldmapps.helper.MySuggestionProvider
import ixlatix.inf.sedudooldmapps.holders.LayananHolder

import android.app.Activity
import android.app.SearchManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.util.Log
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

class ListLayananActivity : AppCompatActivity(){
    lateinit var binding: ActivityListLayananBinding
    /**
     * Nullable until onCreate assigns it; filter calls it through ?. so a filter run before then
     * only rebuilds the list.
     */
    private var layananHolderAdapter: Adapter<SpinnerAdapter.MyClass, LayananHolder>? = null
    private lateinit var mSuggestionAdapter: SearchSuggestionAdapter
    private val TAG = this.javaClass.simpleName
    /**
     * Last text handed to filter by the query listener.
     */
    private var textSearch = ""
    /**
     * Unfiltered source; replaced in onCreate by the intent extra and never mutated by filter.
     */
    private var myclassList:ArrayList<SpinnerAdapter.MyClass> = arrayListOf()
    /**
     * The adapter is given this exact instance, so filter clears and refills it in place instead
     * of assigning a new list.
     */
    private var inputList: ArrayList<SpinnerAdapter.MyClass> = ArrayList()

    /**
     * Runs handleIntent for an intent delivered to this existing instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.v(TAG, "onNewIntent()")
        handleIntent(intent)
    }

    /**
     * Only ACTION_SEARCH intents are handled, and only by storing the query as a recent
     * suggestion; the list is not filtered here.
     */
    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            Log.v(TAG, "handleIntent(): query = $query")

            val suggestions = SearchRecentSuggestions(this,
                    MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE)
            suggestions.saveRecentQuery(query, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListLayananBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stretches the window to full size over a transparent background.
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val v = this.window.decorView
        v.setBackgroundResource(android.R.color.transparent)

        // The caller must supply the "layanan" extra; the non-null cast throws when it is absent.
        myclassList = intent.getParcelableArrayListExtra<SpinnerAdapter.MyClass>("layanan") as ArrayList<SpinnerAdapter.MyClass>

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Links the SearchView to the searchable configuration registered for this activity.
        binding.searchLayanan.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()))
        // Starts with no cursor; cursors arrive later from getRecentSuggestions.
        mSuggestionAdapter =  SearchSuggestionAdapter(this, null, 0)
        binding.searchLayanan.suggestionsAdapter = mSuggestionAdapter

        binding.searchLayanan.setQueryHint("Pencarian")
        binding.searchLayanan.setOnQueryTextListener(onQueryTextListener())
        binding.searchLayanan.setOnClickListener { binding.searchLayanan.isIconified = false }
        binding.searchLayanan.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            // Puts the suggestion text in the box and submits it, which runs onQueryTextSubmit;
            // returning true skips the default suggestion handling.
            override fun onSuggestionClick(position: Int): Boolean {
                binding.searchLayanan.setQuery(mSuggestionAdapter.getSuggestionText(position), true)
                return true
            }
        })
        // Restores the full list on close; returning false lets the SearchView still perform its
        // normal close.
        binding.searchLayanan.setOnCloseListener{
            filter("")
            false
        }

        // Both lists now hold the same items; only inputList is changed by later filtering.
        inputList.addAll(myclassList)

        layananHolderAdapter=object :Adapter<SpinnerAdapter.MyClass,LayananHolder>(R.layout.row_spinner,LayananHolder::class.java,SpinnerAdapter.MyClass::class.java,inputList){
            override fun bindView(holder: LayananHolder, model: SpinnerAdapter.MyClass, position: Int) {
                // Tapping a row returns its id and value as "kodeSurat" and "namaSurat" with
                // RESULT_OK, then closes this screen.
                holder.onBind(model){
                    val intent= Intent()
                    intent.putExtra("kodeSurat",model.id)
                    intent.putExtra("namaSurat",model.value)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }
        binding.rvLayanan.layoutManager=LinearLayoutManager(this)
        binding.rvLayanan.adapter=layananHolderAdapter
        binding.rvLayanan.setHasFixedSize(true)
        Log.d(TAG,"size myclassList : ${myclassList.size}, size input ${inputList.size}")
    }

    /**
     * Example: values "Surat Pindah" and "Surat Lahir" with text "PIN" give temp "pin", so only
     * "Surat Pindah" stays. Locale.ROOT keeps case folding independent of the device locale. Empty
     * text restores every item.
     */
    fun filter(text: String) {
        inputList.clear()
        if (text.isEmpty()) {
            inputList.addAll(myclassList)
        } else {
            val temp = text.lowercase(Locale.ROOT)
            for (item in myclassList) {
                // Every item's value must be non-null here.
                if (item.value!!.lowercase(Locale.ROOT).contains(temp)) {
                    inputList.add(item)
                }
            }
        }
        // The whole list may change, so a full refresh is requested.
        layananHolderAdapter?.notifyDataSetChanged() }

    private fun onQueryTextListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                textSearch=s
                val cursor=getRecentSuggestions(textSearch)
                // swapCursor hands back the previous cursor, which is closed here.
                mSuggestionAdapter.swapCursor(cursor)?.close()

                val suggestions = SearchRecentSuggestions(this@ListLayananActivity,
                        MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE)
                suggestions.saveRecentQuery(s, null)
                filter(textSearch)
                return true
            }

            /**
             * Both branches filter by s; an empty s puts all items back.
             */
            override fun onQueryTextChange(s: String): Boolean {
                val cursor=getRecentSuggestions(s)
                mSuggestionAdapter.swapCursor(cursor)?.close()
                if (s.isEmpty()){
                    textSearch=""
                    filter(textSearch)
                }else{
                    textSearch=s
                    filter(textSearch)
                }
                return true
            }

        }
    }

    fun getRecentSuggestions(query: String): Cursor?{
        val builder: Uri.Builder = Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(MySuggestionProvider.AUTHORITY)
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        val selection = " ?"
        val selArgs = arrayOf(query)
        val uri: Uri = builder.build()
        return contentResolver.query(uri, null, selection, selArgs, null)
    }
}
