// Part of the stand-in for the app's backend: android/Aktivasi.php (activate an account, resend the activation code).
package stubserver;

final class Aktivasi implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        if (!r.p("kirimulang").isEmpty()) {
            State.Account a = s.accounts.get(r.p("nik"));
            if (a == null) return Http.msg(200, false, "NIK belum terdaftar, silakan registrasi");
            if (a.active) return Http.msg(200, false, "Akun sudah aktif, silakan login");
            if (!a.wa.equals(r.p("wa"))) return Http.msg(200, false, "Nomor WhatsApp tidak sesuai dengan data registrasi");
            s.newActivation(r.p("nik"));
            return Http.msg(200, true, "Kode aktivasi baru dikirim ke WhatsApp " + a.wa);
        }
        String code = r.p("kodeaktivasi");
        if (code.isEmpty()) return Http.fail(400, "Kode aktivasi harus diisi");
        for (State.Account a : s.accounts.values()) {
            if (!a.active && code.equals(a.code)) {
                a.active = true;
                a.code = null;
                return Http.msg(200, true, "Akun berhasil diaktivasi, silakan login");
            }
        }
        return Http.msg(200, false, "Kode aktivasi tidak valid");
    }
}
