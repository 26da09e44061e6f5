// Part of the stand-in for the app's backend: the HTTP server on 127.0.0.1 that routes each PHP path to its handler.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Map<String, Http.Endpoint> ROUTES = Map.of(
            "/android/Awal.php", new Awal(),
            "/android/Penduduk.php", new Penduduk(),
            "/android/Aktivasi.php", new Aktivasi(),
            "/android/Dashboard.php", new Dashboard(),
            "/android/Adminduk.php", new Adminduk(),
            "/android/Dokumen.php", new Dokumen(),
            "/android/Surat.php", new Surat(),
            "/android/Support.php", new Support(),
            "/android/UploadSyarat.php", new UploadSyarat(),
            "/api/getpenduduk.php", new GetPenduduk());
    private static final Map<String, byte[]> PNGS = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final ExecutorService pool;
    private State state = new State();
    private final Map<String, Map<String, String>> last = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with freshly seeded state. */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind port " + port, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** The pending activation code of a registered, not yet activated account (null if none). */
    public synchronized String activationCode(String nik) {
        State.Account a = state.accounts.get(nik);
        return a == null || a.active ? null : a.code;
    }

    /** An officer's decision on a sent request (Adminduk code or letter number): new status and note, adding a tracking step. */
    public synchronized boolean advance(String kode, String status, String note) { return state.advance(kode, status, note); }

    /** The resident leaves the population register (moved away, died): the record is gone, the account stays. */
    public synchronized void forget(String nik) { state.residents.remove(nik); }

    /** The resident gave the office new contact details (WhatsApp, e-mail) for the account. */
    public synchronized void contact(String nik, String wa, String email) { State.Account a = state.accounts.get(nik); a.wa = wa; a.email = email; }

    /** The parameters of the last request to a path such as "/android/Dokumen.php" (an uploaded file as "file" = its name), or null. */
    public Map<String, String> lastParams(String path) { return last.get(path); }

    /** A village letter's state and what was sent with it: "status" plus the posted form fields; null when there is no such letter. */
    public synchronized Map<String, String> letter(String notr) {
        State.Letter l = state.letter(notr);
        if (l == null) return null;
        Map<String, String> m = new java.util.LinkedHashMap<>(l.form);
        m.put("status", l.status);
        return m;
    }

    /** Drops every change and seeds the state afresh (same port). */
    public synchronized void reset() { state = new State(); last.clear(); }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub] backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        Http.Reply reply;
        try {
            Http.Req req = new Http.Req(ex);
            Map<String, String> seen = new java.util.HashMap<>(req.params);
            if (req.file != null) seen.put("file", req.file.filename());
            last.put(req.path, seen);
            Http.Endpoint e = ROUTES.get(req.path);
            if (e != null) {
                synchronized (this) { reply = e.handle(req, state); }
            } else reply = file(req);
        } catch (RuntimeException err) {
            err.printStackTrace();
            reply = Http.fail(500, "Kesalahan server: " + err);
        }
        if (Boolean.getBoolean("stub.log")) System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.code);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply.body); }
    }

    /** Uploaded files at /uploads/&lt;kodeLokasi&gt;/&lt;file&gt;; placeholder pictures at /img/... and /blangko/... */
    private Http.Reply file(Http.Req r) {
        if (!r.method.equals("GET")) return Http.fail(405, "Metode tidak didukung");
        if (r.path.startsWith("/uploads/")) {
            byte[] b;
            synchronized (this) { b = state.files.get(r.path.substring("/uploads/".length())); }
            if (b == null) return Http.fail(404, "File tidak ditemukan");
            String p = r.path.toLowerCase();
            return new Http.Reply(200, b, p.endsWith(".png") ? "image/png" : p.endsWith(".pdf") ? "application/pdf" : "image/jpeg");
        }
        if ((r.path.startsWith("/img/") || r.path.startsWith("/blangko/")) && r.path.endsWith(".png"))
            return new Http.Reply(200, png(r.path), "image/png");
        return new Http.Reply(404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
    }

    /** A plain one-colour PNG whose colour follows the key. */
    static byte[] png(String key) {
        return PNGS.computeIfAbsent(key, k -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((k.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
