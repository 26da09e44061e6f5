/*
 * Shows the user's service requests in a paged RecyclerView, with search, recent-query suggestions
 * and a bottom sheet on each row for tracking or deleting a request. getData is the one loader.
 * Offset 0 clears layananList and later offsets append to it; scrolling, search submits, a
 * finished new request and the period picker all call it. layananList is the adapter's backing
 * list, so each change to it is followed by a notify call. The loading flag keeps scrolling to one
 * next-page request at a time. responseCall and hapusCall are kept so onDestroyView can cancel
 * them, and the callbacks ignore cancelled calls because binding is null by then.
 */
package ixlatix.inf.sedudooldmapps.fragments

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.activities.BuatSuratActivity
import ixlatix.inf.sedudooldmapps.activities.DetailLayananActivity
import ixlatix.inf.sedudooldmapps.activities.TrackingActivity
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.adapters.SearchSuggestionAdapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.FragmentSuratBinding
import ixlatix.inf.sedudooldmapps.helper.BetterActivityResult
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.helper.MyFragment
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.helper.MySuggestionProvider
import ixlatix.inf.sedudooldmapps.holders.SuratHolder
import ixlatix.inf.sedudooldmapps.interfaces.SuratInterface
import ixlatix.inf.sedudooldmapps.models.Surat

import android.app.Activity
import android.app.SearchManager
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.lijo.client.models.MyResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class SuratFragment : MyFragment() {
    /**
     * Passed to MyFragment in onCreate together with TAG. TAG is also the log tag used when a call
     * fails.
     */
    private val TITLE = "Layanan Desa/Kel"
    private val TAG = javaClass.simpleName

    private var binding: FragmentSuratBinding? = null
    private var mSuggestionAdapter: SearchSuggestionAdapter? = null
    /**
     * Holds the latest delete call so onDestroyView can cancel it; each new delete replaces it.
     */
    private var hapusCall: Call<ResponseBody>? = null
    /**
     * Holds the latest list call. Each getData call overwrites it, so only the newest request is
     * cancelled when the view is destroyed.
     */
    private var responseCall: Call<MyResponse<List<Surat>>>? = null
    private var layananHolderAdapter :Adapter<Surat, SuratHolder>? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var dateRangePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>? = null
    private var loginPreff: LoginPreff? = null
    /**
     * Refreshed from the layout manager on each downward scroll and read only inside onScrolled.
     */
    private var totalItemCount = 0
    /**
     * The adapter is built over this same list, so code changes it directly and then tells the
     * adapter.
     */
    internal var layananList: MutableList<Surat> = ArrayList()
    /**
     * True while another page may be requested. It becomes false when a next-page request starts
     * or when the list ends up empty, and true again after a successful reply or a transport
     * failure.
     */
    private var loading = true
    /**
     * Registered in a property initializer, so it exists from construction, before any click can
     * launch through it.
     */
    private val activityLauncher: BetterActivityResult<Intent, ActivityResult> = BetterActivityResult.registerActivityForResult(this)

    private var cal: Calendar = Calendar.getInstance()
    /**
     * Last submitted query. Paging, the period picker and the new-request result all reuse it, so
     * later pages keep the same filter.
     */
    internal var textSearch = ""
    /**
     * Sent as the first argument of getListLayanan and empty unless set from outside this class.
     */
    var status = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setTagFragment(TAG)
        super.setTitleFragment(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created here because getData reads from it with !!, and getData first runs in
        // onViewCreated, which comes after this.
        loginPreff = LoginPreff(requireActivity())
        return inflater.inflate(R.layout.fragment_surat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSuratBinding.bind(view)
        binding?.viewPeriode?.visibility = View.GONE
        mLayoutManager = LinearLayoutManager(activity)
        // Each row's click callback captures its bound position and model, which optionshow later
        // uses for deletion.
        layananHolderAdapter = object : Adapter<Surat, SuratHolder>(R.layout.row_surat, SuratHolder::class.java, Surat::class.java, layananList) {
            override fun bindView(holder: SuratHolder, model: Surat, position: Int) {
                holder.onBind(model) { optionshow(position, model) }
            }
        }
        binding?.rvSurat?.layoutManager = mLayoutManager
        binding?.rvSurat?.setHasFixedSize(true)
        binding?.rvSurat?.adapter = layananHolderAdapter
        binding?.rvSurat?.addOnScrollListener(onScrollListener())
        // Called before the first page is requested; every reply that was not cancelled calls
        // Constan.rvOk on the same list.
        Constan.rvLoading(requireContext(), binding?.rvSurat!!)
        // Both ends are UTC milliseconds from MaterialDatePicker, giving a label that runs from
        // the first day of this month to today.
        val tanggalAwal: String = MyDateUtils.INDONESIAN_DATE_FORMAT.format(MaterialDatePicker.thisMonthInUtcMilliseconds())
        val tanggalAkhir: String = MyDateUtils.INDONESIAN_DATE_FORMAT.format(MaterialDatePicker.todayInUtcMilliseconds())
        binding?.txtPeriode?.text = "$tanggalAwal s/d $tanggalAkhir"
        // The first load uses offset 0, so it starts from an empty list.
        getData(0, textSearch)


        binding?.fabTambah?.setOnClickListener {
            // When the new-request screen returns RESULT_OK, the list is reloaded from offset 0
            // with the current query.
            activityLauncher.launch(Intent(requireContext(),BuatSuratActivity::class.java),object : BetterActivityResult.OnActivityResult<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        layananList.clear()
                        getData(0, textSearch)
                    }
                }
            })
        }

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Uses the host activity's searchable configuration, so suggestions follow that activity's
        // manifest setup.
        binding?.searchSurat?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        mSuggestionAdapter = SearchSuggestionAdapter(requireContext(), null, 0)
        binding?.searchSurat?.suggestionsAdapter = mSuggestionAdapter
        binding?.searchSurat?.setOnQueryTextListener(onQuery())
        binding?.searchSurat?.setOnClickListener(View.OnClickListener { binding?.searchSurat?.setIconified(false) })
        binding?.searchSurat?.queryHint = "Pencarian Layanan"
        binding?.searchSurat?.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                // Passing true submits the query, so a tapped suggestion runs onQueryTextSubmit
                // just as typing and submitting does.
                binding?.searchSurat?.setQuery(mSuggestionAdapter!!.getSuggestionText(position), true)
                return true
            }
        })

        // dateRangePicker stays null until setdatePicker runs, and the safe call means the click
        // does nothing while it is null.
        binding?.viewPeriode?.setOnClickListener(View.OnClickListener { dateRangePicker?.show(childFragmentManager, dateRangePicker.toString()) })
        // This overlay is hidden again by the first reply to getData that was not cancelled.
        binding?.viewLoading?.root?.visibility = View.VISIBLE
    }


    //onquery
    private fun onQuery(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                textSearch = query.toString()
                val cursor = getRecentSuggestions(textSearch)
                // swapCursor hands back the previous cursor, which is closed here so each
                // keystroke does not leave a cursor open.
                mSuggestionAdapter!!.swapCursor(cursor)?.close()
                // Stores the submitted text with the suggestion provider, so later
                // getRecentSuggestions queries can return it.
                SearchRecentSuggestions(requireContext(), MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE).saveRecentQuery(query, null)
                Constan.hideKeyBoard(requireActivity())
                // Offset 0 clears the current rows before the filtered results arrive.
                getData(0, textSearch)
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                val cursor = getRecentSuggestions(newText.toString())
                mSuggestionAdapter!!.swapCursor(cursor)?.close()
                return true
            }
        }

    }
    //void onscroll
    private fun onScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging, so scrolling back up never requests a
                // page.
                if (dy > 0) {
                    totalItemCount = mLayoutManager!!.itemCount
                    val lastItem = mLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    val visibleThreshold = 1
                    // load the next page once the end of the list is reached
                    if (loading) {
                        // Example: 10 rows are loaded and row 9 is the last fully visible one, so
                        // 10 <= 9 + 1 holds and getData(10, ...) asks for rows starting at offset
                        // 10.
                        if (totalItemCount <= lastItem + visibleThreshold) {
                            loading = false
                            binding?.pbLoading?.visibility = View.VISIBLE
                            getData(lastItem + 1, textSearch)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        // The binding is released here so the view is not kept alive after it is destroyed. Replies
        // still on their way are dropped with it; a new view loads the list again.
        responseCall?.cancel()
        hapusCall?.cancel()
        binding = null
        super.onDestroyView()
    }


    // void getdata
    fun getData(index: Int, value: String) {
        // index acts as a row offset. Any value below 1 starts a fresh list; larger values append
        // the next page.
        if (index < 1) {
            layananList.clear()
            layananHolderAdapter?.notifyDataSetChanged()
        }
        val si = MyRetrofitClient.client.create(SuratInterface::class.java)
        // Sends status, the fixed "history" value, a value read from LoginPreff, two empty
        // strings, the search text and the offset. The !! throws if LoginPreff holds no value.
        responseCall = si.getListLayanan(
            status,
            "history",
            loginPreff?.getData("sadgasgafgxzcxzv")!!,
            "",
            "",
            value, index)
        responseCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Surat>>> {
            override fun onResult(call: Call<MyResponse<List<Surat>>>?, t: Throwable?, response: Response<MyResponse<List<Surat>>>?) {
                // Cancelled calls come from onDestroyView, where binding has already been set to
                // null; skipping them keeps the binding!! calls below from running.
                if (!call!!.isCanceled) {
                    binding?.viewLoading?.root?.visibility = View.GONE
                    binding?.pbLoading?.visibility = View.GONE
                    Constan.rvOk(binding!!.rvSurat)
                    if (response != null) {
                        if (response.isSuccessful) {
                            layananList.addAll(response.body()?.data!!)
                            layananHolderAdapter?.notifyDataSetChanged()
                            loading = true
                        }
                        // Runs after any reply that has a response, successful or not. An error
                        // reply on an empty list therefore shows the empty state as well.
                        if (layananList.size < 1) {
                            loading = false
                            Constan.rvEmpty(requireContext(), binding!!.rvSurat,"Data permohonan tidak ditemukan! Klik kembali/ back untuk kembali ke menu sebelumnya")
                            Constan.showToast(activity,
                                "Data permohonan tidak ditemukan! Klik kembali/ back untuk kembali ke menu sebelumnya")
                        }
                    }
                    // A transport failure arrives as a throwable with no response; further scrolling
                    // may request the page again. A response that fails with no throwable gets only
                    // the empty-list check above.
                    if (t != null) {
                        loading = true
                        Log.d(TAG, "On Failure : " + t.message, t)
                        Constan.rvError(requireContext(), binding?.rvSurat!!)
                    }
                }
            }
        }))
    }

    //void optionShow
    private fun optionshow(i : Int,surat: Surat) {
        // Builds a new bottom sheet on each row click. The options offered depend on the request's
        // status, and the delete option passes the row position on to batalkanPermohonan.
        val bt = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet, null)
        val btnInfo = view.findViewById<TextView>(R.id.uploadImage)
        val btnTracking = view.findViewById<TextView>(R.id.edit)
        val btnHapus = view.findViewById<TextView>(R.id.hapus)
        val imgInfo   = view.findViewById<ImageView>(R.id.imageView2)
        val imgTracking   = view.findViewById<ImageView>(R.id.imageView3)
        val imgHapus   = view.findViewById<ImageView>(R.id.imageView4)
        // The info entry is hidden for every row, whatever the status.
        btnInfo.visibility = View.GONE
        imgInfo.visibility = View.GONE

        // Only "WAITING" requests offer delete without tracking. "ON PROGRESS" and every other
        // status offer tracking and hide delete.
        when (surat.statusPermohonan) {
            "WAITING" -> {
                btnTracking.visibility = View.GONE
                imgTracking.visibility = View.GONE
                btnHapus.visibility = View.VISIBLE
                imgHapus.visibility = View.VISIBLE
            }
            "ON PROGRESS" -> {
                btnTracking.visibility = View.VISIBLE
                imgTracking.visibility = View.VISIBLE
                btnHapus.visibility = View.GONE
                imgHapus.visibility = View.GONE
            }
            else -> {
                btnTracking.visibility = View.VISIBLE
                imgTracking.visibility = View.VISIBLE
                btnHapus.visibility = View.GONE
                imgHapus.visibility = View.GONE
            }
        }


        btnTracking.setOnClickListener {
            val intent = Intent(requireActivity(), TrackingActivity::class.java)
            // The whole Surat model is passed under the "surat" key rather than separate fields.
            intent.putExtra("surat", surat)
            startActivity(intent)
            bt.dismiss()
        }
        btnInfo.setOnClickListener {
            val intent = Intent(activity, DetailLayananActivity::class.java)
            intent.putExtra("kodepermohonan", surat.noTrMohon)
            intent.putExtra("kodesurat", surat.jenisSurat)
            activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        layananList.clear()
                        getData(0, "")
                    }
                }
            })
            bt.dismiss()
        }
        btnHapus.setOnClickListener {
            // Only the "ya" button deletes. "batal" and the third callback just dismiss the
            // dialog.
            Constan.showConfirm(requireContext(),
                "peringatan",
                "Anda yakin menghapus permohonan?",
                "ya", { _, _ -> batalkanPermohonan(i, surat) }, "batal", {dialogInterface, _ ->
                dialogInterface.dismiss()}, {
                    dialog: DialogInterface -> dialog.dismiss()
                }
            )
            // The sheet closes as soon as the confirm dialog opens. The dialog's callback still
            // holds the i and surat captured at click time.
            bt.dismiss()
        }
        bt.setContentView(view)
        bt.show()
    }


    //void hapus
    private fun batalkanPermohonan(i: Int, surat: Surat) {
        // Each of the four fields must be non-null; otherwise !! throws before any request is
        // sent.
        hapusCall = MyRetrofitClient.client.create(SuratInterface::class.java)
            .hapusPermohonan("hapus", surat.iDPend!!, surat.kodeLokasi!!, surat.jenisSurat!!, surat.noTrMohon!!)
        hapusCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            // The reply body is parsed as a JSON object. Its boolean "status"
                            // decides between removing the row and showing the verification alert.
                            val jsonObject = JSONObject(response.body()?.string())
                            if (jsonObject.getBoolean("status")) {
                                Constan.showToast(requireContext(), "Berhasil menghapus permohonan")
                                // The index was captured when the row was bound. The rows below
                                // are bound again, so each keeps its own position.
                                layananList.removeAt(i)
                                layananHolderAdapter?.notifyItemRemoved(i)
                                // Example: with 5 rows, deleting i = 2 leaves 4, so rows 2 and 3
                                // (a count of 4 - 2 = 2) are bound again.
                                layananHolderAdapter?.notifyItemRangeChanged(i, layananList.size - i)
                            } else {
                                Constan.showAlert(requireContext(), "Hapus data gagal", "Permohonan Anda sedang dalam prosess verifikasi", { _->})
                            }
                        } else {
                            // An HTTP error status gets only this toast, and the row stays in the
                            // list.
                            Constan.showToast(requireContext(), "Gagal menghapus permohonan")
                        }
                    }
                    // A transport failure shows a toast and logs the throwable. The list is left
                    // unchanged.
                    if (t != null) {
                        Log.d(TAG, "OnFailure : " + t.message, t)
                        Constan.showToast(requireContext(), "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    private fun setdatePicker() {
        // Resolves the calendar theme from the current context's theme, and resolveOrThrow stops
        // here if the attribute is missing.
        val fullscreenTheme: Int = resolveOrThrow(requireContext(), R.attr.materialCalendarTheme)
        dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Pilih Periode")
            .setTheme(fullscreenTheme)
            .setSelection(androidx.core.util.Pair(
                MaterialDatePicker.thisMonthInUtcMilliseconds(),
                MaterialDatePicker.todayInUtcMilliseconds()))
            .build()

        // On confirm, both ends go through the shared cal field to be formatted. The label is
        // updated and the list reloads from offset 0 with the current query.
        dateRangePicker?.addOnPositiveButtonClickListener { pair: androidx.core.util.Pair<Long, Long> ->
            cal.setTimeInMillis(pair.first)
            val tanggalAwal: String = MyDateUtils.INDONESIAN_DATE_FORMAT.format(cal.time)
            cal.setTimeInMillis(pair.second)
            val tanggalAkhir: String = MyDateUtils.INDONESIAN_DATE_FORMAT.format(cal.time)
            binding?.txtPeriode?.text = "$tanggalAwal s/d $tanggalAkhir"
            getData(0, textSearch)
        }
    }

    private fun getRecentSuggestions(query: String): Cursor? {
        // Builds a content URI on the suggestion provider's authority, with SearchManager's
        // suggestion-query path appended.
        val uriBuilder = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
            .authority(MySuggestionProvider.AUTHORITY)
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        val selection = " ?"
        val selArgs = arrayOf(query)
        val uri = uriBuilder.build()
        // Returns null when the fragment has no activity. swapCursor in onQuery then receives
        // null.
        return activity?.contentResolver?.query(uri, null, selection, selArgs, null)
    }

    @AnyRes
    private fun resolveOrThrow(
        context: Context,
        @AttrRes attributeResId: Int): Int {
        // resolveAttribute with true follows references, so typedValue.data holds the final
        // resource id rather than a reference to another attribute.
        val typedValue = TypedValue()
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        // An unresolved attribute throws, with the attribute's resource name as the message.
        throw IllegalArgumentException(context.getResources().getResourceName(attributeResId))
    }
}
