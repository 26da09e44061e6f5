// Part of the stand-in for the app's backend: api/getpenduduk.php (a JSON array holding the resident found by NIK).
package stubserver;

import java.util.List;

final class GetPenduduk implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        var rec = s.penduduk(r.p("nik"), false); // another person's record: no account fields
        return rec == null ? Http.Reply.json(404, List.of()) : Http.Reply.json(200, List.of(rec));
    }
}
