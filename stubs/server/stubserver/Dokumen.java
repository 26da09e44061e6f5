// Part of the stand-in for the app's backend: android/Dokumen.php (upload, replace and delete an Adminduk requirement document).
package stubserver;

final class Dokumen implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        String aksi = r.p("aksi"), nik = r.p("nik");
        State.Request q = s.request(r.p("kodepermohonan"));
        if (q == null || !q.nik.equals(nik)) return Http.fail(404, "Permohonan tidak ditemukan");
        String no = aksi.equals("uploadsyarat") ? r.p("nourutsyarat") : r.p("nourut");
        State.Syarat y = s.service(q.kodeSurat).syarat.stream().filter(x -> String.valueOf(x.no).equals(no)).findFirst().orElse(null);
        if (y == null) return Http.fail(404, "Syarat tidak ditemukan");
        switch (aksi) {
            case "uploadsyarat":
            case "updatesyarat": { // multipart with the file in part "photo"
                if (q.status.equals("SELESAI")) return Http.fail(409, "Permohonan sudah selesai");
                if (r.file == null || r.file.bytes().length == 0) return Http.fail(400, "File dokumen tidak ada");
                State.Doc d = q.docs.computeIfAbsent(y.no, k -> new State.Doc());
                s.unstore(s.lokasi(nik), d.file);
                d.file = s.store(s.lokasi(nik), q.kode + "-" + y.no, r.file.filename(), r.file.bytes());
                d.isVerif = null; d.alasan = null; d.tglVerif = null;
                return Http.msg(200, true, "Dokumen berhasil diunggah", Http.map("File", d.file));
            }
            case "hapussyarat": {
                if (!q.status.equals(State.DRAFT)) return Http.fail(409, "Dokumen permohonan yang sudah dikirim tidak dapat dihapus");
                State.Doc d = q.docs.remove(y.no);
                if (d == null) return Http.fail(404, "Dokumen tidak ditemukan");
                s.unstore(s.lokasi(nik), d.file);
                return Http.msg(200, true, "Dokumen dihapus");
            }
            default:
                return Http.fail(400, "Aksi tidak dikenal: " + aksi);
        }
    }
}
