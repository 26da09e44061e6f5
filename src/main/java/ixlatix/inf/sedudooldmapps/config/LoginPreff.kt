/*
 * Keeps a resident's login record in a private SharedPreferences file, passing each stored field
 * through EncoderString on the way in and decoding it on the way out. save writes the Penduduk
 * fields under fixed keys, getData and getSessionLogin read them back, editData replaces one key,
 * and clearData wipes the file. Writes use apply, so they reach disk in the background, while
 * later reads in the same process already see them.
 */
package ixlatix.inf.sedudooldmapps.config

import ixlatix.inf.sedudooldmapps.helper.EncoderString
import ixlatix.inf.sedudooldmapps.models.Penduduk

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

class LoginPreff(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFF_NAME, Context.MODE_PRIVATE)

    fun getSessionLogin(): String? {
        val userName = getData(NIK)
        // Returns SESSION_KOSONG when the decoded NIK is null or empty; otherwise the key is read
        // and decoded a second time for the result.
        return if (userName == null || userName == "" || TextUtils.isEmpty(userName)) SESSION_KOSONG else getData(NIK)
    }

    fun save(user: Penduduk) {
        val editor = sharedPreferences.edit()

        // Edit the text / row
        editor.putString(WA, if (user.whatapps == null) null else EncoderString.getEncodedTEXT(user.whatapps!!))
        editor.putString(EMAIL, if (user.email == null) null else EncoderString.getEncodedTEXT(user.email!!))
        editor.putString(NIK, if (user.nIK == null) null else EncoderString.getEncodedTEXT(user.nIK!!))
        editor.putString(IDPEND, if (user.iDPend == null) null else EncoderString.getEncodedTEXT(user.iDPend!!))
        editor.putString(NAMA, if (user.nama == null) null else EncoderString.getEncodedTEXT(user.nama!!))
        editor.putString(KODELOKASI, if (user.kodeLokasi == null) null else EncoderString.getEncodedTEXT(user.kodeLokasi!!))
        editor.putString(FOTO, if (user.foto == null) null else EncoderString.getEncodedTEXT(user.foto!!))
        editor.putString(PASSWORDPENDUDUK, if (user.passwordPenduduk == null) null else EncoderString.getEncodedTEXT(user.passwordPenduduk!!))

        // End Edit row
        editor.apply()
    }

    fun getData(str: String?): String? {
        // A missing key yields the empty-string default, so data is not null here and the
        // assertion holds.
        val data = sharedPreferences.getString(str, "")
        return EncoderString.getDecodeTEXT(data!!)
    }

    fun editData(nama: String?, strbaru: String?) {
        val editor = sharedPreferences.edit()  // Edit the text

        // A null new value stays null, so putString removes the key instead of storing encoded
        // text.
        val encoded = strbaru?.let { EncoderString.getEncodedTEXT(it) } // ENKODE hasil update

        editor.putString(nama, encoded)  // Edit the text / row
        editor.apply()
    }

    fun clearData() {
        val editor = sharedPreferences.edit()
        // Removes every key in this preferences file, so the whole login record goes at once.
        editor.clear()
        editor.apply()
    }

    companion object {
        /**
         * Name of the private preferences file; every key below lives in this one file.
         */
        const val PREFF_NAME = "dd60f336c917ed29742349ac5a5c1de8" // Prefferen Utama

        const val SESSION_KOSONG = ""

        // DATA PPENDUDUKUK -----
        const val NIK = "sadgasgafgxzcxzv" //NIK
        const val IDPEND = "few4wfwfwf" //IdPend
        const val NAMA = "nhjjbj5555" // Nama

        const val KODELOKASI = "s44444srfcxdzfxr"
        const val EMAIL = "scxfsfsrcsds"
        const val WA = "sdfdsfdsfdsfds"
        const val FOTO = "sdfdsafdsfsdfd"
        const val PASSWORDPENDUDUK = "dddddddsdadasfdsafdsa" // PASSWORD
    }

}
