// Not a server: reads the stand-ins' data folder (plain files, read again on every request) and writes the XML
// the real servers answer with (ASCII only, other characters as &#N;, no whitespace between tags, one-line base64).
// Record files: "key: value" lines, a blank line, then the body. List files: one row a line, fields split at '|'.
// Lines starting with '#' are comments in both.
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class Data {
    static Path dir;
    static Path state;

    /** A record file as an ordered map; the text after the first blank line is under "body". Null if missing. */
    static Map<String, String> record(String name) throws IOException {
        Path f = dir.resolve(name);
        if (!Files.isRegularFile(f)) {
            return null;
        }
        Map<String, String> r = new LinkedHashMap<>();
        List<String> lines = Files.readAllLines(f, StandardCharsets.UTF_8);
        int i = 0;
        for (; i < lines.size() && !lines.get(i).isBlank(); i++) {
            int colon = lines.get(i).indexOf(':');
            if (!lines.get(i).startsWith("#") && colon > 0) {
                r.put(lines.get(i).substring(0, colon).trim(), lines.get(i).substring(colon + 1).trim());
            }
        }
        r.put("body", String.join("\n", lines.subList(Math.min(i, lines.size()), lines.size())));
        return r;
    }

    /** The rows of a list file, each split at '|'. */
    static List<String[]> rows(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        Path f = dir.resolve(name);
        if (Files.isRegularFile(f)) {
            for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split("\\|", -1));
                }
            }
        }
        return rows;
    }

    /** The numeric ids of the files named ID + suffix in a sub-folder, in number order. */
    static List<String> ids(String sub, String suffix) throws IOException {
        Path d = dir.resolve(sub);
        if (!Files.isDirectory(d)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(d)) {
            return s.map(p -> p.getFileName().toString()).filter(n -> n.matches("\\d+" + suffix.replace(".", "\\.")))
                    .map(n -> n.substring(0, n.length() - suffix.length())).sorted(Comparator.comparingLong(Long::parseLong)).toList();
        }
    }

    static Map<String, String> service() throws IOException {
        Map<String, String> s = record("service.txt");
        if (s == null) {
            throw new IOException("missing " + dir.resolve("service.txt"));
        }
        return s;
    }

    static String b64(String name) throws IOException {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(dir.resolve(name)));
    }

    /** Epoch seconds of "1700000000", "2025-01-31", "2025-01-31 19:30" or "yesterday|today|tomorrow [HH:mm]" (server's zone). */
    static long epoch(String s) {
        s = s.trim();
        if (s.matches("\\d+")) {
            return Long.parseLong(s);
        }
        String[] w = s.split("\\s+");
        LocalDate today = LocalDate.now();
        LocalDate d = switch (w[0]) {
            case "yesterday" -> today.minusDays(1);
            case "today" -> today;
            case "tomorrow" -> today.plusDays(1);
            default -> LocalDate.parse(w[0]);
        };
        return d.atTime(w.length > 1 ? LocalTime.parse(w[1]) : LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static long number(String s) {
        return s != null && s.trim().matches("-?\\d+") ? Long.parseLong(s.trim()) : 0;
    }

    /** XML-escapes; characters outside printable ASCII become &#N;. */
    static String esc(String s) {
        StringBuilder b = new StringBuilder();
        s.codePoints().forEach(c -> {
            switch (c) {
                case '&' -> b.append("&amp;");
                case '<' -> b.append("&lt;");
                case '>' -> b.append("&gt;");
                case '"' -> b.append("&quot;");
                default -> {
                    if (c >= 32 && c < 127) {
                        b.append((char) c);
                    } else if (c > 127) {
                        b.append("&#").append(c).append(';');
                    }
                }
            }
        });
        return b.toString();
    }

    static String attr(String name, Object value) {
        return value == null || value.toString().isEmpty() ? "" : " " + name + "=\"" + esc(value.toString()) + "\"";
    }

    /** The attributes named in keys, from a record, in that order (missing or empty ones left out). */
    static String attrs(Map<String, String> r, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) {
            b.append(attr(k, r.get(k)));
        }
        return b.toString();
    }

    /**
     * A story body as text, image and adSpot parts: paragraphs (blank-line separated) become text parts,
     * "[image FILE caption]" an image from images/, "[ad]" an ad spot, and "---" starts a new page.
     */
    static String parts(String body) throws IOException {
        StringBuilder x = new StringBuilder();
        StringBuilder para = new StringBuilder();
        String page = "";
        for (String line : (body + "\n").split("\n", -1)) {
            line = line.strip();
            if ((line.isEmpty() || line.equals("---") || line.startsWith("[")) && para.length() > 0) {
                x.append("<text").append(page).append('>').append(esc(para.toString())).append("</text>");
                para.setLength(0);
                page = "";
            }
            if (line.equals("---")) {
                page = attr("newpage", "yes");
            } else if (line.startsWith("[image ") && line.endsWith("]")) {
                String[] w = line.substring(7, line.length() - 1).strip().split("\\s+", 2);
                x.append("<image").append(page).append(attr("caption", w.length > 1 ? w[1] : "")).append('>')
                        .append(b64("images/" + w[0])).append("</image>");
                page = "";
            } else if (line.equals("[ad]")) {
                x.append("<adSpot").append(page).append("/>");
                page = "";
            } else if (!line.isEmpty()) {
                para.append(para.length() > 0 ? " " : "").append(line);
            }
        }
        return x.toString();
    }

    /** Appends a line to a log file in the state folder and prints it. */
    static synchronized void log(String file, String line) throws IOException {
        Files.writeString(state.resolve(file), line + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        System.out.println(file + ": " + line);
    }
}
