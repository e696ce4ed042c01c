// Stands in for the subscription part of the feed server (the scripts' serviceurl):
//   GET auth/{publname}/{deviceid}/cascada_javame/{model}/{w}/{h}/1/{ver}/{email} -> "200,<subscriberhash>" (no newline)
//   GET ad_details/{publname}/{adid}/{hash}/{ts} -> "OK", recording the "email me the details" request.
// Hashes are kept in the state folder (subscribers.txt), so they outlive a restart; requests go to email-requests.log.
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Subscribers {
    private static final Map<String, String> emails = new ConcurrentHashMap<>(); // hash -> email

    static void load() throws Exception {
        Path f = Data.state.resolve("subscribers.txt");
        if (Files.exists(f)) {
            for (String line : Files.readAllLines(f)) {
                String[] x = line.split("\\|");
                if (x.length > 1) {
                    emails.put(x[0], x[1]);
                }
            }
        }
    }

    /** The email address subscribed under a hash, or null. */
    static String email(String hash) {
        return emails.get(hash);
    }

    static StandIns.Reply auth(String[] p) throws Exception {
        if (p.length != 10 || !p[3].equals("cascada_javame")) {
            throw new IllegalArgumentException("expected auth/{publname}/{deviceid}/cascada_javame/{model}/{w}/{h}/1/{ver}/{email}");
        }
        if (!p[1].equals(Data.service().get("publname"))) {
            return StandIns.Reply.text(404, "unknown publication: " + p[1]);
        }
        String email = p[9];
        if (email.indexOf('@') < 1 || email.indexOf('.') < 0) {
            return StandIns.Reply.text(200, "400,invalid email address");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((email.toLowerCase() + "/" + p[2]).getBytes(StandardCharsets.UTF_8));
        String hash = HexFormat.of().formatHex(digest, 0, 8);
        if (emails.putIfAbsent(hash, email) == null) {
            Data.log("subscribers.txt", hash + "|" + email + "|device " + p[2] + "|" + p[4] + " " + p[5] + "x" + p[6] + "|version " + p[8]);
        }
        return StandIns.Reply.text(200, "200," + hash);
    }

    static StandIns.Reply adDetails(String[] p) throws Exception {
        if (p.length != 5) {
            throw new IllegalArgumentException("expected ad_details/{publname}/{adid}/{hash}/{ts}");
        }
        if (!p[1].equals(Data.service().get("publname"))) {
            return StandIns.Reply.text(404, "unknown publication: " + p[1]);
        }
        String email = email(p[3]);
        if (email == null) {
            return StandIns.Reply.text(403, "unknown subscriber");
        }
        if (Data.record("ads/" + p[2] + ".txt") == null) {
            return StandIns.Reply.text(404, "unknown ad: " + p[2]);
        }
        Data.log("email-requests.log", Instant.now() + "|ad " + p[2] + "|" + email);
        return StandIns.Reply.text(200, "OK");
    }
}
