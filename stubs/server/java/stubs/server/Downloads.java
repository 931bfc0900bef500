/*
 * Stands in for the app's server (which can't be had): the file host that book downloads fetch
 * chapters from, chapter/<indexId>.<type>, made from the stored chapter (its text, or a PDF page of
 * it). It answers on a plain socket of its own, since the download library reads its headers under
 * their usual spelling (Content-Length) and the JDK's HTTP server writes them in another
 * (Content-length). Answers a Range request with the part asked for.
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves chapter downloads on a loopback socket whose port the system picks, with baseUrl giving
 * the address to fetch from. One pooled task accepts connections and hands each to another pooled
 * task, which reads the request line and headers, looks up the chapter in the shared store while
 * holding the store's lock, and writes either a whole reply or the asked-for byte range before
 * closing the connection. stop closes the socket, so the accept loop ends through its IOException,
 * then interrupts the pool. A body is the chapter's name and content as UTF-8 text, or a one-page
 * PDF that pdf builds with a byte-offset cross-reference table.
 */
final class Downloads {

    private final Store store;
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    Downloads(Store store) throws IOException {
        this.store = store;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    pool.execute(() -> answer(s));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    void stop() throws IOException {
        socket.close();
        pool.shutdownNow();
    }

    private void answer(Socket s) {
        try (Socket c = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = in.readLine().split(" ");
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range:")) range = line.substring(6).trim();
            }
            String path = request[1].split("\\?")[0];
            byte[] body = chapter(path);
            OutputStream out = c.getOutputStream();
            if (body == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String head = "HTTP/1.1 200 OK\r\n";
            int from = 0, to = body.length - 1;
            if (range != null && range.startsWith("bytes=")) {
                String[] r = range.substring(6).split("-", -1);
                from = Integer.parseInt(r[0]);
                if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
                head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
            }
            byte[] part = Arrays.copyOfRange(body, from, to + 1);
            out.write((head + "Content-Length: " + part.length + "\r\nContent-Type: " + (path.endsWith(".pdf") ? "application/pdf" : "text/plain; charset=utf-8")
                    + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) out.write(part);
            out.flush();
            NewsServer.log(request[0] + " " + request[1] + " -> " + head.substring(9, 12) + " (download)");
        } catch (IOException | RuntimeException e) {
            NewsServer.log("download: " + e);
        }
    }

    /** chapter/<indexId>.<type>: the chapter as text, or as a PDF of its text. */
    private byte[] chapter(String path) {
        if (!path.startsWith("/chapter/") || path.lastIndexOf('.') < 0) return null;
        String id = path.substring("/chapter/".length(), path.lastIndexOf('.'));
        JSONObject c;
        synchronized (store) {
            c = store.byId("chapter", id);
        }
        if (c == null) return null;
        String text = c.getString("indexName") + "\n" + c.getString("content");
        return path.endsWith(".pdf") ? pdf(text) : text.getBytes(StandardCharsets.UTF_8);
    }

    /** A one-page PDF showing the lines of the text. */
    static byte[] pdf(String text) {
        StringBuilder page = new StringBuilder("BT /F1 12 Tf 16 TL 40 800 Td\n");
        for (String line : text.split("\n")) {
            page.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        page.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
