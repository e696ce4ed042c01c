// Stands in for the banner-ad server (JAD CM-Ad-URL = http://127.0.0.1:8642/ads?site=rink):
//   GET /ads?site=..&fmt=b&n=N&a=..&p=..&d=.. (or &lk=..) -> at most N lines "url|param|cid|flags", "\n"-separated, ISO-8859-1.
// Data: banners.txt, one ad a line in that same form. A plain stand-in: no targeting beyond N.
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class BannerAds {
    static StandIns.Reply handle(com.sun.net.httpserver.HttpExchange ex, String[] p, String body) throws Exception {
        int n = 5;
        String query = ex.getRequestURI().getQuery();
        for (String kv : (query == null ? "" : query).split("&")) {
            if (kv.startsWith("n=")) {
                n = (int) Data.number(kv.substring(2));
            }
        }
        List<String> lines = new ArrayList<>();
        for (String[] ad : Data.rows("banners.txt")) {
            if (ad.length == 4 && lines.size() < n) {
                lines.add(String.join("|", ad));
            }
        }
        return new StandIns.Reply(200, "text/plain; charset=iso-8859-1", String.join("\n", lines).getBytes(StandardCharsets.ISO_8859_1));
    }
}
