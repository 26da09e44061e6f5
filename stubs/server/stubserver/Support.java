// Part of the stand-in for the app's backend: android/Support.php (save and delete a support person on a letter draft).
package stubserver;

import java.util.Map;

final class Support implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        State.Letter l = s.letter(r.p("notr"));
        if (l == null || !l.status.equals(State.DRAFT)) return Http.fail(404, "Permohonan tidak ditemukan");
        switch (r.p("aksi")) {
            case "simpan": {
                String nik = r.p("waris11");
                if (nik.isEmpty()) return Http.fail(400, "NIK harus diisi");
                if (l.support.stream().anyMatch(p -> nik.equals(p.get("NIK")))) return Http.fail(409, "Penduduk sudah ditambahkan");
                Map<String, Object> p = Http.map("NIK", nik, "IDPend", r.p("waris13"), "Nama", r.p("waris1"), "JenisKelamin", num(r.p("waris2")),
                        "JenisKelaminStr", r.p("waris2").equals("1") ? "Laki-laki" : r.p("waris2").equals("2") ? "Perempuan" : null,
                        "Kewarganegaraan", r.p("waris3"), "TempatLahir", r.p("waris4"), "TanggalLahir", r.p("waris5"), "Agama", num(r.p("waris12")),
                        "KodePekerjaan", num(r.p("waris6")), "KodePendidikan", num(r.p("waris10")), "Alamat", r.p("waris7"),
                        "HubKeluarga", r.p("waris8"), "StatusPerkawinan", r.p("waris9"));
                return Http.msg(200, true, "Data pendukung disimpan", s.supportAdd(l, p));
            }
            case "hapus":
                if (!l.support.removeIf(p -> r.p("no").equals(p.get("SupportKe")))) return Http.fail(404, "Data pendukung tidak ditemukan");
                return Http.msg(200, true, "Data pendukung dihapus");
            default:
                return Http.fail(400, "Aksi tidak dikenal: " + r.p("aksi"));
        }
    }

    private static Integer num(String v) { return v.matches("\\d+") ? Integer.valueOf(v) : null; }
}
