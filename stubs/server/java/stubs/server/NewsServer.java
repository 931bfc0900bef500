/*
 * Stands in for the app's server (which can't be had): a small working replacement on 127.0.0.1.
 * It answers the endpoints the app calls (stubs/server/data/routes.tsv maps each path to an
 * operation on the store) in the envelope {"code": int, "msg": string, "data": payload}, code 200
 * meaning success; serves uploaded files, the images of its data folder and the HTML pages the
 * app opens in its WebView.
 *
 * Start: java -cp <classes>:<fastjson> stubs.server.NewsServer [port] (or -Dserver.port=...);
 * port 0 takes any free port. -Dserver.data=<folder> points at another data folder.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NewsServer {

    private final File dataDir;
    private final Store store = new Store();
    private final Routes routes;
    private final Ops ops;
    /** Uploaded files by their path under files/up/. */
    final Map<String, byte[]> uploads = new LinkedHashMap<String, byte[]>();
    private HttpServer http;
    private Downloads downloads;
    private ExecutorService pool;

    public NewsServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        store.load(read(new File(dataDir, "seed.json")));
        routes = new Routes(read(new File(dataDir, "routes.tsv")));
        ops = new Ops(store, this);
    }

    /** Starts listening on 127.0.0.1 at the port (0 = any free one); answers the port taken. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        downloads = new Downloads(store);
        return port();
    }

    Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at (its HOST_URL setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        try {
            if (downloads != null) downloads.stop();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("server.port", "8090");
        File data = new File(System.getProperty("server.data", "stubs/server/data"));
        NewsServer server = new NewsServer(data);
        server.start(Integer.parseInt(port));
        System.out.println("[server] listening on " + server.baseUrl());
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // A page address the app builds as base URL + "/webapp/..." arrives as "//webapp/...",
            // which parses as the authority "webapp" and the path after it.
            java.net.URI uri = ex.getRequestURI();
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
            String path = URLDecoder.decode(raw, "UTF-8").replaceAll("/{2,}", "/");
            if (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            if (path.startsWith("page/") || Pages.ADDRESSES.containsKey(path)) {
                String html;
                synchronized (store) {
                    html = Pages.page(store, path.startsWith("page/") ? path.substring("page/".length()) : Pages.ADDRESSES.get(path), uri.getRawQuery());
                }
                if (html != null) html = html.replace("{host}", baseUrl());
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>Not found</body></html>" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Routes.Route route = routes.find(path);
            JSONObject envelope = new JSONObject(true);
            if (route == null) {
                envelope.put("code", 404);
                envelope.put("msg", "no such endpoint: " + path);
                envelope.put("data", null);
            } else {
                Req req = new Req(path);
                Http.readParams(ex, req);
                route = routes.variant(route, req);
                try {
                    Object data;
                    synchronized (store) {
                        data = ops.run(route, req);
                    }
                    envelope.put("code", 200);
                    envelope.put("msg", "ok");
                    envelope.put("data", data);
                } catch (Req.Fail f) {
                    envelope.put("code", f.code);
                    envelope.put("msg", f.getMessage());
                    envelope.put("data", null);
                }
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + envelope.get("code"));
            String json = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect);
            json = json.replace("{host}/", baseUrl()).replace("{host}", baseUrl()).replace("{dl}", downloads.baseUrl());
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String json = "{\"code\":500,\"msg\":\"server error: " + String.valueOf(e).replace("\"", "'") + "\",\"data\":null}";
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Uploads (files/up/...) from memory, anything else from the data folder's files/. */
    private void serveFile(HttpExchange ex, String rel) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = uploads.get(rel);
        }
        if (bytes == null && !rel.contains("..")) {
            File f = new File(new File(dataDir, "files"), rel);
            if (f.isFile()) bytes = Files.readAllBytes(f.toPath());
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(new File(rel).toPath());
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
