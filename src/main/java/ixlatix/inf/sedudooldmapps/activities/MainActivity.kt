/*
 * Hosts the app's main screen, a navigation drawer around one fragment container, and swaps that
 * container's fragment according to the drawer item chosen, a tap on the drawer header, or a
 * service picked on the home fragment. Every screen switch follows the same path: build a fresh
 * fragment, register this activity as its listener, look up the fragment manager by the class's
 * simple name as tag, and only if no fragment of that class holds that tag clear the back stack
 * and replace through ActivityFunction. Shared state is the binding, the ActivityFunction helper,
 * the stored login data and one pending sync call; the call is cancelled in onDestroy, and the
 * callback ignores cancelled calls. The back button needs two presses within two seconds to leave
 * the app, tracked by one flag.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityMainBinding
import ixlatix.inf.sedudooldmapps.databinding.AppBarMainBinding
import ixlatix.inf.sedudooldmapps.fragments.AdmindukFragment
import ixlatix.inf.sedudooldmapps.fragments.HomeFragment
import ixlatix.inf.sedudooldmapps.fragments.PasswordFragment
import ixlatix.inf.sedudooldmapps.fragments.ProfilFragment
import ixlatix.inf.sedudooldmapps.fragments.SuratFragment
import ixlatix.inf.sedudooldmapps.fragments.WebViewFragment
import ixlatix.inf.sedudooldmapps.helper.ActivityFunction
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.FragmentListener
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Serves as the FragmentListener for every fragment it creates, so fragments set the toolbar title
 * through set_title_bar, and as HomeFragment's OnPilihLayanan so the home screen can open a
 * service list.
 */
class MainActivity : AppCompatActivity(), FragmentListener, HomeFragment.OnPilihLayanan {
    private var binding: ActivityMainBinding? = null
    private var appBinding: AppBarMainBinding? = null
    val TAG = this::class.java.simpleName
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; a second press
     * while it is still true lets the activity close.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Created in onCreate only after the header click listener is attached; that is fine because
     * the listener reads it only when clicked, after onCreate has finished.
     */
    private var activityFunction: ActivityFunction? = null
    private var homeFragment: HomeFragment?= null
    private var suratFragment: SuratFragment?= null
    private var bantuanFragment: WebViewFragment?= null
    private var infoFragment: WebViewFragment?= null
    private var passwordFragment: PasswordFragment?= null
    private var profilFragment: ProfilFragment?= null
    private var loginPreff: LoginPreff?= null
    /**
     * Kept as a field so onDestroy can cancel a sync still in flight.
     */
    private var syncCall: Call<ResponseBody>?= null
    private var admindukFragment: AdmindukFragment?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The toolbar lives in the included app bar layout, so its binding is taken from the main
        // binding before setSupportActionBar.
        appBinding = binding!!.apBar

        loginPreff = LoginPreff(this)

        // set Toolbar
        setSupportActionBar(appBinding!!.toolbarMain)
        supportActionBar?.title = getString(R.string.app_name)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // init drawer menu
        drawerToggle = ActionBarDrawerToggle(this, binding!!.drawerLayout, R.string.drawer_open, R.string.drawer_close)

        // The toggle must listen to the drawer, and syncState must run after that, so the
        // hamburger icon matches the drawer's open or closed state.
        binding?.drawerLayout?.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        binding?.navView?.setNavigationItemSelectedListener(onNavigationItemSelectedListener())
        // The not-null assertion requires the drawer menu to contain menu_dashboard; without it
        // onCreate throws.
        binding?.navView?.setCheckedItem(binding?.navView?.menu?.findItem(R.id.menu_dashboard)!!)
        // Clearing the tint list shows the menu icons in their own colours instead of the default
        // tint.
        binding?.navView?.itemIconTintList = null

        val headerview = binding?.navView?.getHeaderView(0)
        val navHeader = headerview?.findViewById<View>(R.id.nav_header)
        val txtNamaProfil = headerview?.findViewById<TextView>(R.id.txt_nama_profil)

        // Tapping the header acts like the profile menu item: it closes the drawer first, then
        // shows ProfilFragment unless one is already shown under its tag.
        navHeader?.setOnClickListener {
            val drawer: DrawerLayout? = binding?.drawerLayout
            if(drawer!!.isDrawerOpen(GravityCompat.START)){
                drawer.closeDrawer(GravityCompat.START)
            }

            profilFragment = ProfilFragment()
            profilFragment?.setFragmentListener(this)
            // The tag lookup stops a second ProfilFragment from replacing one already displayed;
            // in that case the instance built above is not used.
            val fragment = supportFragmentManager.findFragmentByTag(ProfilFragment::class.java.simpleName)
            if (fragment !is ProfilFragment) {
                activityFunction!!.clearBackStack()
                activityFunction!!.replaceFragment(profilFragment, ProfilFragment::class.java.simpleName)
            }else{
                Log.d(TAG, "ProfilFragment already displayed.");
            }
        }

        // Shows two stored login values on two lines of the header; the keys are passed as they
        // stand to LoginPreff.getData.
        txtNamaProfil?.text = "${loginPreff?.getData("nhjjbj5555")}\n${loginPreff?.getData("sadgasgafgxzcxzv")}"

        activityFunction = ActivityFunction(R.id.content, supportFragmentManager)

        // replace Dashboard Fragment
        homeFragment = HomeFragment()
        homeFragment?.setFragmentListener(this)
        homeFragment?.onPilihLayanan = this
        // HomeFragment is the first screen and is added through addInitialFragment instead of the
        // tag-checked replace used later.
        activityFunction!!.addInitialFragment(homeFragment!!);

        // Only a non-empty kodesurat extra is checked; its value is not forwarded, and
        // BuatLayananActivity opens over this screen.
        var kodesurat = intent.getStringExtra("kodesurat")
        if(kodesurat != null && kodesurat != ""){
            startActivity(Intent(this, BuatLayananActivity::class.java))
        }
    }

    /**
     * The returned listener closes the drawer before acting, then answers true for items that
     * should stay checked in the drawer and false for actions that must not change the checked
     * item.
     */
    private fun onNavigationItemSelectedListener(): NavigationView.OnNavigationItemSelectedListener {
        return NavigationView.OnNavigationItemSelectedListener { item ->
            binding?.drawerLayout?.let {
                // Reads the drawer again through the binding inside the let; the let only guards
                // against a missing drawer.
                val drawer: DrawerLayout = binding?.drawerLayout!!
                if(drawer.isDrawerOpen(GravityCompat.START)){
                    drawer.closeDrawer(GravityCompat.START)
                }
            }

            when(item.itemId){
                // Dashboard, surat, adminduk, password and profile all use the same guard: a fresh
                // fragment is built, but the back stack is cleared and the container replaced only
                // when no fragment of that class holds its tag.
                R.id.menu_dashboard -> {
                    homeFragment = HomeFragment()
                    homeFragment?.setFragmentListener(this)
                    homeFragment?.onPilihLayanan = this

                    val fragment = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName)
                    if (fragment !is HomeFragment) {
                        activityFunction!!.clearBackStack()
                        activityFunction!!.replaceFragment(homeFragment, HomeFragment::class.java.simpleName)
                    }else{
                        Log.d(TAG, "HomeFragment already displayed.");
                    }
                    true
                }
                R.id.menu_surat -> {
                    suratFragment = SuratFragment()
                    suratFragment?.setFragmentListener(this)
                    val fragment = supportFragmentManager.findFragmentByTag(SuratFragment::class.java.simpleName)
                    if (fragment !is SuratFragment) {
                        activityFunction!!.clearBackStack()
                        activityFunction!!.replaceFragment(suratFragment, SuratFragment::class.java.simpleName)
                    }else{
                        Log.d(TAG, "SuratFragment already displayed.");
                    }
                    true
                }
                R.id.menu_adminduk -> {
                    admindukFragment = AdmindukFragment()
                    admindukFragment?.setFragmentListener(this)
                    val fragment = supportFragmentManager.findFragmentByTag(AdmindukFragment::class.java.simpleName)
                    if (fragment !is AdmindukFragment) {
                        activityFunction!!.clearBackStack()
                        activityFunction!!.replaceFragment(admindukFragment, AdmindukFragment::class.java.simpleName)
                    }else{
                        Log.d(TAG, "AdmindukFragment already displayed.");
                    }
                    true
                }
                // The two web pages use the same WebViewFragment class and tag, so they are not
                // guarded by a tag check and do not clear the back stack; the bundle keys Judul
                // and Url carry the page title and address.
                R.id.menu_bantuan -> {
                    val bundle = Bundle()
                    bundle.putString("Judul","Bantuan")
                    bundle.putString("Url","https://layanan.example/landing_page/kontak.php")

                    bantuanFragment = WebViewFragment()
                    bantuanFragment?.setArguments(bundle)
                    bantuanFragment?.setFragmentListener(this)
                    activityFunction!!.replaceFragment(bantuanFragment, WebViewFragment::class.java.simpleName)
                    true
                }
                R.id.menu_info -> {
                    val bundle = Bundle()
                    bundle.putString("Judul","Informasi")
                    bundle.putString("Url","https://layanan.example/landing_page/informasi")

                    infoFragment = WebViewFragment()
                    infoFragment?.setArguments(bundle)
                    infoFragment?.setFragmentListener(this)
                    activityFunction!!.replaceFragment(infoFragment, WebViewFragment::class.java.simpleName)
                    true
                }
                R.id.menu_password -> {
                    passwordFragment = PasswordFragment()
                    passwordFragment?.setFragmentListener(this)
                    val fragment = supportFragmentManager.findFragmentByTag(PasswordFragment::class.java.simpleName)
                    if (fragment !is PasswordFragment) {
                        activityFunction!!.clearBackStack()
                        activityFunction!!.replaceFragment(passwordFragment, PasswordFragment::class.java.simpleName)
                    }else{
                        Log.d(TAG, "PasswordFragment already displayed.");
                    }
                    true
                }
                // Synchronisation is an action, not a screen, so false keeps the previously
                // checked item highlighted.
                R.id.menu_sinkron -> {
                    sinkronData()
                    false
                }
                R.id.menu_profil -> {
                    profilFragment = ProfilFragment()
                    profilFragment?.setFragmentListener(this)
                    val fragment = supportFragmentManager.findFragmentByTag(ProfilFragment::class.java.simpleName)
                    if (fragment !is ProfilFragment) {
                        activityFunction!!.clearBackStack()
                        activityFunction!!.replaceFragment(profilFragment, ProfilFragment::class.java.simpleName)
                    }else{
                        Log.d(TAG, "ProfilFragment already displayed.");
                    }
                    true
                }
                // Logging out needs confirmation: only the positive button clears the stored login
                // data, starts SplashActivity and finishes this activity; cancelling or dismissing
                // leaves everything as is.
                R.id.menu_logout -> {
                    Constan.showConfirm(this,"Konfirmasi Keluar","Apakah anda yakin akan keluar akun ini ?","Keluar Akun",DialogInterface.OnClickListener{ dialogInterface: DialogInterface, i: Int ->
                        loginPreff?.clearData()
                        startActivity(Intent(this, SplashActivity::class.java))
                        finish()
                    },"Batal",DialogInterface.OnClickListener{ dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.dismiss()
                    },DialogInterface.OnCancelListener { dialogInterface ->
                        dialogInterface?.dismiss()
                    })
                    false
                }
                else -> {
                    false
                }
            }
        }

    }

    /**
     * The toggle gets the home button first so it can open or close the drawer; other items fall
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    /**
     * Only the title is applied; the tag argument is not used.
     */
    override fun set_title_bar(title: String, tag: String) {
        supportActionBar?.title = title
    }

    /**
     * Sends the stored value under key sadgasgafgxzcxzv to the sync endpoint while a blocking
     * loading dialog is shown, then reports the outcome with a toast.
     */
    private fun sinkronData(){
        // A local LoginPreff shadows the field here; the not-null assertion below throws if the
        // key has no stored value.
        var loginPreff = LoginPreff(this)
        var dialogSinkron = Constan.showLoadingDialog(this,"Sedang Sinkronisasi Data...")
        // Not cancelable, so the dialog only goes away when the callback dismisses it.
        dialogSinkron.setCancelable(false)

        syncCall =
            MyRetrofitClient.client.create(PendudukInterface::class.java)
                .getSinkron("sinkronisasi", loginPreff.getData("sadgasgafgxzcxzv")!!)

        syncCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody>{
            override fun onResult(
                call: Call<ResponseBody>?,
                t: Throwable?,
                response: Response<ResponseBody>?
            ) {
                // A call cancelled by onDestroy returns here before touching the dialog or showing
                // toasts, because the activity is being destroyed.
                if (call!!.isCanceled) return
                else{
                    dialogSinkron.dismiss()
                    // Response and throwable are checked separately: an HTTP error code still
                    // counts as a response and gives the not found toast, while a throwable gives
                    // the retry toast.
                    response?.let {
                        if (response.isSuccessful) {
                            Constan.showToast(this@MainActivity, "Berhasil sinkronisasi data.")
                        } else Constan.showToast(
                            this@MainActivity,
                            "Gagal sinkronisasi data, data tidak ditemukan"
                        )
                    }
                    t?.let {
                        Log.d(
                            TAG,
                            "On Failure : " + t.message,
                            t
                        )
                        Constan.showToast(
                            this@MainActivity,
                            "Tidak dapat memuat data. Coba lagi!"
                        )
                    }
                }
            }

        }))
    }

    /**
     * With fragments on the back stack, the stack is cleared and the flag set, so the next press
     * within two seconds goes on to the default back handling.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            doubleBackToExitPressedOnce = true
            Toast.makeText(
                this,
                "Tekan sekali lagi untuk menutup aplikasi",
                Toast.LENGTH_SHORT
            ).show()
            Log.d(
                this.javaClass.simpleName, "Fragment : "
                        + supportFragmentManager.backStackEntryCount
            )
            activityFunction!!.clearBackStack()

            // Looks at the container after clearing, so f is whatever fragment is showing at the
            // start of the stack.
            val f = supportFragmentManager.findFragmentById(R.id.content)

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Detaching and re-attaching in one transaction rebuilds the HomeFragment view without
            // creating a new instance, so the home screen is redrawn.
            if (f is HomeFragment) {
                fragmentTransaction.detach(f)
                fragmentTransaction.attach(f)
                fragmentTransaction.commit()
            } else {
                if (!doubleBackToExitPressedOnce) {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(
                        this,
                        "Tekan sekali lagi untuk menutup aplikasi",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            // With an empty back stack, the first press only sets the flag and shows a toast; a
            // second press within two seconds runs the default back handling, which closes the
            // activity.
            when {
                doubleBackToExitPressedOnce -> {
                    super.onBackPressed()
                    return
                }
                else -> {
                    doubleBackToExitPressedOnce = true
                }
            }

            Toast.makeText(this, "Tekan sekali lagi untuk menutup aplikasi", Toast.LENGTH_SHORT)
                .show()
        }
        // Runs on every press that does not return early, so the window for the second press is
        // two seconds from the latest press.
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    /**
     * The service name must match Layanan Desa/Kel exactly to open SuratFragment; any other name
     * opens AdmindukFragment.
     */
    override fun onPilihLayanan(status: String, namalayanan: String) {
        if(namalayanan == "Layanan Desa/Kel"){
            suratFragment = SuratFragment()
            // The status is set before the fragment is shown; if a SuratFragment is already
            // displayed it is kept, and this status is not passed to it.
            suratFragment?.status = status
            suratFragment?.setFragmentListener(this)

            val fragment = supportFragmentManager.findFragmentByTag(SuratFragment::class.java.simpleName)
            if (fragment !is SuratFragment) {
                activityFunction!!.clearBackStack()
                activityFunction!!.replaceFragment(suratFragment, SuratFragment::class.java.simpleName)
            }else{
                Log.d(TAG, "SuratFragment already displayed.");
            }
            // Checks the matching drawer item by hand, because this switch did not come from the
            // drawer; the assertion requires menu_surat to exist.
            binding?.navView?.setCheckedItem(binding?.navView?.menu?.findItem(R.id.menu_surat)!!)
        }else{
            admindukFragment = AdmindukFragment()
            admindukFragment?.setStatus(status)
            admindukFragment?.setFragmentListener(this)

            val fragment = supportFragmentManager.findFragmentByTag(AdmindukFragment::class.java.simpleName)
            if (fragment !is AdmindukFragment) {
                activityFunction!!.clearBackStack()
                activityFunction!!.replaceFragment(admindukFragment, AdmindukFragment::class.java.simpleName)
            }else{
                Log.d(TAG, "AdmindukFragment already displayed.");
            }
            // Same as for surat: the drawer highlights menu_adminduk, which must be present in the
            // menu.
            binding?.navView?.setCheckedItem(binding?.navView?.menu?.findItem(R.id.menu_adminduk)!!)
        }
    }

    override fun onDestroy() {
        // Cancelling before super makes the pending callback return early at its isCanceled check
        // instead of touching a destroyed activity's dialog.
        syncCall?.cancel()
        super.onDestroy()
    }
}
