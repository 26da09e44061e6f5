/*
 * Holds one record decoded from or encoded to JSON by Gson, with each JSON key bound to a Kotlin
 * property through its SerializedName annotation. Gson matches keys by exact case, so "NoKK" and
 * "NOKK" fill two separate properties, and a key absent from the JSON leaves its property null.
 * The class also implements java.io.Serializable, so one instance can be written as a single
 * Java-serialized object. There is no shared state or required call order, because every property
 * is an independent mutable var.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter is nullable and has no default, so Kotlin code must pass all of
 * them, null included, in declaration order when building one by hand. Gson finds no no-argument
 * constructor here, so it allocates the object without running this constructor and then sets the
 * fields. Five properties are Int? rather than String?: agama, isVerifikasiCapil, jenisKelamin,
 * kodePekerjaan and kodePendidikan. For these, Gson reads a JSON number such as 2 as the value 2
 * and a JSON null as null, but throws a JsonSyntaxException for text it cannot parse as an
 * integer. No serialVersionUID is declared, so the JVM computes one from the class shape; adding,
 * removing or retyping a property changes that value and stops older serialized copies from
 * reading back. Because this is a data class, equals, hashCode and copy cover every property
 * listed here. As a result, two records that differ only in supportKe are unequal.
 */
data class Penduduk
(
    @SerializedName("Email")
    var email: String?,
    @SerializedName("Whatapps")
    var whatapps: String?,
    @SerializedName("Agama")
    var agama: Int?,
    @SerializedName("AkseptorKB")
    var akseptorKB: String?,
    @SerializedName("Alamat")
    var alamat: String?,
    @SerializedName("AlatProduksiIkan")
    var alatProduksiIkan: String?,
    @SerializedName("AnakKe")
    var anakKe: String?,
    @SerializedName("AsetLainnya")
    var asetLainnya: String?,
    @SerializedName("AsetSaranaProduksi")
    var asetSaranaProduksi: String?,
    @SerializedName("AsetTanah")
    var asetTanah: String?,
    @SerializedName("AsetTransportasiUmum")
    var asetTransportasiUmum: String?,
    @SerializedName("Atap")
    var atap: String?,
    @SerializedName("BahanGalian")
    var bahanGalian: String?,
    @SerializedName("CacatFisik")
    var cacatFisik: String?,
    @SerializedName("CacatMental")
    var cacatMental: String?,
    @SerializedName("CakupanImunisasi")
    var cakupanImunisasi: String?,
    @SerializedName("Dinding")
    var dinding: String?,
    @SerializedName("Foto")
    var foto: String?,
    @SerializedName("GolDarah")
    var golDarah: String?,
    @SerializedName("HasilHutan")
    var hasilHutan: String?,
    @SerializedName("HasilTernak")
    var hasilTernak: String?,
    @SerializedName("HasilThKgPerkebunan")
    var hasilThKgPerkebunan: String?,
    @SerializedName("IDPend")
    var iDPend: String?,
    @SerializedName("IdPendAyah")
    var idPendAyah: String?,
    @SerializedName("IdPendIbu")
    var idPendIbu: String?,
    @SerializedName("IsPendudukAsli")
    var isPendudukAsli: String?,
    @SerializedName("IsVerifikasiCapil")
    var isVerifikasiCapil: Int?,
    @SerializedName("JenisKelamin")
    var jenisKelamin: Int?,
    @SerializedName("JenisPenyakitYangDiDerita")
    var jenisPenyakitYangDiDerita: String?,
    @SerializedName("JumlahEkor")
    var jumlahEkor: String?,
    @SerializedName("JumlahPengeluaranPerbulan")
    var jumlahPengeluaranPerbulan: String?,
    @SerializedName("JumlahPenghasilanPerbulan")
    var jumlahPenghasilanPerbulan: String?,
    @SerializedName("JumlahPohon")
    var jumlahPohon: String?,
    @SerializedName("JumlahPohon2")
    var jumlahPohon2: String?,
    @SerializedName("Kebangsaan")
    var kebangsaan: String?,
    @SerializedName("KebiasaanBerobat")
    var kebiasaanBerobat: String?,
    @SerializedName("Kejahatanseksual")
    var kejahatanseksual: String?,
    @SerializedName("KekerasandalamRumahTangga")
    var kekerasandalamRumahTangga: String?,
    @SerializedName("KepemilikanLahanPertanian")
    var kepemilikanLahanPertanian: String?,
    @SerializedName("KepemilikanPerkebunan")
    var kepemilikanPerkebunan: String?,
    @SerializedName("Kerukunan")
    var kerukunan: String?,
    @SerializedName("KodeDusun")
    var kodeDusun: String?,
    @SerializedName("KodeLokasi")
    var kodeLokasi: String?,
    @SerializedName("KodePekerjaan")
    var kodePekerjaan: Int?,
    @SerializedName("KodePendidikan")
    var kodePendidikan: Int?,
    @SerializedName("KomoditasBuah")
    var komoditasBuah: String?,
    @SerializedName("KomoditasPerkebunan")
    var komoditasPerkebunan: String?,
    @SerializedName("KomoditasTanamanPangan")
    var komoditasTanamanPangan: String?,
    @SerializedName("KualitasAirMinum")
    var kualitasAirMinum: String?,
    @SerializedName("KualitasBayi")
    var kualitasBayi: String?,
    @SerializedName("KualitasIbuHamil")
    var kualitasIbuHamil: String?,
    @SerializedName("Lantai")
    var lantai: String?,
    @SerializedName("LembagaEkonomiDimiliki")
    var lembagaEkonomiDimiliki: String?,
    @SerializedName("LembagaMasyarakatDiikuti")
    var lembagaMasyarakatDiikuti: String?,
    @SerializedName("LembagaPemerintahDiikuti")
    var lembagaPemerintahDiikuti: String?,
    @SerializedName("LembagaPendidikanDimiliki")
    var lembagaPendidikanDimiliki: String?,
    @SerializedName("LembagaPolitikDiikuti")
    var lembagaPolitikDiikuti: String?,
    @SerializedName("LuasM2Obat")
    var luasM2Obat: String?,
    @SerializedName("LuasM2TPangan")
    var luasM2TPangan: String?,
    @SerializedName("MasalahKesejahteraanKeluarga")
    var masalahKesejahteraanKeluarga: String?,
    @SerializedName("NIK")
    var nIK: String?,
    @SerializedName("Nama")
    var nama: String?,
    @SerializedName("NamaAyah")
    var namaAyah: String?,
    @SerializedName("NamaIbu")
    var namaIbu: String?,
    @SerializedName("NamaJalan")
    var namaJalan: String?,
    @SerializedName("NoAkteLahir")
    var noAkteLahir: String?,
    @SerializedName("NoKK")
    var noKK: String?,
    @SerializedName("NoRumah")
    var noRumah: String?,
    @SerializedName("NoUrutDiKK")
    var noUrutDiKK: String?,
    @SerializedName("NoUrutKK")
    var noUrutKK: String?,
    @SerializedName("Pajak")
    var pajak: String?,
    @SerializedName("PasswordPenduduk")
    var passwordPenduduk: String?,
    @SerializedName("PekerjaanTambahan")
    var pekerjaanTambahan: String?,
    @SerializedName("PemakaianMirasNarkoba")
    var pemakaianMirasNarkoba: String?,
    @SerializedName("PemanfaatanSumberDayaAir")
    var pemanfaatanSumberDayaAir: String?,
    @SerializedName("PemasaranHasilBuah")
    var pemasaranHasilBuah: String?,
    @SerializedName("PemasaranHasilGalian")
    var pemasaranHasilGalian: String?,
    @SerializedName("PemasaranHasilHutan")
    var pemasaranHasilHutan: String?,
    @SerializedName("PemasaranHasilIkan")
    var pemasaranHasilIkan: String?,
    @SerializedName("PemasaranHasilPerkebunan")
    var pemasaranHasilPerkebunan: String?,
    @SerializedName("PemasaranHasilTanamanObat")
    var pemasaranHasilTanamanObat: String?,
    @SerializedName("PemasaranHasilTernak")
    var pemasaranHasilTernak: String?,
    @SerializedName("PemasaranTanamanPangan")
    var pemasaranTanamanPangan: String?,
    @SerializedName("Pembunuhan")
    var pembunuhan: String?,
    @SerializedName("PemilikanLahanHutan")
    var pemilikanLahanHutan: String?,
    @SerializedName("Penculikan")
    var penculikan: String?,
    @SerializedName("Pencurian")
    var pencurian: String?,
    @SerializedName("PenderitaSakit")
    var penderitaSakit: String?,
    @SerializedName("PeneranganRumah")
    var peneranganRumah: String?,
    @SerializedName("Penjarahan")
    var penjarahan: String?,
    @SerializedName("Perikanan")
    var perikanan: String?,
    @SerializedName("PerilakuHidupBersih")
    var perilakuHidupBersih: String?,
    @SerializedName("Perjudian")
    var perjudian: String?,
    @SerializedName("Perkelahian")
    var perkelahian: String?,
    @SerializedName("PertolonganPersalinan")
    var pertolonganPersalinan: String?,
    @SerializedName("PolaMakan")
    var polaMakan: String?,
    @SerializedName("ProduksiTernak")
    var produksiTernak: String?,
    @SerializedName("ProduksiThKgBuah")
    var produksiThKgBuah: String?,
    @SerializedName("ProduksiThKgGalian")
    var produksiThKgGalian: String?,
    @SerializedName("ProduksiThKgHUtan")
    var produksiThKgHUtan: String?,
    @SerializedName("ProduksiThKgIkan")
    var produksiThKgIkan: String?,
    @SerializedName("ProduksiThKgObat")
    var produksiThKgObat: String?,
    @SerializedName("ProduksiThKgTPangan")
    var produksiThKgTPangan: String?,
    @SerializedName("ProduksiThKgTernak")
    var produksiThKgTernak: String?,
    @SerializedName("RT")
    var rT: String?,
    @SerializedName("RW")
    var rW: String?,
    @SerializedName("Retribusi")
    var retribusi: String?,
    @SerializedName("StatusGiziBalita")
    var statusGiziBalita: String?,
    @SerializedName("StatusKeluarga")
    var statusKeluarga: String?,
    @SerializedName("StatusPemilikRumah")
    var statusPemilikRumah: String?,
    @SerializedName("StatusPenduduk")
    var statusPenduduk: String?,
    @SerializedName("StatusPerkawinan")
    var statusPerkawinan: String?,
    @SerializedName("Suku")
    var suku: String?,
    @SerializedName("SumberAirMinunm")
    var sumberAirMinunm: String?,
    @SerializedName("TanamanObat")
    var tanamanObat: String?,
    @SerializedName("TanggalAkteLahir")
    var tanggalAkteLahir: String?,
    @SerializedName("TanggalLahir")
    var tanggalLahir: String?,
    @SerializedName("TempatLahir")
    var tempatLahir: String?,
    @SerializedName("Tempatpersalinan")
    var tempatpersalinan: String?,
    @SerializedName("TglInput")
    var tglInput: String?,
    @SerializedName("WNI")
    var wNI: String?,
    @SerializedName("NOKK")
    var nOKK: String?,
    @SerializedName("NamaDesa")
    var namaDesa: String?,
    @SerializedName("NamaKecamatan")
    var namaKecamatan: String?,
    @SerializedName("NamaKab")
    var namaKab: String?,
    @SerializedName("NamaProv")
    var namaProv: String?,
    @SerializedName("NamaPendidikan")
    var namaPendidikan: String?,
    @SerializedName("NamaPekerjaan")
    var namaPekerjaan: String?,
    @SerializedName("Kewarganegaraan")
    var kewarganegaraan: String?,
    @SerializedName("JenisKelaminStr")
    var jenisKelaminStr: String?,
    @SerializedName("HubKeluarga")
    var hubKeluarga: String?,
    @SerializedName("NamaAgama")
    var namaAgama: String?,
    @SerializedName("SupportKe")
    var supportKe: String?):Serializable
{}
