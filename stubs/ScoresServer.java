// Stands in for the sports/scores server under the scripts' serviceurl:
//   GET  sports/stats/nonlive/initial/{publname}/{hash}?... -> XML with <updateTime>, teams, the games of yesterday, today and
//        tomorrow (type previous|current|next from each game's date against today, server clock) and their previews and recaps
//   POST sports/stats/live/{publname}/{hash}, body request=GID*SEQ|GID*SEQ... -> one line per asked game that has a live state,
//        "\r\n"-separated, 13 '|' fields: league|yyyyMMdd|start|GID|STATE|SEQ|homeId|awayId|now|homeScore|awayScore|period|clock
// Data: teams.txt (id|city|alias), games/GID.txt (home, away, date, optional type, and the live state: state, homeScore,
// awayScore, period, clock), games/GID-preview.txt and games/GID-recap.txt (stories: title, author, time, then the body).
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ScoresServer {
    /** The last live state answered per game, and its sequence number (advanced when the state changes). */
    record Live(String state, long seq) {
    }

    private static final Map<String, Live> live = new ConcurrentHashMap<>();

    static StandIns.Reply handle(String[] p, String body) throws Exception {
        boolean nonlive = p.length == 6 && p[1].equals("stats") && p[2].equals("nonlive") && p[3].equals("initial");
        if (!nonlive && !(p.length == 5 && p[1].equals("stats") && p[2].equals("live"))) {
            return StandIns.Reply.text(404, "expected sports/stats/nonlive/initial/{publname}/{hash} or sports/stats/live/{publname}/{hash}");
        }
        if (!p[p.length - 2].equals(Data.service().get("publname"))) {
            return StandIns.Reply.text(404, "unknown publication: " + p[p.length - 2]);
        }
        if (Subscribers.email(p[p.length - 1]) == null) {
            return StandIns.Reply.text(403, "unknown subscriber");
        }
        return nonlive ? games() : scores(body.startsWith("request=") ? body.substring(8) : body);
    }

    private static StandIns.Reply games() throws Exception {
        Map<String, String> svc = Data.service();
        StringBuilder x = new StringBuilder("<polarSports><updateTime").append(Data.attr("seconds", Instant.now().getEpochSecond())).append("/>");
        if (svc.containsKey("scoresPollRate")) {
            x.append("<pollBaseRate").append(Data.attr("minutes", svc.get("scoresPollRate"))).append("/>");
        }
        for (String[] t : Data.rows("teams.txt")) {
            x.append("<team").append(Data.attr("id", t[0].trim())).append(Data.attr("city", t[1].trim())).append(Data.attr("alias", t[2].trim())).append("/>");
        }
        List<String> stories = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (String id : Data.ids("games", ".txt")) {
            Map<String, String> g = Data.record("games/" + id + ".txt");
            long time = Data.epoch(g.get("date"));
            long days = ChronoUnit.DAYS.between(today, LocalDate.ofInstant(Instant.ofEpochSecond(time), ZoneId.systemDefault()));
            String type = g.getOrDefault("type", days == -1 ? "previous" : days == 0 ? "current" : days == 1 ? "next" : null);
            if (type != null) {
                x.append("<game").append(Data.attr("id", id)).append(Data.attr("type", type)).append(Data.attr("teamHomeId", g.get("home")))
                        .append(Data.attr("teamAwayId", g.get("away"))).append(Data.attr("time", time)).append("/>");
                for (String kind : new String[] {"preview", "recap"}) {
                    Map<String, String> s = Data.record("games/" + id + "-" + kind + ".txt");
                    if (s != null) {
                        stories.add("<" + kind + Data.attr("gameId", id) + Data.attr("id", id) + Data.attrs(s, "title", "author", "time") + ">"
                                + Data.parts(s.get("body")) + "</" + kind + ">");
                    }
                }
            }
        }
        return StandIns.Reply.xml(x.append(String.join("", stories)).append("</polarSports>").toString());
    }

    private static StandIns.Reply scores(String request) throws Exception {
        List<String> lines = new ArrayList<>();
        for (String ask : request.split("\\|")) {
            String[] g = ask.trim().split("\\*");
            Map<String, String> game = g[0].matches("\\d+") ? Data.record("games/" + g[0] + ".txt") : null;
            if (game == null || !game.containsKey("state")) {
                continue; // unknown game, or not started: no line
            }
            String[] f = new String[13];
            f[0] = "hockey";
            long start = Data.epoch(game.get("date"));
            f[1] = DateTimeFormatter.BASIC_ISO_DATE.format(LocalDate.ofInstant(Instant.ofEpochSecond(start), ZoneId.systemDefault()));
            f[2] = String.valueOf(start);
            f[3] = g[0];
            f[4] = game.get("state");
            f[6] = game.get("home");
            f[7] = game.get("away");
            f[8] = String.valueOf(Instant.now().getEpochSecond());
            f[9] = game.getOrDefault("homeScore", "0");
            f[10] = game.getOrDefault("awayScore", "0");
            f[11] = game.getOrDefault("period", "-");
            f[12] = game.getOrDefault("clock", "-");
            String state = String.join("|", f[4], f[9], f[10], f[11], f[12]);
            long asked = g.length > 1 ? Data.number(g[1]) : 0;
            Live was = live.get(g[0]);
            Live now = was == null ? new Live(state, asked + 1) : was.state().equals(state) ? was : new Live(state, was.seq() + 1);
            live.put(g[0], now);
            f[5] = String.valueOf(now.seq());
            for (int i = 0; i < f.length; i++) {
                f[i] = f[i] == null || f[i].isEmpty() ? "-" : f[i].replaceAll("[|\\r\\n]", " ");
            }
            lines.add(String.join("|", f));
        }
        return new StandIns.Reply(200, "text/plain; charset=us-ascii", String.join("\r\n", lines).getBytes("US-ASCII"));
    }
}
