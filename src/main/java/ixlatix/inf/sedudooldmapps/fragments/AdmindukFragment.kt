/*
 * Lists the user's Adminduk service requests in a paged RecyclerView and lets the user search,
 * add, track, view and cancel them. onViewCreated wires the list, search view and add button, then
 * getData loads the first page. The scroll listener asks for more rows by passing the current item
 * count as the offset, and the loading flag stops overlapping requests. A search submit, a
 * RESULT_OK from a launched screen, or a date pick reloads from index 0, which clears layananList.
 * Tapping a row opens a sheet whose actions depend on the request status. Both network calls are
 * kept in fields so onDestroyView can cancel them.
 */
package ixlatix.inf.sedudooldmapps.fragments

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.activities.BuatLayananActivity
import ixlatix.inf.sedudooldmapps.activities.DetailLayananActivity
import ixlatix.inf.sedudooldmapps.activities.TrackingActivity
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.adapters.SearchSuggestionAdapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.FragmentAdmindukBinding
import ixlatix.inf.sedudooldmapps.helper.BetterActivityResult
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.helper.MyFragment
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.helper.MySuggestionProvider
import ixlatix.inf.sedudooldmapps.holders.AdmindukHolder
import ixlatix.inf.sedudooldmapps.interfaces.AdmindukInterface
import ixlatix.inf.sedudooldmapps.models.Adminduk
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
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.SearchView
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.lijo.client.models.MyResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar

/**
 * Registers its tag and title in onCreate. All list state lives in fields so the scroll listener,
 * search listener and network callbacks can read and change it.
 */
class AdmindukFragment : MyFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView.
     */
    private var binding: FragmentAdmindukBinding? = null
    private val TITLE = "Layanan Adminduk"
    private val TAG = javaClass.simpleName

    //rv
    var layananList: MutableList<Adminduk> = ArrayList()
    private var layananHolderAdapter: Adapter<Adminduk, AdmindukHolder>? = null
    private var mLayoutManager : LinearLayoutManager? = null
    private var loginPreff: LoginPreff? = null
    /**
     * Replaced by each getData call, so onDestroyView can cancel only the latest list request.
     */
    private var responseCall: Call<MyResponse<List<Adminduk>>>? = null
    private var hapusCall: Call<ResponseBody>? = null
    private var totalItemCount = 0
    /**
     * True when another page may be requested. It is cleared when a scroll starts a page request
     * and when the list turns out empty. It is set again after a successful reply or a transport
     * failure.
     */
    private var loading = true
    /**
     * Created with the fragment, before it is attached. The add button and the info action both
     * launch through it and receive the result in a lambda.
     */
    private val activityLauncher =
        BetterActivityResult.registerActivityForResult(this)
    private var mSuggestionAdapter: SearchSuggestionAdapter? = null
    private var dateRangePicker: MaterialDatePicker<Pair<Long, Long>>? = null
    /**
     * One Calendar, reused to turn the picker's millisecond values into dates for formatting.
     */
    private var cal : Calendar = Calendar.getInstance()

    /**
     * The last submitted query. Every reload reuses it, so scrolling, adding and date changes keep
     * the current search.
     */
    var textSearch: String = ""

    fun getStatus(): String {
        return status
    }

    fun setStatus(status: String) {
        this.status = status
    }

    /**
     * Sent as the first argument of getListLayanan on each getData call and empty by default. The
     * first load only uses it if it is set before onViewCreated runs.
     */
    private var status: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTagFragment(TAG)
        setTitleFragment(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created here so it exists before onViewCreated first calls getData, which reads from it.
        loginPreff = LoginPreff(requireActivity())
        return inflater.inflate(R.layout.fragment_adminduk, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAdmindukBinding.bind(view)
        // The period bar starts hidden. Its click shows dateRangePicker only when one has been
        // built.
        binding?.viewPeriode?.visibility = View.GONE
        mLayoutManager = LinearLayoutManager(activity)
        layananHolderAdapter = object : Adapter<Adminduk, AdmindukHolder>(
            R.layout.row_adminduk,
            AdmindukHolder::class.java,
            Adminduk::class.java,
            layananList
        ) {
            // Each row's click lambda opens the options sheet with that row's bound position and
            // model.
            override fun bindView(holder: AdmindukHolder, model: Adminduk, position: Int) {
                holder.onBind(model) {
                    optionshow(position, model)
                }
            }
        }
        binding?.rvAdminduk?.layoutManager = mLayoutManager
        binding?.rvAdminduk?.setHasFixedSize(true)
        binding?.rvAdminduk?.adapter = layananHolderAdapter
        binding?.rvAdminduk?.addOnScrollListener(onScrollListener())
        Constan.rvLoading(requireContext(), binding?.rvAdminduk!!)

        // The default period label runs from the first day of the current month to today, both
        // taken as UTC milliseconds.
        val tanggalAwal = MyDateUtils.INDONESIAN_DATE_FORMAT.format(MaterialDatePicker.thisMonthInUtcMilliseconds())
        val tanggalAkhir = MyDateUtils.INDONESIAN_DATE_FORMAT.format(MaterialDatePicker.todayInUtcMilliseconds())
        binding?.txtPeriode?.text = "$tanggalAwal s/d $tanggalAkhir"

        // The full-screen loading view stays up until the first reply hides it.
        binding?.viewLoading?.root?.visibility = View.VISIBLE
        // Index 0 clears the list and requests the first page with the current query, which is
        // empty at first.
        getData(0, textSearch)
        binding?.fabTambah?.setOnClickListener {
            activityLauncher.launch(
                Intent(
                    requireContext(),
                    BuatLayananActivity::class.java
                )
            ) { result ->
                if (result.resultCode === Activity.RESULT_OK) {
                    // Only RESULT_OK from the create screen reloads from the start so the new
                    // request appears; other result codes leave the list as it is.
                    layananList.clear()
                    getData(0, textSearch)
                }
            }
        }

        // Binds the search view to this activity's searchable configuration, taken from the
        // SearchManager.
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        binding?.searchSurat?.setSearchableInfo(
            searchManager.getSearchableInfo(
                requireActivity().componentName
            )
        )
        // The adapter starts with no cursor; onQueryTextChange supplies one on each keystroke.
        mSuggestionAdapter = SearchSuggestionAdapter(requireContext(), null, 0)
        binding?.searchSurat?.suggestionsAdapter = mSuggestionAdapter
        binding?.searchSurat?.setOnQueryTextListener(onQuery())
        // A tap anywhere on the collapsed view expands it for typing.
        binding?.searchSurat?.setOnClickListener {
            binding?.searchSurat?.isIconified = false
        }
        binding?.searchSurat?.queryHint = "Pencarian Layanan"
        binding?.searchSurat?.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            // Setting the suggestion as the query with submit true runs onQueryTextSubmit, so a
            // picked suggestion searches like a typed one. Returning true marks the click as
            // handled.
            override fun onSuggestionClick(position: Int): Boolean {
                binding?.searchSurat?.setQuery(
                    mSuggestionAdapter!!.getSuggestionText(position), true
                )
                return true
            }
        })
        binding?.viewPeriode?.setOnClickListener {
            dateRangePicker?.show(childFragmentManager, dateRangePicker.toString())
        }
    }

    private fun onQuery(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Calling toString on a null query gives the text "null", which is then searched.
                textSearch = query.toString()
                val cursor = getRecentSuggestions(textSearch)
                // swapCursor hands back the previous cursor, and closing it releases the old
                // suggestions. The ?. covers the first swap, when there is no old cursor.
                mSuggestionAdapter!!.swapCursor(cursor)?.close()
                val suggestions = SearchRecentSuggestions(
                    requireContext(),
                    MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE
                )
                // Saving the query here adds it to the recent suggestions that
                // getRecentSuggestions reads back.
                suggestions.saveRecentQuery(query, null)
                Constan.hideKeyBoard(requireActivity())
                getData(0, textSearch)
                return true
            }

            /**
             * Typing only refreshes the suggestion list; no data request is sent until submit.
             */
            override fun onQueryTextChange(newText: String?): Boolean {
                val cursor = getRecentSuggestions(newText.toString())
                mSuggestionAdapter!!.swapCursor(cursor)?.close()
                return true
            }
        }
    }

    private fun onScrollListener(): RecyclerView.OnScrollListener{
        return object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load.
                if (dy > 0){
                    totalItemCount = mLayoutManager!!.itemCount
                    val pastVisibleItem = mLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    // Loads once the last item is fully visible. With 20 rows and last fully
                    // visible position 19, 20 <= 20 holds, so getData(20) asks for rows from
                    // offset 20. Clearing loading first stops later scroll events from sending the
                    // same request before the reply arrives.
                    if (loading && totalItemCount <= pastVisibleItem + 1) {
                        loading = false
                        binding?.pbLoading?.visibility = View.VISIBLE
                        getData(pastVisibleItem + 1, textSearch)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped with the view, and replies still on their way are dropped with
        // it; a new view loads the list again.
        responseCall?.cancel()
        hapusCall?.cancel()
        binding = null
        super.onDestroyView()
    }

    /**
     * Loads one page of requests starting at offset index. Any index below 1 first clears the
     * list, so 0 means a fresh load; higher values add to the rows already shown.
     */
    fun getData(index: Int, value: String) {
        if (index < 1) {
            layananList.clear()
            layananHolderAdapter?.notifyDataSetChanged()
        }
        val ai = MyRetrofitClient.client.create(AdmindukInterface::class.java)
        // The two session values are read from LoginPreff under fixed keys; !! throws if either is
        // missing.
        responseCall = ai.getListLayanan(
            status,
            "history",
            loginPreff?.getData("sadgasgafgxzcxzv")!!,
            loginPreff?.getData("s44444srfcxdzfxr")!!,
            "",
            "",
            value,
            index
        )
        responseCall?.enqueue(CallbackWrapper(object :
            CallbackWrapper.Wrapper<MyResponse<List<Adminduk>>> {
            override fun onResult(
                call: Call<MyResponse<List<Adminduk>>>?,
                t: Throwable?,
                response: Response<MyResponse<List<Adminduk>>>?
            ) {
                // Skipping cancelled calls keeps a reply that arrives after onDestroyView from
                // touching the view.
                if (!call!!.isCanceled) {
                    binding?.pbLoading?.visibility = View.GONE
                    binding?.viewLoading?.root?.visibility = View.GONE
                    Constan.rvOk(binding?.rvAdminduk!!)
                    if (response != null) {
                        if (response.isSuccessful) {
                            // The page is appended after the rows already present, so after index
                            // 0 the list holds only this page. Setting loading true lets the next
                            // scroll fetch more.
                            layananList.addAll(response.body()?.data!!)
                            layananHolderAdapter?.notifyDataSetChanged()
                            loading = true
                        }
                        // An empty list after the reply, such as a first page with no rows, stops
                        // paging and shows the empty message in the list and as a toast. An empty
                        // later page leaves the list non-empty, so loading stays true.
                        if (layananList.size < 1){
                            loading = false
                            Constan.rvEmpty(requireContext(), binding?.rvAdminduk!!, "Data permohonan tidak ditemukan! Klik kembali/ back untuk kembali ke menu sebelumnya")
                            Constan.showToast(activity, "Data permohonan tidak ditemukan! Klik kembali/ back untuk kembali ke menu sebelumnya")
                        }
                    }
                    // After a transport failure further scrolling may request the page again.
                    if (t != null) {
                        loading = true
                        Log.d(TAG, "On Failure : " + t.message, t)
                        Constan.rvError(requireContext(), binding?.rvAdminduk!!)
                    }
                }
            }
        }))
    }

    /**
     * Builds the per-row bottom sheet. i is the row's position at bind time and admin is its
     * model; the actions use both.
     */
    private fun optionshow(i: Int, admin: Adminduk) {
        val bt = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.bottom_sheet, null)
        val btnInfo = view.findViewById<TextView>(R.id.uploadImage)
        val btnTracking = view.findViewById<TextView>(R.id.edit)
        val btnHapus = view.findViewById<TextView>(R.id.hapus)
        val imgInfo = view.findViewById<ImageView>(R.id.imageView2)
        val imgTracking = view.findViewById<ImageView>(R.id.imageView3)
        val imgHapus = view.findViewById<ImageView>(R.id.imageView4)

        // The status decides the actions: MENUNGGU shows only delete, DIPROSES shows only
        // tracking, and any other status shows tracking and info. Each branch sets all six views,
        // so the result does not depend on the layout's defaults.
        when (admin.status) {
            "MENUNGGU" -> {
                btnTracking.visibility = View.GONE
                imgTracking.visibility = View.GONE
                btnInfo.visibility = View.GONE
                imgInfo.visibility = View.GONE
                btnHapus.visibility = View.VISIBLE
                imgHapus.visibility = View.VISIBLE
            }
            "DIPROSES" -> {
                btnTracking.visibility = View.VISIBLE
                imgTracking.visibility = View.VISIBLE
                btnInfo.visibility = View.GONE
                imgInfo.visibility = View.GONE
                btnHapus.visibility = View.GONE
                imgHapus.visibility = View.GONE
            }
            else -> {
                btnTracking.visibility = View.VISIBLE
                imgTracking.visibility = View.VISIBLE
                btnInfo.visibility = View.VISIBLE
                imgInfo.visibility = View.VISIBLE
                btnHapus.visibility = View.GONE
                imgHapus.visibility = View.GONE
            }
        }

        // Passes the whole model as the "adminduk" extra, which needs Adminduk to be Parcelable or
        // Serializable for putExtra to accept it.
        btnTracking.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    TrackingActivity::class.java
                ).putExtra("adminduk", admin)
            )
            bt.dismiss()
        }
        // Sends the two codes. A RESULT_OK from the detail screen reloads the list from the start.
        btnInfo.setOnClickListener {
            activityLauncher.launch(
                Intent(
                    activity,
                    DetailLayananActivity::class.java
                ).putExtra("kodepermohonan", admin.kodePermohonan)
                    .putExtra("kodesurat", admin.kodeSurat)
            ) { result: ActivityResult ->
                if (result.resultCode === Activity.RESULT_OK) {
                    layananList.clear()
                    getData(0, textSearch)
                }
            }
            bt.dismiss()
        }
        btnHapus.setOnClickListener {
            // Only "ya" calls batalkanPermohonan; "batal" and cancelling just close the dialog.
            Constan.showConfirm(
                requireContext(),
                "peringatan",
                "Anda yakin menghapus permohonan?",
                "ya",
                { _, _ ->
                    batalkanPermohonan(
                        i,
                        admin
                    )
                },
                "batal",
                { dialog, _ ->
                    dialog.dismiss()
                },
                { dialog -> dialog.dismiss() })
            // The sheet is dismissed at once, so the confirmation dialog outlives it.
            bt.dismiss()
        }
        bt.setContentView(view)
        bt.show()
    }

    /**
     * Sends the "hapustransaksi" request with the row's four codes and shows the loading view
     * until the reply. Those four model fields must be non-null, or !! throws before any request
     * is sent.
     */
    private fun batalkanPermohonan(i: Int, admin: Adminduk) {
        binding?.viewLoading?.root?.visibility = View.VISIBLE
        hapusCall = MyRetrofitClient.client.create(AdmindukInterface::class.java)
            .hapusPermohonan("hapustransaksi", admin.kodePermohonan!!, admin.kodeSurat!!, admin.nIK!!, admin.kodeLokasi!!)
        hapusCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody>{
            override fun onResult(
                call: Call<ResponseBody>?,
                t: Throwable?,
                response: Response<ResponseBody>?
            ) {
                if (!call!!.isCanceled) {
                    binding?.viewLoading?.root?.visibility = View.GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            // The reply body is read as JSON, and its boolean "status" decides the
                            // outcome. True removes the row; false shows the alert that the
                            // request is under verification.
                            val jsonObject = JSONObject(response.body()?.string())
                            if (jsonObject.getBoolean("status")) {
                                Constan.showToast(
                                    requireContext(),
                                    "Berhasil menghapus permohonan"
                                )
                                // The index i was captured when the row was bound. The rows below
                                // are bound again, so each keeps its own position.
                                layananList.removeAt(i)
                                layananHolderAdapter?.notifyItemRemoved(i)
                                layananHolderAdapter?.notifyItemRangeChanged(i, layananList.size - i)
                            } else {
                                Constan.showAlert(
                                    requireContext(),
                                    "Hapus data gagal",
                                    "Permohonan Anda sedang dalam prosess verifikasi"
                                ) { }
                            }
                        } else {
                            // An HTTP error reply only shows a toast; the list is left unchanged.
                            Constan.showToast(
                                requireContext(),
                                "Gagal menghapus permohonan"
                            )
                        }
                    }
                    // A transport failure is logged and shown as a toast; the list is left
                    // unchanged.
                    if (t != null) {
                        Log.d(TAG, "OnFailure : " + t.message, t)
                        Constan.showToast(
                            requireContext(),
                            "Tidak dapat memuat data. Coba lagi."
                        )
                    }
                }
            }

        }))
    }

    /**
     * Builds the range picker, themed from the materialCalendarTheme attribute and preset to run
     * from this month's start through today. On confirm, the two UTC millisecond bounds are
     * formatted into the period label and the list reloads from index 0 with the current query.
     */
    private fun setdatePicker() {
        val fullscreenTheme = requireContext().resolveOrThrow(R.attr.materialCalendarTheme)
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Pilih Periode")
            .setTheme(fullscreenTheme)
            .setSelection(
                Pair(
                    MaterialDatePicker.thisMonthInUtcMilliseconds(),
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        dateRangePicker = builder.build()
        dateRangePicker?.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
            // Both bounds go through the shared cal, so each one is formatted before cal is set to
            // the next.
            cal.timeInMillis = it.first
            val tanggalAwal = MyDateUtils.INDONESIAN_DATE_FORMAT.format(cal.time)
            cal.timeInMillis = it.second
            val tanggalAkhir = MyDateUtils.INDONESIAN_DATE_FORMAT.format(cal.time)
            binding?.txtPeriode?.text = "$tanggalAwal s/d $tanggalAkhir"
            getData(0, textSearch)
        })
    }

    /**
     * Returns the resolved data of a theme attribute, following references because resolveRefs is
     * true. An attribute missing from the theme throws with its resource name.
     */
    private fun Context.resolveOrThrow(attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        throw IllegalArgumentException(resources.getResourceName(attributeResId))
    }

    /**
     * Queries the recent-suggestions provider at the content URI built from AUTHORITY and the
     * suggest query path, passing the text as the single selection argument. It returns null when
     * the fragment has no activity.
     */
    private fun getRecentSuggestions(query: String): Cursor? {
        val uriBuilder = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(MySuggestionProvider.AUTHORITY)
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        val selection = " ?"
        val selArgs = arrayOf(query)
        val uri = uriBuilder.build()
        return activity?.contentResolver?.query(uri, null, selection, selArgs, null)
    }

}
