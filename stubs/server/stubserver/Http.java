// Part of the stand-in for the app's backend: request parsing (query, form, multipart) and JSON replies.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One PHP endpoint: computes a reply from the request and the state. */
    interface Endpoint { Reply handle(Req r, State s); }

    /** An uploaded file part. */
    record Part(String name, String filename, byte[] bytes) {}

    static final class Req {
        final String method, path, host;
        final Map<String, String> params = new LinkedHashMap<>();
        Part file;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = "http://" + (h != null ? h : "127.0.0.1") + "/";
            // Query and body fields go into one map in this stub, and a body field overwrites a
            // query field of the same name, whereas PHP keeps them apart in $_GET and $_POST.
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || body.length == 0) return;
            if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
            else if (type.startsWith("multipart/form-data")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }

        /** A parameter, "" when absent. */
        String p(String name) { return params.getOrDefault(name, ""); }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                // Keys are kept exactly as sent in this stub, while PHP turns a key ending in []
                // into an array and replaces dots and spaces in key names with underscores.
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** Splits the body at "--boundary"; each part is headers, a blank line, then content ending in CRLF. */
        private void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(b, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
                int next = indexOf(b, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) { at = next; continue; }
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                int from = headEnd + 4, to = next - 2; // content ends with CRLF before the delimiter
                byte[] content = java.util.Arrays.copyOfRange(b, from, Math.max(from, to));
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (name != null) {
                    // Only the last file part is kept in this stub, whatever its field name,
                    // unlike PHP, which lists every uploaded file part in $_FILES.
                    if (filename != null) file = new Part(name, filename, content);
                    else params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = from; i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) { this.code = code; this.body = body; this.type = type; }

        static Reply json(int code, Object o) {
            return new Reply(code, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    /** A JSON object from key/value pairs, in order (null values are left out of the JSON). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A typed reply read as MyResponse&lt;T&gt;.data. */
    static Reply data(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        return Reply.json(200, m);
    }

    /** An untyped reply read with org.json: {status, message[, data]}. */
    static Reply msg(int code, boolean status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return Reply.json(code, m);
    }

    static Reply msg(int code, boolean status, String message) { return msg(code, status, message, null); }

    static Reply fail(int code, String message) { return msg(code, false, message); }

    private Http() {}
}
