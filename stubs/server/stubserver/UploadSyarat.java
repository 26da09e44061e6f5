// Part of the stand-in for the app's backend: android/UploadSyarat.php (multipart upload of a village letter requirement document).
package stubserver;

final class UploadSyarat implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        if (!r.p("aksi").equals("uploadsyarat")) return Http.fail(400, "Aksi tidak dikenal: " + r.p("aksi"));
        State.Letter l = s.letter(r.p("notrmohon"));
        if (l == null) return Http.fail(404, "Permohonan tidak ditemukan");
        if (!l.status.equals(State.DRAFT)) return Http.fail(409, "Permohonan sudah dikirim");
        State.Syarat y = s.service(l.jenis).syarat.stream().filter(x -> x.kode.equals(r.p("kodesyarat"))).findFirst().orElse(null);
        if (y == null) return Http.fail(404, "Syarat tidak ditemukan");
        if (r.file == null || r.file.bytes().length == 0) return Http.fail(400, "File dokumen tidak ada");
        String lokasi = s.lokasi(l.nik);
        s.unstore(lokasi, l.docs.get(y.kode));
        String name = s.store(lokasi, l.notr + "-" + y.no, r.file.filename(), r.file.bytes());
        l.docs.put(y.kode, name);
        return Http.msg(200, true, "Dokumen berhasil diunggah", Http.map("UrlFile", name));
    }
}
