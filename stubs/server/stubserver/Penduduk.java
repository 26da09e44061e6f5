// Part of the stand-in for the app's backend: android/Penduduk.php (login, register, forgot/change password, profile, sync, kecamatan/desa).
package stubserver;

import java.util.List;
import java.util.Map;

final class Penduduk implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        String nik = r.p("nik");
        Map<String, Object> rec = s.residents.get(nik);
        State.Account a = s.accounts.get(nik);
        switch (r.p("aksi")) {
            case "": { // login: nik, password, kodesurat
                if (rec == null || a == null) return Http.fail(404, "NIK belum terdaftar");
                if (!a.active) return Http.fail(403, "Akun belum diaktivasi");
                if (!a.password.equals(r.p("password"))) return Http.fail(401, "Password salah");
                State.Service sv = s.service(r.p("kodesurat"));
                if (sv != null && sv.jenis.equals("ADMINDUK") && s.draft(nik) == null) s.newDraft(nik, sv.kode); // "Ajukan" from the catalogue
                return Http.data(s.penduduk(nik, true));
            }
            case "detail":
                return rec == null ? Http.fail(404, "Data penduduk tidak ditemukan") : Http.data(s.penduduk(nik, true));
            case "sinkronisasi":
                if (rec == null) return Http.fail(404, "Data penduduk tidak ditemukan");
                rec.put("IsVerifikasiCapil", 1);
                return Http.msg(200, true, "Data berhasil disinkronkan", s.penduduk(nik, true));
            case "kecamatan":
                return Http.data(s.kecamatan);
            case "desa": {
                List<Map<String, Object>> list = s.desa.stream().filter(d -> d.get("KodeKec").equals(r.p("kodekec"))).toList();
                return list.isEmpty() ? Http.fail(404, "Kecamatan tidak ditemukan") : Http.data(list);
            }
            case "daftar":
                if (rec == null) return Http.fail(404, "Data penduduk dengan NIK tersebut tidak ditemukan");
                if (!r.p("kk").equals(State.str(rec, "NoKK"))) return Http.msg(200, false, "Nomor KK tidak sesuai dengan data penduduk");
                if (a != null) return Http.msg(200, false, "NIK sudah terdaftar, silakan login atau aktivasi akun");
                s.accounts.put(nik, new State.Account(r.p("password"), r.p("wa"), r.p("email"), false));
                s.newActivation(nik);
                return Http.msg(200, true, "Registrasi berhasil. Kode aktivasi dikirim ke WhatsApp " + r.p("wa"));
            case "lupa":
                if (a == null) return Http.fail(404, "NIK belum terdaftar");
                // In this stub no WhatsApp message is sent: the reminder, including the stored
                // password, is only printed to standard output, although the reply says it went to
                // the account's WhatsApp number.
                System.out.println("[stub] password reminder for NIK " + nik + " sent to WhatsApp " + a.wa + ": " + a.password);
                return Http.msg(200, true, "Password dikirim ke WhatsApp " + a.wa);
            case "password":
                if (a == null) return Http.fail(404, "NIK belum terdaftar");
                if (r.p("password").isEmpty()) return Http.fail(400, "Password baru harus diisi");
                a.password = r.p("password");
                return Http.msg(200, true, "Password berhasil diubah");
            default:
                return Http.fail(400, "Aksi tidak dikenal: " + r.p("aksi"));
        }
    }
}
