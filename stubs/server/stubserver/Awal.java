// Part of the stand-in for the app's backend: android/Awal.php, the public catalogue (categories, letters, requirements, help).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Awal implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        List<Map<String, Object>> out = new ArrayList<>();
        switch (r.p("action")) {
            case "":
                for (String[] c : s.categories)
                    out.add(Http.map("Id", c[0], "NamaLayanan", c[1], "Url", r.host + "img/kategori/" + c[0].toLowerCase() + ".png"));
                return Http.data(out);
            case "surat": {
                String k = r.p("kategori");
                if (s.categories.stream().noneMatch(c -> c[0].equals(k))) return Http.fail(404, "Kategori tidak ditemukan");
                for (State.Service sv : s.services) {
                    if (!sv.kategori.equals(k)) continue;
                    Map<String, Object> m = Http.map("KodeSurat", sv.kode, "NamaSurat", sv.nama, "Kategori", sv.kategori, "JenisLayanan", sv.jenis,
                            "Gambar", r.host + "img/surat/" + sv.kode.toLowerCase() + ".png",
                            "URL", r.host + "android/Awal.php?action=syarat&kodesurat=" + sv.kode);
                    m.put("IsAktif", 1);
                    m.put("JmlBlanko", sv.syarat.stream().filter(y -> y.blanko != null).count());
                    out.add(m);
                }
                return Http.data(out);
            }
            case "syarat": {
                State.Service sv = s.service(r.p("kodesurat"));
                if (sv == null) return Http.fail(404, "Layanan tidak ditemukan");
                for (State.Syarat y : sv.syarat) {
                    Map<String, Object> m = Http.map("KodeSurat", sv.kode, "NamaSyarat", y.nama, "StatusSyarat", y.status, "JenisSyaratSurat", y.status,
                            "Keterangan", y.ket, "FileBlangko", y.blanko == null ? null : r.host + "blangko/" + y.blanko,
                            "FileBlangko2", y.blanko2 == null ? null : r.host + "blangko/" + y.blanko2);
                    m.put("NoUrutSyarat", y.no);
                    out.add(m);
                }
                return Http.data(out);
            }
            case "tutorial":
                for (String[] h : s.help) out.add(Http.map("Judul", h[0], "Jenis", h[1], "Gambar", r.host + "img/bantuan/" + h[2] + ".png"));
                return Http.data(out);
            default:
                return Http.fail(400, "Aksi tidak dikenal: " + r.p("action"));
        }
    }
}
