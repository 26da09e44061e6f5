// Part of the stand-in for the app's backend: android/Dashboard.php (the resident's requests of both kinds counted by status).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Dashboard implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        String nik = r.p("nik");
        if (!s.residents.containsKey(nik)) return Http.fail(404, "Data penduduk tidak ditemukan");
        Map<String, Integer> count = new LinkedHashMap<>();
        for (String g : new String[]{"menunggu", "diproses", "selesai", "ditolak"}) count.put(g, 0);
        s.requests.stream().filter(q -> q.nik.equals(nik)).map(q -> State.group(q.status)).filter(g -> g != null).forEach(g -> count.merge(g, 1, Integer::sum));
        s.letters.stream().filter(l -> l.nik.equals(nik)).map(l -> State.group(l.status)).filter(g -> g != null).forEach(g -> count.merge(g, 1, Integer::sum));
        return Http.msg(200, true, "Ringkasan permohonan", count);
    }
}
