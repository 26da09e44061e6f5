/*
 * Holds one record that Gson decodes from JSON, with each property bound to the JSON key named in
 * its SerializedName annotation. It implements Serializable, so a whole instance can be written
 * and read back with Java serialization.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves null. Date values stay as raw
 * strings. Serializing a non-empty dataSupport list also needs Penduduk to be Serializable.
 */
data class Surat(
        @SerializedName("IDPend") var iDPend: String?,
        @SerializedName("JenisSurat") var jenisSurat: String?,
        @SerializedName("KetAdmin") var ketAdmin: String?,
        @SerializedName("Keterangan") var keterangan: String?,
        @SerializedName("Keterangan1") var keterangan1: String?,
        @SerializedName("KodeLokasi") var kodeLokasi: String?,
        @SerializedName("NoManualSurat") var noManualSurat: String?,
        @SerializedName("NoTrMohon") var noTrMohon: String?,
        @SerializedName("PrediksiTglSelesai") var prediksiTglSelesai: String?,
        @SerializedName("StatusPermohonan") var statusPermohonan: String?,
        @SerializedName("Tanggal") var tanggal: String?,
        @SerializedName("TglPermohonan") var tglPermohonan: String?,
        @SerializedName("Support") var dataSupport: List<Penduduk>?
):Serializable
