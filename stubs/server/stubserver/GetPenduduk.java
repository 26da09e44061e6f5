// Part of the stand-in for the app's backend: api/getpenduduk.php (a JSON array holding the resident found by NIK, empty when there is none).
package stubserver;

import java.util.List;

final class GetPenduduk implements Http.Endpoint {
    @Override
    public Http.Reply handle(Http.Req r, State s) {
        var rec = s.penduduk(r.p("nik"), false); // another person's record: no account fields
        return Http.Reply.json(200, rec == null ? List.of() : List.of(rec));
    }
}
