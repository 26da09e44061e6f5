// Part of the stand-in for the app's backend: android/Adminduk.php (Adminduk requests: history, services, draft, send, detail, tracking, resubmit, delete).
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Adminduk implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        String nik = r.p("nik");
        State.Request q = s.request(r.p("kodepermohonan"));
        boolean mine = q != null && (nik.isEmpty() || q.nik.equals(nik));
        switch (r.p("aksi")) {
            case "history": {
                String g = r.p("status"), v = r.p("value").toLowerCase();
                List<Map<String, Object>> rows = s.requests.stream() // newest first
                        .filter(x -> x.nik.equals(nik) && !x.status.equals(State.DRAFT) && (g.isEmpty() || State.group(x.status).equals(State.group(g.toUpperCase())))
                                && (v.isEmpty() || x.kode.toLowerCase().contains(v) || s.service(x.kodeSurat).nama.toLowerCase().contains(v)))
                        .map(x -> row(s, x, false)).toList();
                return Http.data(State.page(rows, r.p("limit")));
            }
            case "layanan": {
                if (!s.residents.containsKey(nik)) return Http.fail(404, "Data penduduk tidak ditemukan");
                State.Request d = s.draft(nik);
                List<Map<String, Object>> out = new ArrayList<>();
                for (State.Service sv : s.services("ADMINDUK"))
                    out.add(Http.map("KodeSurat", sv.kode, "NamaSurat", sv.nama, "KodePermohonan", d != null && d.kodeSurat.equals(sv.kode) ? d.kode : null));
                return Http.data(out);
            }
            case "buat": {
                State.Request d = s.draft(nik);
                return d == null ? Http.fail(404, "Belum ada permohonan yang dibuat") : Http.data(syarat(s, d));
            }
            case "detail":
                return q == null || q.status.equals(State.DRAFT) ? Http.fail(404, "Permohonan tidak ditemukan") : Http.data(row(s, q, true));
            case "tracking":
                return q == null || q.status.equals(State.DRAFT) ? Http.fail(404, "Permohonan tidak ditemukan") : Http.data(q.steps);
            case "ganti": {
                State.Service sv = s.service(r.p("kodesurat"));
                if (sv == null || !sv.jenis.equals("ADMINDUK") || !s.residents.containsKey(nik)) return Http.fail(404, "Layanan atau penduduk tidak ditemukan");
                if (s.requests.stream().anyMatch(x -> x.nik.equals(nik) && x.kodeSurat.equals(sv.kode) && (x.status.equals("MENUNGGU") || x.status.equals("DIPROSES"))))
                    return Http.msg(200, false, "Permohonan " + sv.nama + " masih menunggu atau diproses");
                State.Request d = s.draft(nik);
                if (d == null) d = s.newDraft(nik, sv.kode);
                else if (!d.kodeSurat.equals(sv.kode)) { s.clearDocs(d); d.kodeSurat = sv.kode; }
                return Http.msg(200, true, "Layanan dipilih: " + sv.nama, Http.map("KodePermohonan", d.kode));
            }
            case "kirim":
                if (!mine || !q.status.equals(State.DRAFT)) return Http.fail(404, "Permohonan tidak ditemukan");
                if (q.docs.isEmpty()) return Http.fail(422, "Unggah minimal satu dokumen syarat");
                q.status = "MENUNGGU";
                q.tanggalKirim = LocalDate.now().toString();
                q.keterangan = r.p("keterangan"); q.wa = r.p("wa"); q.email = r.p("email");
                s.step(q, "MENUNGGU", name(s, q, r), "Permohonan dikirim oleh pemohon", LocalDate.now());
                return Http.msg(200, true, "Permohonan berhasil dikirim dengan nomor " + q.kode);
            case "ajukanulang":
                if (q == null) return Http.fail(404, "Permohonan tidak ditemukan");
                if (!q.status.equals("DITOLAK")) return Http.fail(409, "Hanya permohonan yang ditolak yang dapat diajukan ulang");
                if (q.docs.values().stream().anyMatch(d -> "0".equals(d.isVerif))) return Http.fail(409, "Unggah ulang dokumen yang ditolak terlebih dahulu");
                q.status = "MENUNGGU";
                s.step(q, "MENUNGGU", name(s, q, r), "Permohonan diajukan ulang", LocalDate.now());
                return Http.msg(200, true, "Permohonan diajukan ulang");
            case "hapustransaksi":
                if (!mine || q.status.equals(State.DRAFT)) return Http.fail(404, "Permohonan tidak ditemukan");
                if (!q.status.equals("MENUNGGU")) return Http.msg(200, false, "Permohonan sedang dalam proses verifikasi");
                s.clearDocs(q);
                s.requests.remove(q);
                return Http.msg(200, true, "Permohonan dihapus");
            case "batalkanpermohonan":
                if (!mine || !q.status.equals(State.DRAFT)) return Http.fail(404, "Tidak ada permohonan yang dapat dibatalkan");
                s.clearDocs(q);
                s.requests.remove(q);
                return Http.msg(200, true, "Permohonan dibatalkan");
            default:
                return Http.fail(400, "Aksi tidak dikenal: " + r.p("aksi"));
        }
    }

    private static String name(State s, State.Request q, Http.Req r) {
        return r.p("namapenduduk").isEmpty() ? State.str(s.residents.get(q.nik), "Nama") : r.p("namapenduduk");
    }

    /** A request in the Adminduk shape; with detail also its DataSyarat. */
    private static Map<String, Object> row(State s, State.Request q, boolean detail) {
        Map<String, Object> p = s.residents.get(q.nik);
        Map<String, Object> m = Http.map("KodePermohonan", q.kode, "KodeSurat", q.kodeSurat, "NamaSurat", s.service(q.kodeSurat).nama,
                "NIK", q.nik, "Nama", p.get("Nama"), "KodeLokasi", p.get("KodeLokasi"), "Status", q.status, "TanggalKirim", q.tanggalKirim,
                "Keterangan", q.keterangan, "KeteranganProgress", q.steps.isEmpty() ? null : q.steps.get(q.steps.size() - 1).get("Keterangan"),
                "TempatLahir", p.get("TempatLahir"), "TanggalLahir", p.get("TanggalLahir"), "NoWA", q.wa, "Email", q.email,
                "Alamat", p.get("Alamat") + ", Desa " + p.get("NamaDesa") + ", Kec. " + p.get("NamaKecamatan") + ", Kab. " + p.get("NamaKab"));
        if (detail) m.put("DataSyarat", syarat(s, q));
        return m;
    }

    /** The requirements of the request's service with the state of each document. */
    private static List<Map<String, Object>> syarat(State s, State.Request q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Syarat y : s.service(q.kodeSurat).syarat) {
            State.Doc d = q.docs.get(y.no);
            Map<String, Object> m = Http.map("KodePermohonan", q.kode, "KodeSurat", q.kodeSurat, "NamaSyarat", y.nama, "NoUrutSyarat", y.no, "NoUrut", y.no,
                    "StatusSyarat", y.status, "JenisSyaratSurat", y.status, "Keterangan", y.ket, "FileBlangko", y.blanko, "FileBlangko2", y.blanko2);
            if (d != null) { m.put("File", d.file); m.put("IsVerif", d.isVerif); m.put("AlasanPenolakan", d.alasan); m.put("TanggalVerif", d.tglVerif); }
            out.add(m);
        }
        return out;
    }
}
