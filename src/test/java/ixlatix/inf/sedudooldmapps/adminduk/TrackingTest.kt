/*
 * Checks TrackingActivity for an adminduk request, opened with the intent a request sheet's edit
 * option starts, which carries the Adminduk as a serializable extra. The header lines combine the
 * resident's name and NIK with the request's code and service name, and the steps list shows one
 * row per status change with its user, note and date. A request the server does not know and a
 * failing server each end in their own toast.
 */
package ixlatix.inf.sedudooldmapps.adminduk

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.TrackingActivity
import ixlatix.inf.sedudooldmapps.Stub.rows
import ixlatix.inf.sedudooldmapps.adminduk.Adm.text
import ixlatix.inf.sedudooldmapps.models.Adminduk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private fun open(intent: Intent): TrackingActivity {
        val t = Robolectric.buildActivity(TrackingActivity::class.java, intent).setup().get()
        Stub.waitUntil { t.findViewById<View>(R.id.view_loading).visibility == View.GONE }
        return t
    }

    @Test
    fun listsTheStepsOfAnAdmindukRequest() {
        Adm.start()
        val (_, intent) = Adm.fromSheet("SELESAI", R.id.edit)
        val admin = intent.getSerializableExtra("adminduk") as Adminduk
        val t = open(intent)
        val head = t.window.decorView
        // Adm.BUDI holds the NIK shown in brackets after the name.
        assertEquals("Nama : Budi Santoso (${Adm.BUDI})", text(head, R.id.txt_nama_nik))
        assertEquals("Nomor : ${admin.kodePermohonan}", text(head, R.id.txt_nomor))
        assertEquals("Jenis Pelayanan : ${admin.namaSurat}", text(head, R.id.txt_nama_surat))

        val steps = rows(t.findViewById<RecyclerView>(R.id.rv_tracking))
        // The stub records three steps. The first is by the resident, the later two by an
        // operator, and the last carries the pickup note.
        assertEquals(listOf("MENUNGGU", "DIPROSES", "SELESAI"), steps.map { text(it, R.id.txt_status) })
        assertEquals(listOf("Budi Santoso", "Operator Dispendukcapil", "Operator Dispendukcapil"), steps.map { text(it, R.id.txt_nama_user) })
        assertEquals("Dokumen selesai, dapat diambil di kantor kecamatan", text(steps[2], R.id.txt_keterangan))
        // The step dates fall on the send date and each of the next two days, shown with the dd
        // MMM yyyy pattern in the default locale.
        val sent = LocalDate.parse(admin.tanggalKirim)
        val format = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
        assertEquals(listOf(sent, sent.plusDays(1), sent.plusDays(2)).map { format.format(it) }, steps.map { text(it, R.id.txt_tgl) })
    }

    @Test
    fun unknownRequestAndFailureShowTheirToasts() {
        Adm.start()
        val (_, intent) = Adm.fromSheet("DIPROSES", R.id.edit)
        // A copy of the request with an unknown code makes the lookup come back empty, which gives
        // the not-found toast rather than the failure one.
        val gone = (intent.getSerializableExtra("adminduk") as Adminduk).copy(kodePermohonan = "ADM000000")
        open(Intent(intent).putExtra("adminduk", gone))
        assertEquals("Data Tracking Tidak Ditemukan!", ShadowToast.getTextOfLatestToast())
        // Inside Stub.down the same, valid intent ends in the load-failure toast instead.
        Stub.down {
            open(intent)
            assertEquals("Tidak dapat memuat data. Coba lagi!", ShadowToast.getTextOfLatestToast())
        }
    }
}
