// Part of the stand-in for the app's backend: the in-memory state (residents, accounts, catalogue, requests) and its seed data.
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class State {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyMMdd");
    static final String[] ADM = {"MENUNGGU", "DIPROSES", "SELESAI", "DITOLAK"};
    static final String[] SRT = {"WAITING", "ON PROGRESS", "DONE", "REJECTED"};
    static final String DRAFT = "DRAFT";
    static final int PAGE = 10;

    static final class Account {
        String password, wa, email, code;
        boolean active;
        Account(String password, String wa, String email, boolean active) { this.password = password; this.wa = wa; this.email = email; this.active = active; }
    }
    static final class Syarat { int no; String kode, nama, status, blanko, blanko2, ket; }
    static final class Service { String kode, nama, kategori, jenis; int hari; final List<Syarat> syarat = new ArrayList<>(); }
    static final class Doc { String file, isVerif, alasan, tglVerif; }
    static final class Request {
        String kode, kodeSurat, nik, status, tanggalKirim, keterangan, wa, email;
        final TreeMap<Integer, Doc> docs = new TreeMap<>();
        final List<Map<String, Object>> steps = new ArrayList<>();
    }
    static final class Letter {
        String notr, jenis, nik, status, tglPermohonan, prediksi, tanggal, noManual, ketAdmin;
        final Map<String, String> form = new LinkedHashMap<>(), docs = new LinkedHashMap<>();
        final List<Map<String, Object>> support = new ArrayList<>(), steps = new ArrayList<>();
    }

    final Map<String, Map<String, Object>> residents = new LinkedHashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final List<Map<String, Object>> kecamatan = new ArrayList<>(), desa = new ArrayList<>();
    final List<String[]> categories = new ArrayList<>(); // id, name
    final List<String[]> help = new ArrayList<>();       // title, kind, image slug
    final List<Service> services = new ArrayList<>();
    final List<Request> requests = new ArrayList<>();
    final List<Letter> letters = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();    // "kodeLokasi/file" -> bytes
    private final Random random = new SecureRandom();
    private int seq;

    State() { seed(LocalDate.now()); }

    // ---- look-ups ----

    static String str(Map<String, Object> m, String k) { Object o = m == null ? null : m.get(k); return o == null ? null : o.toString(); }

    /** The resident's record in the Penduduk shape; with own=true also the account fields only its owner sees. */
    Map<String, Object> penduduk(String nik, boolean own) {
        Map<String, Object> r = residents.get(nik);
        if (r == null) return null;
        Map<String, Object> m = new LinkedHashMap<>(r);
        Account a = accounts.get(nik);
        if (own && a != null) { m.put("Whatapps", a.wa); m.put("Email", a.email); m.put("PasswordPenduduk", a.password); }
        return m;
    }

    String lokasi(String nik) { return str(residents.get(nik), "KodeLokasi"); }

    Service service(String kode) { return services.stream().filter(s -> s.kode.equals(kode)).findFirst().orElse(null); }

    List<Service> services(String jenis) { return services.stream().filter(s -> s.jenis.equals(jenis)).toList(); }

    Request request(String kode) { return requests.stream().filter(q -> q.kode.equals(kode)).findFirst().orElse(null); }

    Request draft(String nik) { return requests.stream().filter(q -> q.nik.equals(nik) && q.status.equals(DRAFT)).findFirst().orElse(null); }

    Letter letter(String notr) { return letters.stream().filter(l -> l.notr.equals(notr)).findFirst().orElse(null); }

    Letter letterDraft(String nik) { return letters.stream().filter(l -> l.nik.equals(nik) && l.status.equals(DRAFT)).findFirst().orElse(null); }

    /** The dashboard group of a status of either kind ("menunggu", ...), null for a draft or an unknown word. */
    static String group(String status) {
        return switch (status) {
            case "MENUNGGU", "WAITING" -> "menunggu";
            case "DIPROSES", "ON PROGRESS" -> "diproses";
            case "SELESAI", "DONE" -> "selesai";
            case "DITOLAK", "REJECTED" -> "ditolak";
            default -> null;
        };
    }

    /** Rows of one page: items from offset to offset + PAGE. */
    static <T> List<T> page(List<T> all, String offset) {
        int from = offset.matches("\\d+") ? Math.min(Integer.parseInt(offset), all.size()) : 0;
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    // ---- changes ----

    String nextCode(String prefix, LocalDate d) { return prefix + d.format(YMD) + String.format("%04d", ++seq); }

    String newActivation(String nik) {
        Account a = accounts.get(nik);
        a.code = String.format("%06d", random.nextInt(1_000_000));
        // In this stub the six-digit activation code goes only to standard output, although
        // registration replies that it was sent to WhatsApp; tests can read it through
        // StubServer.activationCode while the account is still inactive.
        System.out.println("[stub] activation code for NIK " + nik + ": " + a.code);
        return a.code;
    }

    void step(Request q, String status, String user, String note, LocalDate d) {
        q.steps.add(Http.map("KodePermohonan", q.kode, "Tanggal", d.toString(), "UserVerif", user, "Keterangan", note, "StatusPermohonan", status));
    }

    void stepLetter(Letter l, String status, String officer, String note, LocalDateTime at) {
        String time = at.format(DT).substring(11);
        l.steps.add(Http.map("NoTrMohon", l.notr, "KodeLokasi", lokasi(l.nik), "NoUrutProgress", l.steps.size() + 1, "StatusProgress", status,
                "Keterangan", note, "IsConfirmed", 1, "IsSend", 1, "Tanggal", at.toLocalDate().toString(), "Waktu", time,
                "TglConfirm", at.format(DT), "WaktuConfirm", time, "ActualName", officer, "UserName", officer));
    }

    /** Stores uploaded bytes as base + the original extension under the location; returns the stored name. */
    String store(String kodeLokasi, String base, String original, byte[] bytes) {
        int dot = original == null ? -1 : original.lastIndexOf('.');
        String name = base + "-" + (++seq) + (dot < 0 ? ".jpg" : original.substring(dot).toLowerCase());
        files.put(kodeLokasi + "/" + name, bytes);
        return name;
    }

    void unstore(String kodeLokasi, String name) { if (name != null) files.remove(kodeLokasi + "/" + name); }

    Request newDraft(String nik, String kodeSurat) {
        Request q = new Request();
        q.kode = nextCode("ADM", LocalDate.now()); q.kodeSurat = kodeSurat; q.nik = nik; q.status = DRAFT;
        requests.add(0, q);
        return q;
    }

    Letter newLetterDraft(String nik, String jenis) {
        Letter l = new Letter();
        l.notr = nextCode("SRT", LocalDate.now()); l.jenis = jenis; l.nik = nik; l.status = DRAFT;
        letters.add(0, l);
        return l;
    }

    void clearDocs(Request q) { q.docs.values().forEach(d -> unstore(lokasi(q.nik), d.file)); q.docs.clear(); }

    void clearDocs(Letter l) { l.docs.values().forEach(f -> unstore(lokasi(l.nik), f)); l.docs.clear(); }

    /** An officer's decision on a sent request of either kind (for tests and the console). */
    boolean advance(String kode, String status, String note) {
        LocalDate today = LocalDate.now();
        Request q = request(kode);
        if (q != null && !q.status.equals(DRAFT)) {
            q.status = status;
            for (Doc d : q.docs.values()) {
                if (status.equals("SELESAI") || status.equals("DIPROSES") && d.isVerif == null) { d.isVerif = "1"; d.tglVerif = today.toString(); }
            }
            if (status.equals("DITOLAK") && !q.docs.isEmpty()) { Doc d = q.docs.firstEntry().getValue(); d.isVerif = "0"; d.alasan = note; d.tglVerif = today.toString(); }
            step(q, status, "Operator Dispendukcapil", note, today);
            return true;
        }
        Letter l = letter(kode);
        if (l != null && !l.status.equals(DRAFT)) {
            l.status = status;
            if (status.equals("DONE") || status.equals("REJECTED")) l.tanggal = today.toString();
            if (status.equals("DONE")) l.noManual = "470/" + (++seq) + "/411.301/" + today.getYear();
            if (status.equals("REJECTED")) l.ketAdmin = note;
            stepLetter(l, status, "Operator Desa", note, LocalDateTime.now());
            return true;
        }
        return false;
    }

    // ---- seed ----

    private static final String[] AGAMA = {"", "Islam", "Kristen", "Katolik", "Hindu", "Buddha", "Konghucu"};
    private static final Map<Integer, String> KERJA = Map.of(2, "Mengurus Rumah Tangga", 3, "Pelajar/Mahasiswa",
            9, "Petani/Pekebun", 19, "Guru", 88, "Wiraswasta");
    private static final Map<Integer, String> DIDIK = Map.of(3, "Tamat SD/Sederajat", 4, "SLTP/Sederajat", 5, "SLTA/Sederajat", 7, "Diploma IV/Strata I");

    private void seed(LocalDate today) {
        kec("351801", "Sawahan", "Ngliman", "Bareng", "Sawahan");
        kec("351802", "Ngetos", "Ngetos", "Kepel", "Blongko");
        kec("351803", "Loceret", "Loceret", "Sukorejo", "Bajulan");

        person("3518010101850001", "3518010101100001", "P0001", "Budi Santoso", "Nganjuk", "1985-01-01", 1, 1, "Kepala Keluarga", "Kawin", "Slamet", "Sumiati", 88, 5, "Dusun Krajan RT 001 RW 002", "3518012001");
        person("3518014502880002", "3518010101100001", "P0002", "Siti Aminah", "Kediri", "1988-02-05", 2, 1, "Istri", "Kawin", "Mulyono", "Sri Wahyuni", 2, 5, "Dusun Krajan RT 001 RW 002", "3518012001");
        person("3518011203100003", "3518010101100001", "P0003", "Andi Pratama", "Nganjuk", "2010-03-12", 1, 1, "Anak", "Belum Kawin", "Budi Santoso", "Siti Aminah", 3, 3, "Dusun Krajan RT 001 RW 002", "3518012001");
        person("3518024407900004", "3518020101120002", "P0004", "Dewi Lestari", "Nganjuk", "1990-07-04", 2, 2, "Kepala Keluarga", "Belum Kawin", "Yohanes Sutrisno", "Maria Ningsih", 19, 7, "Dusun Kepel RT 003 RW 001", "3518022002");
        person("3518031508750005", "3518030101090003", "P0005", "Agus Wibowo", "Madiun", "1975-08-15", 1, 1, "Kepala Keluarga", "Kawin", "Darmaji", "Tukini", 9, 4, "Dusun Bajulan RT 002 RW 003", "3518032003");
        accounts.put("3518010101850001", new Account("rahasia123", "081234567801", "budi.santoso@example.com", true));
        accounts.put("3518031508750005", new Account("agus7575", "081234567805", "agus.wibowo@example.com", true));
        accounts.put("3518024407900004", new Account("dewi2024", "081234567804", "dewi.lestari@example.com", false));
        newActivation("3518024407900004");

        categories.add(new String[]{"DAFDUK", "Pendaftaran Penduduk"});
        categories.add(new String[]{"CAPIL", "Pencatatan Sipil"});
        categories.add(new String[]{"DESA", "Layanan Desa/Kelurahan"});
        help.add(new String[]{"Cara Membuat Akun", "gambar", "cara-membuat-akun"});
        help.add(new String[]{"Cara Mengajukan Layanan Mandiri", "gambar", "layanan-mandiri"});
        help.add(new String[]{"Cara Mengurus Surat di Desa", "gambar", "mengurus-di-desa"});
        help.add(new String[]{"Pusat Bantuan", "tautan", "pusat-bantuan"});

        service("DAF01", "Penerbitan Kartu Keluarga Baru", "DAFDUK", 3, "U|Surat Pengantar RT/RW", "U|Formulir Biodata Keluarga (F-1.01)|F-1.01.png|contoh-F-1.01.png",
                "U|Buku Nikah / Akta Perkawinan", "P|Surat Keterangan Pindah (bagi pendatang)");
        service("DAF02", "Perekaman dan Pencetakan KTP-el", "DAFDUK", 7, "U|Kartu Keluarga", "P|Surat Keterangan Kehilangan dari Kepolisian");
        service("DAF03", "Surat Keterangan Pindah WNI", "DAFDUK", 3, "U|Kartu Keluarga", "U|KTP-el", "U|Formulir Pindah (F-1.03)|F-1.03.png", "P|Surat Pengantar Desa");
        service("CAP01", "Akta Kelahiran", "CAPIL", 3, "U|Surat Keterangan Lahir dari Bidan/Rumah Sakit", "U|Kartu Keluarga Orang Tua",
                "U|Formulir Pelaporan Kelahiran (F-2.01)|F-2.01.png|contoh-F-2.01.png", "P|KTP-el Saksi Pertama", "P|KTP-el Saksi Kedua");
        service("CAP02", "Akta Kematian", "CAPIL", 3, "U|Surat Keterangan Kematian", "U|Kartu Keluarga", "P|KTP-el Pelapor");
        String[][] desaLetters = {
                {"SKU", "Surat Keterangan Usaha", "Foto Tempat Usaha"}, {"SKTM", "Surat Keterangan Tidak Mampu", "Surat Pengantar RT/RW"},
                {"SKAW", "Surat Keterangan Ahli Waris", "Akta Kematian Pewaris"}, {"SKB", "Surat Keterangan Bepergian", null},
                {"SKBH", "Surat Keterangan Barang Hilang", "Bukti Kepemilikan Barang"}, {"SKBPKB", "Surat Keterangan Kepemilikan Kendaraan", "Fotokopi BPKB dan STNK"},
                {"SKKT", "Surat Keterangan Kepemilikan Tanah", "Fotokopi Letter C / Sertifikat"}, {"SKLHR", "Surat Keterangan Kelahiran", "Surat Keterangan Lahir dari Bidan"},
                {"SKMTN", "Surat Keterangan Kematian", "Surat Keterangan dari Rumah Sakit / Saksi"}, {"SKP", "Surat Keterangan Pindah", null},
                {"SKPTK", "Surat Keterangan Penghasilan", null}, {"SKPW", "Surat Pengantar Nikah", "Pas Foto 3x4"}};
        for (String[] d : desaLetters) {
            List<String> req = new ArrayList<>(List.of("U|Fotokopi KTP-el", "U|Fotokopi Kartu Keluarga"));
            if (d[2] != null) req.add("U|" + d[2]);
            service(d[0], d[1], "DESA", 2, req.toArray(new String[0]));
        }

        String budi = "3518010101850001";
        List<Service> adm = services("ADMINDUK");
        for (int i = 0; i < 12; i++) {
            LocalDate d = today.minusDays(2L * i + 1);
            Request q = new Request();
            // open requests (MENUNGGU, DIPROSES) only on DAF01, DAF02 and CAP02, so DAF03 and CAP01 can be started
            q.kode = nextCode("ADM", d); q.kodeSurat = adm.get(i % 4 < 2 ? new int[]{0, 4, 1}[i / 4] : i % 5).kode; q.nik = budi; q.status = ADM[i % 4];
            q.tanggalKirim = d.toString(); q.keterangan = "Diajukan melalui aplikasi"; q.wa = accounts.get(budi).wa; q.email = accounts.get(budi).email;
            for (Syarat s : service(q.kodeSurat).syarat) {
                Doc doc = new Doc();
                doc.file = q.kode + "-" + s.no + ".png";
                files.put(lokasi(budi) + "/" + doc.file, StubServer.png(doc.file));
                if (!q.status.equals("MENUNGGU")) { doc.isVerif = "1"; doc.tglVerif = d.plusDays(1).toString(); }
                q.docs.put(s.no, doc);
            }
            step(q, "MENUNGGU", "Budi Santoso", "Permohonan dikirim oleh pemohon", d);
            if (!q.status.equals("MENUNGGU")) step(q, "DIPROSES", "Operator Dispendukcapil", "Berkas sedang diverifikasi", d.plusDays(1));
            if (q.status.equals("SELESAI")) step(q, "SELESAI", "Operator Dispendukcapil", "Dokumen selesai, dapat diambil di kantor kecamatan", d.plusDays(2));
            if (q.status.equals("DITOLAK")) {
                Doc doc = q.docs.firstEntry().getValue();
                doc.isVerif = "0"; doc.alasan = "Foto dokumen buram, mohon unggah ulang";
                step(q, "DITOLAK", "Operator Dispendukcapil", "Permohonan ditolak: " + doc.alasan, d.plusDays(2));
            }
            requests.add(q);
        }
        List<Service> sur = services("DESA");
        for (int i = 0; i < 12; i++) {
            LocalDate d = today.minusDays(2L * i + 2);
            Service sv = sur.get(i % sur.size());
            Letter l = new Letter();
            l.notr = nextCode("SRT", d); l.jenis = sv.kode; l.nik = budi; l.status = SRT[i % 4];
            l.tglPermohonan = d.toString(); l.prediksi = d.plusDays(sv.hari).toString();
            l.form.put("ket", "Keperluan administrasi");
            for (Syarat s : sv.syarat) {
                String f = l.notr + "-" + s.no + ".png";
                files.put(lokasi(budi) + "/" + f, StubServer.png(f));
                l.docs.put(s.kode, f);
            }
            if (sv.kode.equals("SKAW")) { support(l, "3518014502880002"); support(l, "3518011203100003"); }
            stepLetter(l, "WAITING", null, "Permohonan diajukan", d.atTime(8, 30));
            if (!l.status.equals("WAITING")) stepLetter(l, "ON PROGRESS", "Operator Desa Ngliman", "Berkas diverifikasi operator desa", d.atTime(10, 0));
            if (l.status.equals("DONE")) {
                l.tanggal = d.plusDays(1).toString(); l.noManual = "470/" + (100 + i) + "/411.301.1/" + d.getYear();
                stepLetter(l, "DONE", "Kepala Desa Ngliman", "Surat selesai ditandatangani", d.plusDays(1).atTime(9, 0));
            }
            if (l.status.equals("REJECTED")) {
                l.tanggal = d.plusDays(1).toString(); l.ketAdmin = "Data pada surat pengantar tidak sesuai";
                stepLetter(l, "REJECTED", "Operator Desa Ngliman", l.ketAdmin, d.plusDays(1).atTime(9, 0));
            }
            letters.add(l);
        }
    }

    /** Adds a resident as a support person (heir, witness, ...) of a letter: the Penduduk shape with SupportKe. */
    Map<String, Object> support(Letter l, String nik) { return supportAdd(l, penduduk(nik, false)); }

    Map<String, Object> supportAdd(Letter l, Map<String, Object> p) {
        int no = l.support.stream().mapToInt(s -> Integer.parseInt(str(s, "SupportKe"))).max().orElse(0) + 1;
        p.put("SupportKe", String.valueOf(no));
        l.support.add(p);
        return p;
    }

    private void kec(String kode, String nama, String... desas) {
        kecamatan.add(Http.map("KodeKab", "3518", "KodeKec", kode, "NamaKecamatan", nama));
        for (int i = 0; i < desas.length; i++) desa.add(Http.map("KodeDesa", kode + "200" + (i + 1), "KodeKab", "3518", "KodeKec", kode, "NamaDesa", desas[i]));
    }

    private void person(String nik, String kk, String id, String nama, String tempat, String lahir, int sex, int agama, String hub, String kawin,
                        String ayah, String ibu, int kerja, int didik, String alamat, String kodeDesa) {
        Map<String, Object> d = desa.stream().filter(x -> x.get("KodeDesa").equals(kodeDesa)).findFirst().orElseThrow();
        Map<String, Object> k = kecamatan.stream().filter(x -> x.get("KodeKec").equals(d.get("KodeKec"))).findFirst().orElseThrow();
        residents.put(nik, Http.map("IDPend", id, "NIK", nik, "NoKK", kk, "NOKK", kk, "Nama", nama, "TempatLahir", tempat, "TanggalLahir", lahir,
                "JenisKelamin", sex, "JenisKelaminStr", sex == 1 ? "Laki-laki" : "Perempuan", "Agama", agama, "NamaAgama", AGAMA[agama],
                "StatusKeluarga", hub, "HubKeluarga", hub, "StatusPerkawinan", kawin, "NamaAyah", ayah, "NamaIbu", ibu,
                "WNI", "WNI", "Kewarganegaraan", "WNI", "Kebangsaan", "Indonesia", "KodePekerjaan", kerja, "NamaPekerjaan", KERJA.get(kerja),
                "KodePendidikan", didik, "NamaPendidikan", DIDIK.get(didik), "Alamat", alamat, "RT", alamat.replaceAll(".*RT (\\d+).*", "$1"),
                "RW", alamat.replaceAll(".*RW (\\d+).*", "$1"), "KodeLokasi", kodeDesa, "NamaDesa", d.get("NamaDesa"), "NamaKecamatan", k.get("NamaKecamatan"),
                "NamaKab", "Nganjuk", "NamaProv", "Jawa Timur", "Suku", "Jawa", "GolDarah", "O", "StatusPenduduk", "Tetap",
                "IsVerifikasiCapil", 1, "TglInput", "2020-01-15 09:00:00"));
    }

    /** Each requirement: "U|name" (main) or "P|name" (supporting), optionally "|form file|example file". */
    private void service(String kode, String nama, String kategori, int hari, String... syarat) {
        Service s = new Service();
        s.kode = kode; s.nama = nama; s.kategori = kategori; s.jenis = kategori.equals("DESA") ? "DESA" : "ADMINDUK"; s.hari = hari;
        for (String x : syarat) {
            String[] p = x.split("\\|");
            Syarat y = new Syarat();
            y.no = s.syarat.size() + 1; y.kode = kode + "-" + y.no; y.nama = p[1]; y.status = p[0].equals("U") ? "UTAMA" : "PENDUKUNG";
            y.blanko = p.length > 2 ? p[2] : null; y.blanko2 = p.length > 3 ? p[3] : null;
            y.ket = y.status.equals("UTAMA") ? "Wajib diunggah" : "Diunggah bila ada";
            s.syarat.add(y);
        }
        services.add(s);
    }
}
