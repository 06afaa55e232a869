// Stand-in servers for the three web services the app calls, which can't be reached here. Each runs
// on 127.0.0.1 on a free port (JDK HttpServer), and its start method sets the system property that
// the app reads for that base URL:
//   translate.base.url  (translateapi/ApiCall.kt): GET translate_a/single?sl=&tl=&q= answers the
//     API's nested-array shape with the text tagged by the target language: "[fr] good morning".
//   dictionary.base.url (dictionary/dictionary/Api/Api.kt): GET api/v2/entries/en/WORD answers the
//     entries for WORD from the data file (stubs/standin/dictionary.json, or the path in the property
//     dictionary.data.file), or 404 with the API's "No Definitions Found" body.
//   ai.base.url (api/RetrofitClientPronunciationTranslation.kt): GET generate-reply?option=&user_input=
//     answers {"text": "option N: INPUT"}.
// Start them before the app first uses a service (the app reads each property once). startAll()
// starts each at most once; main() starts all three and prints the properties.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StandInServers {
    public static final String TRANSLATE = "translate.base.url";
    public static final String DICTIONARY = "dictionary.base.url";
    public static final String AI = "ai.base.url";

    private static HttpServer translate;
    private static HttpServer dictionary;
    private static HttpServer ai;

    private StandInServers() {
    }

    public static void main(String[] args) {
        startAll();
        for (String p : new String[] {TRANSLATE, DICTIONARY, AI}) {
            System.out.println("-D" + p + "=" + System.getProperty(p));
        }
    }

    public static synchronized void startAll() {
        if (translate == null) translate = startTranslate();
        if (dictionary == null) {
            dictionary = startDictionary(Paths.get(System.getProperty("dictionary.data.file", "stubs/standin/dictionary.json")));
        }
        if (ai == null) ai = startAi();
    }

    public static synchronized void stopAll() {
        for (HttpServer s : new HttpServer[] {translate, dictionary, ai}) {
            if (s != null) s.stop(0);
        }
        translate = dictionary = ai = null;
    }

    public static HttpServer startTranslate() {
        return start(TRANSLATE, "/", "/translate_a/single", ex -> {
            Map<String, String> q = query(ex);
            String text = q.getOrDefault("q", "");
            JsonArray segment = new JsonArray();
            segment.add("[" + q.getOrDefault("tl", "") + "] " + text);
            segment.add(text);
            JsonArray segments = new JsonArray();
            segments.add(segment);
            JsonArray body = new JsonArray();
            body.add(segments);
            body.add((String) null);
            body.add(q.getOrDefault("sl", "auto"));
            respond(ex, 200, body);
        });
    }

    public static HttpServer startDictionary(Path dataFile) {
        JsonArray data;
        try {
            data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("dictionary data file " + dataFile, e);
        }
        String prefix = "/api/v2/entries/en/";
        return start(DICTIONARY, prefix, prefix, ex -> {
            String word = ex.getRequestURI().getPath().substring(prefix.length()).trim();
            JsonArray found = new JsonArray();
            for (JsonElement entry : data) {
                if (entry.getAsJsonObject().get("word").getAsString().equalsIgnoreCase(word)) found.add(entry);
            }
            if (found.size() > 0) {
                respond(ex, 200, found);
                return;
            }
            JsonObject error = new JsonObject();
            error.addProperty("title", "No Definitions Found");
            error.addProperty("message", "Sorry pal, we couldn't find definitions for the word you were looking for.");
            error.addProperty("resolution", "You can try the search again at later time or head to the web instead.");
            respond(ex, 404, error);
        });
    }

    public static HttpServer startAi() {
        return start(AI, "/", "/generate-reply", ex -> {
            Map<String, String> q = query(ex);
            JsonObject body = new JsonObject();
            body.addProperty("text", "option " + q.getOrDefault("option", "") + ": " + q.getOrDefault("user_input", ""));
            respond(ex, 200, body);
        });
    }

    private static HttpServer start(String property, String basePath, String context, HttpHandler handler) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext(context, ex -> {
                try {
                    handler.handle(ex);
                } catch (RuntimeException e) {
                    respond(ex, 500, new JsonObject());
                }
            });
            server.start();
            System.setProperty(property, "http://127.0.0.1:" + server.getAddress().getPort() + basePath);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server for " + property, e);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException keepRaw) {
                // a stray '%' in the text: keep it as sent
            }
            params.putIfAbsent(key, value);
        }
        return params;
    }

    private static void respond(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
