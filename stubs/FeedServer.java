// Stands in for the feed (content) server under the scripts' serviceurl:
//   GET  content/initial/{publname}/{hash}/{ts}/unknown/unknown?...  -> the whole feed as feedreader XML
//   POST content/auto/...   body request=<feedreader><covers>..</covers><sections maxArticlesPerDay="N">SECID:ARTID:TIME,..</sections>
//        <ads>ADID:IMPR,..</ads><analytics ..>..</analytics></feedreader> -> only what the phone does not hold yet
//   POST content/manual/... body request=<feedreader><sections ..>..</sections></feedreader> -> new articles of those sections
// Data: service.txt, notifications.txt, sections.txt, articles/ID.txt, covers/ID.png, ads/ID.txt, images/*.png.
// Every answer lists all sections again, since the app replaces its stored section list with each answer's.
import java.io.StringReader;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

final class FeedServer {
    /** The last analytics element received (raw XML); also appended to analytics.log in the state folder. */
    static volatile String lastAnalytics;

    static StandIns.Reply content(String[] p, String body) throws Exception {
        if (p.length < 5) {
            throw new IllegalArgumentException("expected content/{initial|auto|manual}/{publname}/{hash}/{ts}/unknown/unknown");
        }
        if (!p[2].equals(Data.service().get("publname"))) {
            return StandIns.Reply.text(404, "unknown publication: " + p[2]);
        }
        if (Subscribers.email(p[3]) == null) {
            return StandIns.Reply.text(403, "unknown subscriber");
        }
        if (p[1].equals("initial")) {
            return StandIns.Reply.xml(feed(null, null, null, 0, true));
        }
        if (!p[1].equals("auto") && !p[1].equals("manual")) {
            return StandIns.Reply.text(404, "no such content request: " + p[1]);
        }
        String xml = body.startsWith("request=") ? body.substring(8) : body;
        Element req;
        try {
            req = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (SAXException e) {
            throw new IllegalArgumentException("request is not XML: " + e.getMessage());
        }
        Map<String, Long> since = new HashMap<>(); // section id -> TIME (the lastUpdateTime the phone got)
        for (String s : list(req, "sections")) {
            String[] x = s.split(":");
            since.put(x[0], x.length > 2 ? Data.number(x[2]) : 0);
        }
        int maxPerDay = (int) Data.number(req.getElementsByTagName("sections").getLength() == 0 ? null
                : ((Element) req.getElementsByTagName("sections").item(0)).getAttribute("maxArticlesPerDay"));
        if (p[1].equals("manual")) {
            return StandIns.Reply.xml(feed(since, null, null, maxPerDay, false));
        }
        Set<String> ads = new HashSet<>();
        for (String a : list(req, "ads")) {
            ads.add(a.split(":")[0]);
        }
        int start = xml.indexOf("<analytics");
        if (start >= 0) {
            int end = xml.indexOf("</analytics>", start);
            lastAnalytics = end < 0 ? xml.substring(start, xml.indexOf('>', start) + 1) : xml.substring(start, end + 12);
            Element a = (Element) req.getElementsByTagName("analytics").item(0);
            Data.log("analytics.log", Instant.now() + "|" + p[3] + "|" + a.getElementsByTagName("appevent").getLength() + " appevent, "
                    + a.getElementsByTagName("articleview").getLength() + " articleview, " + a.getElementsByTagName("adimpression").getLength()
                    + " adimpression, " + a.getElementsByTagName("adevent").getLength() + " adevent|" + lastAnalytics);
        }
        return StandIns.Reply.xml(feed(since, new HashSet<>(list(req, "covers")), ads, maxPerDay, true));
    }

    /** The comma-separated entries of a request element's text. */
    private static List<String> list(Element req, String tag) {
        List<String> l = new ArrayList<>();
        if (req.getElementsByTagName(tag).getLength() > 0) {
            for (String s : req.getElementsByTagName(tag).item(0).getTextContent().split(",")) {
                if (!s.isBlank()) {
                    l.add(s.trim());
                }
            }
        }
        return l;
    }

    /**
     * since == null: every article (initial); otherwise the articles published after the section's TIME, and for manual
     * (withCoversAds false) only the sections asked. heldCovers/heldAds == null: every cover and ad.
     */
    private static String feed(Map<String, Long> since, Set<String> heldCovers, Set<String> heldAds, int maxPerDay, boolean withCoversAds)
            throws Exception {
        Map<String, String> svc = Data.service();
        List<Map<String, String>> arts = new ArrayList<>();
        long last = 0;
        for (String id : Data.ids("articles", ".txt")) {
            Map<String, String> a = Data.record("articles/" + id + ".txt");
            long t = a.containsKey("published") ? Data.epoch(a.get("published"))
                    : Data.dir.resolve("articles/" + id + ".txt").toFile().lastModified() / 1000;
            a.put("id", id);
            a.put("published", String.valueOf(t));
            a.putIfAbsent("time", DateTimeFormatter.ofPattern("h:mma - zzz", Locale.US).format(Instant.ofEpochSecond(t).atZone(ZoneId.systemDefault()))
                    .replace("AM", "am").replace("PM", "pm"));
            arts.add(a);
            last = Math.max(last, t);
        }
        arts.sort((a, b) -> Long.compare(Long.parseLong(b.get("published")), Long.parseLong(a.get("published")))); // newest first

        StringBuilder x = new StringBuilder("<feedreader").append(Data.attr("lastUpdateTime", last)).append('>');
        Map<String, String> n = Data.record("notifications.txt");
        if (n != null) {
            n.remove("body");
            x.append("<notifications").append(Data.attrs(n, n.keySet().toArray(new String[0]))).append("/>");
        }
        if (svc.containsKey("pollBaseRate")) {
            x.append("<pollBaseRate").append(Data.attr("minutes", svc.get("pollBaseRate"))).append("/>");
        }
        Set<String> sections = new LinkedHashSet<>();
        for (String[] s : Data.rows("sections.txt")) {
            if (s[0].equals("coverAdSpot")) {
                x.append("<coverAdSpot/>");
            } else {
                Map<String, String> r = new HashMap<>();
                String[] keys = {"id", "name", "articlesOnCover", "articlesOnSubCover", "showSubCover", "itemsBetweenAds", "adOnTop", "adOnBottom"};
                for (int i = 0; i < keys.length && i < s.length; i++) {
                    r.put(keys[i], s[i].trim());
                }
                x.append("<section").append(Data.attrs(r, keys)).append("/>");
                sections.add(r.get("id"));
            }
        }

        List<Map<String, String>> send = new ArrayList<>();
        Map<String, Integer> perDay = new HashMap<>();
        for (Map<String, String> a : arts) {
            String sec = a.get("sectionId");
            long t = Long.parseLong(a.get("published"));
            boolean wanted = since == null || since.getOrDefault(sec, withCoversAds ? 0L : Long.MAX_VALUE) < t;
            String day = sec + "/" + LocalDate.ofInstant(Instant.ofEpochSecond(t), ZoneId.systemDefault());
            if (sections.contains(sec) && wanted && (maxPerDay <= 0 || perDay.merge(day, 1, Integer::sum) <= maxPerDay)) {
                send.add(a);
            }
        }
        Collections.reverse(send); // oldest first: the app puts each new article at the top of its list
        for (Map<String, String> a : send) {
            x.append("<article").append(Data.attrs(a, "id", "sectionId", "title", "author", "time", "leadingAd")).append('>');
            if (a.containsKey("summary")) {
                x.append("<summary>").append(Data.esc(a.get("summary"))).append("</summary>");
            }
            x.append("<body>").append(Data.parts(a.get("body"))).append("</body></article>");
        }

        if (withCoversAds) {
            List<String> covers = Data.ids("covers", ".png");
            for (String id : covers) {
                if (heldCovers == null || !heldCovers.contains(id)) {
                    x.append("<cover").append(Data.attr("id", id)).append('>').append(Data.b64("covers/" + id + ".png")).append("</cover>");
                }
            }
            removed(x, "removeCovers", heldCovers, covers);
            List<String> ads = new ArrayList<>();
            long now = Instant.now().getEpochSecond();
            for (String id : Data.ids("ads", ".txt")) {
                Map<String, String> ad = Data.record("ads/" + id + ".txt");
                long expires = ad.containsKey("expires") ? Data.epoch(ad.get("expires")) : now + 365 * 86400L;
                if (expires >= now) {
                    ads.add(id);
                    if (heldAds == null || !heldAds.contains(id)) {
                        ad.put("id", id);
                        ad.putIfAbsent("onPages", "cover,subcover,article");
                        x.append("<ad").append(Data.attrs(ad, "id", "weight", "frequencyCap")).append('>')
                                .append("<adDetails").append(Data.attrs(ad, "description", "website", "websiteVisitText", "email",
                                        "emailButtonText", "phone", "callButtonText")).append("/>")
                                .append("<placement").append(Data.attrs(ad, "onPages", "inSectionIds", "inArticleIds")).append("/>")
                                .append("<expires").append(Data.attr("abs", expires)).append("/>");
                        for (String list : new String[] {"timeBucket", "dayOfWeek"}) {
                            if (ad.containsKey(list)) {
                                x.append('<').append(list).append('>').append(Data.esc(ad.get(list).replace(" ", ""))).append("</").append(list).append('>');
                            }
                        }
                        if (ad.containsKey("image")) {
                            x.append("<adImage>").append(Data.b64("images/" + ad.get("image"))).append("</adImage>");
                        }
                        x.append("</ad>");
                    }
                }
            }
            removed(x, "removeFromPool", heldAds, ads);
        }
        String exclusive = svc.get("exclusiveCover");
        if (exclusive != null && Data.ids("covers", ".png").contains(exclusive)) {
            x.append("<showCover").append(Data.attr("id", exclusive)).append(" exclusive=\"true\"/>");
        }
        return x.append("</feedreader>").toString();
    }

    /** Tells the phone to drop what it holds but the data no longer has. */
    private static void removed(StringBuilder x, String tag, Set<String> held, List<String> existing) {
        if (held != null) {
            List<String> gone = new ArrayList<>(held);
            gone.removeAll(existing);
            if (!gone.isEmpty()) {
                x.append('<').append(tag).append('>').append(Data.esc(String.join(",", gone))).append("</").append(tag).append('>');
            }
        }
    }
}
