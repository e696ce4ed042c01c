// Stands in for the image transcoder (JAD CM-Transcoder-URL = http://127.0.0.1:8642/transcode?):
//   GET /transcode?src=<urlencoded original>[&height=h][&width=w][&ttl=0]&device=.. -> the PNG in images/ named like the last
// path segment of src (404 if none). A plain stand-in: it does not scale (the app scales the image itself).
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class Transcoder {
    static StandIns.Reply handle(com.sun.net.httpserver.HttpExchange ex, String[] p, String body) throws Exception {
        String query = ex.getRequestURI().getRawQuery();
        for (String kv : (query == null ? "" : query).split("&")) {
            if (kv.startsWith("src=")) {
                String src = URLDecoder.decode(kv.substring(4), StandardCharsets.ISO_8859_1).replaceAll("[?#].*", "");
                Path image = Data.dir.resolve("images").resolve(src.substring(src.lastIndexOf('/') + 1));
                if (!src.endsWith("/") && Files.isRegularFile(image)) {
                    return new StandIns.Reply(200, "image/png", Files.readAllBytes(image));
                }
                return StandIns.Reply.text(404, "no image for " + src);
            }
        }
        throw new IllegalArgumentException("missing src=");
    }
}
