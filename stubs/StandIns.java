// Stand-ins for the servers Rink Report talks to, on 127.0.0.1 only:
//   /svc/       the feed, subscription and sports server (the scripts' serviceurl; see FeedServer, Subscribers, ScoresServer)
//   /appsrvc/   the app-service version check (JAD CM-AppSrvc-URL; see VersionServer)
//   /ads        the banner-ad server (JAD CM-Ad-URL; see BannerAds)
//   /transcode  the image transcoder (JAD CM-Transcoder-URL; see Transcoder)
// Start: javac -d target/stubs stubs/*.java && java -cp target/stubs StandIns [port] [dataDir] [stateDir]
// (defaults 8642, stubs/data, target/stubs-state). The data files are read again on every request.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class StandIns {

    /** A handler gets the exchange, the path split at '/' (below its context) and the request body. */
    interface Handler {
        Reply handle(HttpExchange ex, String[] path, String body) throws Exception;
    }

    /** An answer: never gzipped, never 204, always with a Content-Length. */
    record Reply(int code, String type, byte[] body) {
        static Reply text(int code, String s) {
            return new Reply(code, "text/plain; charset=us-ascii", s.getBytes(StandardCharsets.US_ASCII));
        }

        static Reply xml(String s) {
            return new Reply(200, "text/xml; charset=us-ascii", s.getBytes(StandardCharsets.US_ASCII));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        Data.dir = Path.of(args.length > 1 ? args[1] : "stubs/data");
        Data.state = Files.createDirectories(Path.of(args.length > 2 ? args[2] : "target/stubs-state"));
        Subscribers.load();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/svc/", wrap(StandIns::service));
        server.createContext("/appsrvc/", wrap(VersionServer::handle));
        server.createContext("/ads", wrap(BannerAds::handle));
        server.createContext("/transcode", wrap(Transcoder::handle));
        server.start();
        System.out.println("stand-ins on http://127.0.0.1:" + port + "/ (data " + Data.dir + ", state " + Data.state + ")");
    }

    /** serviceurl = http://127.0.0.1:PORT/svc/ : auth, ad_details, content and sports requests. */
    static Reply service(HttpExchange ex, String[] p, String body) throws Exception {
        switch (p[0]) {
            case "auth": return Subscribers.auth(p);
            case "ad_details": return Subscribers.adDetails(p);
            case "content": return FeedServer.content(p, body);
            case "sports": return ScoresServer.handle(p, body);
            default: return Reply.text(404, "no such service: " + p[0]);
        }
    }

    static HttpHandler wrap(Handler h) {
        return ex -> {
            Reply r;
            String context = ex.getHttpContext().getPath();
            String rest = ex.getRequestURI().getPath().substring(context.length());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            try {
                r = h.handle(ex, rest.replaceFirst("^/", "").split("/"), body);
            } catch (IllegalArgumentException e) {
                r = Reply.text(400, "bad request: " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                r = Reply.text(500, "stand-in error: " + e);
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body());
            }
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.code() + " (" + r.body().length + " bytes)");
        };
    }
}
