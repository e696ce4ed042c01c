// Stands in for the app-service server (JAD CM-AppSrvc-URL = http://127.0.0.1:8642/appsrvc):
//   GET /appsrvc/ver/p_{CM-Publisher-ID}/c_{CM-Application-Content-ID}/t -> "<version>,<jad url>" (no newline)
// from version.txt (version: 1.0.N, jad: URL); the app compares N with the last number of its own MIDlet-Version.
import java.util.Map;

final class VersionServer {
    static StandIns.Reply handle(com.sun.net.httpserver.HttpExchange ex, String[] p, String body) throws Exception {
        if (p.length != 4 || !p[0].equals("ver") || !p[1].startsWith("p_") || !p[2].startsWith("c_") || !p[3].equals("t")) {
            return StandIns.Reply.text(404, "expected /appsrvc/ver/p_{publisher}/c_{content}/t");
        }
        Map<String, String> svc = Data.service();
        if (!p[1].substring(2).equals(svc.get("publisherId")) || !p[2].substring(2).equals(svc.get("contentId"))) {
            return StandIns.Reply.text(404, "unknown application: " + p[1] + "/" + p[2]);
        }
        Map<String, String> v = Data.record("version.txt");
        if (v == null || v.get("version") == null || !v.get("version").matches("\\d+\\.\\d+\\.\\d+")) {
            return StandIns.Reply.text(404, "no hosted version (version.txt needs version: 1.0.N)");
        }
        return StandIns.Reply.text(200, v.get("version") + "," + v.get("jad"));
    }
}
