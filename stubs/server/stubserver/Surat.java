// Part of the stand-in for the app's backend: android/Surat.php (village letter requests: history, letter types, draft, requirements, send, tracking, delete).
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Surat implements Http.Endpoint {
    private static final String[] FORM = {"pindah", "ket", "ket1", "ket2", "ket3", "ket4", "ket5", "ket6", "ket7", "ket8", "ket9", "ket10", "kec", "desa", "lokasiayah", "kkayah"};

    @Override
    public Http.Reply handle(Http.Req r, State s) {
        String nik = r.p("nik");
        State.Letter l = s.letter(r.p("notr"));
        switch (r.p("aksi")) {
            case "history": {
                String g = r.p("status"), v = r.p("value").toLowerCase();
                List<Map<String, Object>> rows = s.letters.stream() // newest first
                        .filter(x -> x.nik.equals(nik) && !x.status.equals(State.DRAFT) && (g.isEmpty() || State.group(x.status).equals(State.group(g.toUpperCase())))
                                && (v.isEmpty() || x.notr.toLowerCase().contains(v) || s.service(x.jenis).nama.toLowerCase().contains(v)))
                        .map(x -> row(s, x)).toList();
                return Http.data(State.page(rows, r.p("limit")));
            }
            case "layanan": { // the letter types, the resident's open draft marked with its number and support persons
                Map<String, Object> p = s.residents.get(nik);
                if (p == null) return Http.fail(404, "Data penduduk tidak ditemukan");
                State.Letter d = s.letterDraft(nik);
                List<Map<String, Object>> out = new ArrayList<>();
                for (State.Service sv : s.services("DESA")) {
                    boolean open = d != null && d.jenis.equals(sv.kode);
                    out.add(Http.map("JenisSurat", sv.kode, "Keterangan", sv.nama, "KodeLokasi", p.get("KodeLokasi"), "IDPend", p.get("IDPend"),
                            "NoTrMohon", open ? d.notr : null, "StatusPermohonan", open ? d.status : null, "Support", open ? d.support : null));
                }
                return Http.data(out);
            }
            case "syarat": {
                State.Service sv = s.service(r.p("jenissurat"));
                if (sv == null || !sv.jenis.equals("DESA")) return Http.fail(404, "Jenis surat tidak ditemukan");
                State.Letter d = l != null && l.jenis.equals(sv.kode) ? l : null;
                List<Map<String, Object>> out = new ArrayList<>();
                for (State.Syarat y : sv.syarat)
                    out.add(Http.map("JenisSurat", sv.kode, "KodeSyarat", y.kode, "NamaSyarat", y.nama, "Keterangan", y.ket, "KodeLokasi", r.p("kodelokasi"),
                            "NoTrMohon", d == null ? null : d.notr, "UrlFile", d == null ? null : d.docs.get(y.kode)));
                return Http.data(out);
            }
            case "tracking":
                return l == null || l.status.equals(State.DRAFT) ? Http.fail(404, "Permohonan tidak ditemukan") : Http.data(l.steps);
            case "ganti": {
                State.Service sv = s.service(r.p("jenissurat"));
                if (sv == null || !sv.jenis.equals("DESA") || !s.residents.containsKey(nik)) return Http.fail(404, "Jenis surat atau penduduk tidak ditemukan");
                if (s.letters.stream().anyMatch(x -> x.nik.equals(nik) && x.jenis.equals(sv.kode) && (x.status.equals("WAITING") || x.status.equals("ON PROGRESS"))))
                    return Http.msg(200, false, "Permohonan " + sv.nama + " masih menunggu atau diproses");
                State.Letter d = s.letterDraft(nik);
                if (d == null) d = s.newLetterDraft(nik, sv.kode);
                else if (!d.jenis.equals(sv.kode)) { s.clearDocs(d); d.support.clear(); d.form.clear(); d.jenis = sv.kode; }
                return Http.msg(200, true, "Jenis surat dipilih: " + sv.nama, Http.map("NoTrMohon", d.notr, "JenisSurat", d.jenis));
            }
            case "kirim": {
                State.Letter d = s.letterDraft(nik);
                if (d == null) return Http.fail(404, "Belum ada permohonan surat yang dibuat");
                State.Service sv = s.service(d.jenis);
                if (!sv.syarat.isEmpty() && d.docs.isEmpty()) return Http.msg(200, false, "Unggah minimal satu dokumen syarat");
                for (String k : FORM) d.form.put(k, r.p(k));
                d.status = "WAITING";
                d.tglPermohonan = LocalDate.now().toString();
                d.prediksi = LocalDate.now().plusDays(sv.hari).toString();
                s.stepLetter(d, "WAITING", null, "Permohonan diajukan", LocalDateTime.now());
                return Http.msg(200, true, "Permohonan surat berhasil dikirim dengan nomor " + d.notr, Http.map("NoTrMohon", d.notr));
            }
            case "hapus":
                if (l == null || l.status.equals(State.DRAFT)) return Http.fail(404, "Permohonan tidak ditemukan");
                if (!l.status.equals("WAITING")) return Http.msg(200, false, "Permohonan sedang dalam proses verifikasi");
                s.clearDocs(l);
                s.letters.remove(l);
                return Http.msg(200, true, "Permohonan dihapus");
            case "batalkanpermohonan":
                if (l == null || !l.status.equals(State.DRAFT)) return Http.fail(404, "Tidak ada permohonan yang dapat dibatalkan");
                s.clearDocs(l);
                s.letters.remove(l);
                return Http.msg(200, true, "Permohonan dibatalkan");
            default:
                return Http.fail(400, "Aksi tidak dikenal: " + r.p("aksi"));
        }
    }

    /** A letter request in the Surat shape. */
    private static Map<String, Object> row(State s, State.Letter l) {
        Map<String, Object> p = s.residents.get(l.nik);
        return Http.map("NoTrMohon", l.notr, "JenisSurat", l.jenis, "Keterangan", s.service(l.jenis).nama, "Keterangan1", l.form.get("ket"),
                "IDPend", p.get("IDPend"), "KodeLokasi", p.get("KodeLokasi"), "StatusPermohonan", l.status, "TglPermohonan", l.tglPermohonan,
                "PrediksiTglSelesai", l.prediksi, "Tanggal", l.tanggal, "NoManualSurat", l.noManual, "KetAdmin", l.ketAdmin, "Support", l.support);
    }
}
