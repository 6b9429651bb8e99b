// Stands in for the app's own API server (which cannot be had): JDK HttpServer on 127.0.0.1, data in api_data.json beside this file.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Serves the calls the app makes under SERVER_URL + "android/" (x-api-key checked), with real state:
 * favourites, comments, reports, requests, users, codes and upgrades change the data held in memory.
 * Lists: getGenreList, getContentsReletedToGenre/NAME, getMovies[/PAGE], getWebSeries[/PAGE], getTrending,
 * getImageSlider, getNetworks, getAllUpcomingContents/PAGE, getLiveTvGenreList, getLiveTvChannelList[/CATEGORY],
 * searchLiveTV (search, onlypremium), searchContent (search), getSubscriptionPlans, getSubscriptionHistory/USER, getPaymentSettings.
 * Details: getMovieDetails/ID, getWebSeriesDetails/ID, getLiveTvDetails/ID, getSubscriptionDetails/ID, getMoviePlayLinks/ID,
 * getSubtitles/LINK, getEpisodeDownloadLinks/EPISODE, getSeasons/SERIES, getSeasonID (WebSeriesID, seasonName), getEpisodes/SEASON/ANY, getRelatedMovies/ID/N
 * and getRelatedWebseries/SLUG/N (genres), getComments/TYPE/ID, getFavouriteList/USER,
 * favourite/SET|REMOVE|SEARCH/USER/Movie|WebSeries/ID.
 * Changes: addComment, createReport, addRequest, addView (user_id, content_id, content_type), updateAccount, login and signup (encoded, device),
 * otpVerifyMail, passwordResetMail, passwordResetCheckCode, passwordResetPassword, applyCoupon and the
 * upgrade path as the app writes it; customPayment (the stand-in's own path for the manual payment screen:
 * kept as waiting for review, no upgrade). Under paypal/: PayPal's token, order and capture calls (unpaid unless a test says). A code that a mail would carry goes to the log. Images under
 * imageProxy/ and assets/ get a one-pixel PNG. Empty answers are the app's "No Data Avaliable".
 * The app's video resolve (videoURL) is served at resolveVideo, a path of this stand-in's own: the manifests
 * and adaptive_formats of an address in resolved_videos; any other address is answered 404. A link's type, where the code names none: "Resolve"
 * for an address the server resolves, a host's name (Dailymotion ...) for the link extractor, "Page" for a
 * page whose streams the player finds.
 * Paths of its own (the app names none): getAppSettings, the app's settings (latest version, update mode and type,
 * the new version's file and what is new, whether the mailed code is asked); verifyPurchaseCode (encoded, device),
 * a licence check that always refuses, with a refusal text as the app holds it (encoded).
 */
public final class ApiServer {

    public static final String NO_DATA = "No Data Avaliable";
    // The app keeps this path encoded; it is served as written.
    static final String UPGRADE_PATH = "dXBncmFkZQ";
    // A refusal text of the purchase-code check as the app holds it (encoded); served as written.
    static final String PURCHASE_REFUSED = "SW52YWxpZCBwdXJjaGFzZSBjb2Rl";
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    static final String PAYPAL_TOKEN = "stand-in-access-token";

    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    public final String apiKey;
    /** SERVER_URL for the app: http://127.0.0.1:PORT/ */
    public final String url;
    /** Everything written to the log, mail codes included. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** PayPal orders stay unpaid (their capture refused) unless a test sets this. */
    public volatile boolean payPalPaid;

    private ApiServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.apiKey = data.get("api_key").getAsString();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts on the port given (0: any free one) with the data file given (null: api_data.json beside this file). */
    public static ApiServer start(File dataFile, int port) throws IOException {
        File file = dataFile != null ? dataFile : defaultDataFile();
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new ApiServer(JsonParser.parseString(text).getAsJsonObject(), port);
    }

    public static ApiServer start() throws IOException {
        return start(null, 0);
    }

    /** System property apiserver.data, else stubs/apiserver/api_data.json from here or the folder above. */
    public static File defaultDataFile() {
        String set = System.getProperty("apiserver.data");
        if (set != null) {
            return new File(set);
        }
        File here = new File("stubs/apiserver/api_data.json");
        return here.exists() ? here : new File("../stubs/apiserver/api_data.json");
    }

    public void stop() {
        http.stop(0);
    }

    /** The data held in memory, for a test to read, or to change as the site's admin would. */
    public JsonObject data() {
        return data;
    }

    /** Writes the remote-config settings (SERVER_URL, API_KEY and the switches) that point the app here. */
    public File writeSettings(File file) throws IOException {
        Properties settings = new Properties();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("remote_config").entrySet()) {
            settings.setProperty(entry.getKey(), entry.getValue().getAsString());
        }
        settings.setProperty("SERVER_URL", url);
        settings.setProperty("API_KEY", apiKey);
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, "remote config for the API server stand-in at " + url);
        }
        return file;
    }

    /** Writes the settings to a temporary file and names it in remoteconfig.file, for a run or a test in this JVM. */
    public void pointRemoteConfig() throws IOException {
        File file = File.createTempFile("remote_config", ".properties");
        file.deleteOnExit();
        System.setProperty("remoteconfig.file", writeSettings(file).getAbsolutePath());
    }

    void log(String line) {
        log.add(line);
        System.out.println("[api-server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        String path = exchange.getRequestURI().getRawPath();
        try {
            if (path.contains("/imageProxy/") || path.startsWith("/assets/")) {
                send(exchange, 200, "image/png", PIXEL_PNG);
                return;
            }
            if (path.startsWith("/media/")) {
                sendMedia(exchange, path.substring("/media/".length()));
                return;
            }
            if (path.equals("/IMDB/index.php")) {
                // The rating lookup goes with a licence code: its stand-in always refuses
                body = "false";
            } else if (path.startsWith("/3/movie/")) {
                body = movieDb(path.substring("/3/movie/".length()).split("/"));
                if (body == null) {
                    status = 404;
                    body = "Not Found";
                }
            } else if (path.startsWith("/paypal/")) {
                String[] reply = payPal(path.substring("/paypal".length()), exchange);
                status = Integer.parseInt(reply[0]);
                body = reply[1];
            } else if (!path.startsWith("/android/")) {
                status = 404;
                body = "Not Found";
            } else if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
                status = 401;
                body = "Invalid API key";
            } else {
                String[] parts = path.substring("/android/".length()).split("/");
                for (int i = 0; i < parts.length; i++) {
                    parts[i] = URLDecoder.decode(parts[i], "UTF-8");
                }
                Map<String, String> form = form(exchange);
                synchronized (data) {
                    body = answer(parts, form);
                }
                if (body == null) {
                    status = 404;
                    body = "Not Found";
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = "Something Went Wrong!";
            log("error on " + path + ": " + e);
        }
        log(exchange.getRequestMethod() + " " + path + " -> " + status);
        send(exchange, status, "text/html; charset=UTF-8", body.replace("{SERVER}", url).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The play links' media, made on the fly: a playlist (.m3u8) of forty one-second MP3 segments (NAMEmaster.m3u8: of two
     * video qualities), the segment (.mp3: silent frames), a page (.html) that plays NAME.m3u8, and any other name
     * a second of silent PCM audio in a WAV file. NAME.apk, the update file of the app's settings, is an empty zip.
     */
    private void sendMedia(HttpExchange exchange, String name) throws IOException {
        log("GET /media/" + name);
        if (name.endsWith("master.m3u8")) {
            // a multivariant playlist: two video qualities, each a playlist as below
            String base = name.replace("master.m3u8", "");
            String playlist = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e\"\n"
                    + base + "360.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f\"\n"
                    + base + "720.m3u8\n";
            send(exchange, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".m3u8")) {
            // forty one-second segments: long enough to hold an intro's end
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n");
            for (int i = 0; i < 40; i++) {
                playlist.append("#EXTINF:1.0,\n").append(name.replace(".m3u8", "-" + i + ".mp3")).append('\n');
            }
            playlist.append("#EXT-X-ENDLIST\n");
            send(exchange, 200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".html")) {
            // a page whose player loads a blank clip, then its stream: NAME.m3u8
            String page = "<html><body><video id=\"v\" src=\"blank.mp4\" autoplay></video><script>document.getElementById('v').src='"
                    + name.replace(".html", ".m3u8") + "';</script></body></html>";
            send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".vtt")) {
            send(exchange, 200, "text/vtt", "WEBVTT\n\n00:00.000 --> 00:01.000\nHello\n".getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".apk")) {
            // the new version's file of the app's settings: an empty zip, as no build of the app is here
            byte[] zip = new byte[22];
            zip[0] = 'P';
            zip[1] = 'K';
            zip[2] = 5;
            zip[3] = 6;
            send(exchange, 200, "application/vnd.android.package-archive", zip);
        } else if (name.endsWith(".mp3")) {
            // MPEG-1 layer III frames, 128 kbit/s, 44.1 kHz, 417 bytes each (about 1 s)
            byte[] bytes = new byte[417 * 38];
            for (int i = 0; i < bytes.length; i += 417) {
                bytes[i] = (byte) 0xFF;
                bytes[i + 1] = (byte) 0xFB;
                bytes[i + 2] = (byte) 0x90;
                bytes[i + 3] = (byte) 0xC4;
            }
            send(exchange, 200, "audio/mpeg", bytes);
        } else {
            int rate = 8000;
            int dataSize = rate * 2;
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
            wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
            wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
            send(exchange, 200, "audio/wav", wav.array());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = (query != null ? query + "&" : "") + new String(raw, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** The movie database's answers for a movie's TMDB_ID: ID/credits (its cast) or ID (its vote_average). */
    String movieDb(String[] p) {
        JsonObject movie;
        synchronized (data) {
            movie = find(data.getAsJsonArray("movies"), "TMDB_ID", p[0]);
        }
        if (movie == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        if (p.length > 1 && p[1].equals("credits")) {
            out.add("cast", movie.has("cast") ? movie.get("cast") : new JsonArray());
        } else {
            out.add("vote_average", movie.get("vote_average"));
        }
        return gson.toJson(out);
    }

    /** The body for one call, or null when the path is unknown. */
    String answer(String[] p, Map<String, String> form) {
        String arg1 = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "getGenreList":
                return list(data.getAsJsonArray("genres"));
            case "getLiveTvGenreList":
                return list(data.getAsJsonArray("live_tv_categories"));
            case "getNetworks":
                return list(data.getAsJsonArray("networks"));
            case "getSubscriptionPlans":
                return list(data.getAsJsonArray("subscription_plans"));
            case "getPaymentSettings":
                return gson.toJson(data.get("payment_settings"));
            case "getMovies":
            case "getWebSeries":
                // All on page 1 (or no page); later pages of the all-movies/all-series screens are empty
                if (!arg1.isEmpty() && !arg1.equals("1")) {
                    return NO_DATA;
                }
                return list(summaries(data.getAsJsonArray(p[0].equals("getMovies") ? "movies" : "web_series")));
            case "getTrending": {
                JsonArray all = summaries(data.getAsJsonArray("movies"));
                all.addAll(summaries(data.getAsJsonArray("web_series")));
                return list(all);
            }
            case "getImageSlider": {
                // Slides as the home slider reads them: banner, content_type, title, content_id, url, status.
                JsonArray slides = new JsonArray();
                for (String kind : new String[] {"movies", "web_series"}) {
                    for (JsonElement element : data.getAsJsonArray(kind)) {
                        JsonObject item = element.getAsJsonObject();
                        JsonObject slide = new JsonObject();
                        slide.add("banner", item.get("banner"));
                        // the slider's own content types: 0 opens a movie, 1 a web series
                        slide.addProperty("content_type", kind.equals("movies") ? 0 : 1);
                        slide.add("title", item.get("name"));
                        slide.add("content_id", item.get("id"));
                        slide.addProperty("url", "");
                        slide.add("status", item.get("status"));
                        slides.add(slide);
                    }
                }
                return list(slides);
            }
            case "getContentsReletedToGenre": {
                JsonArray all = new JsonArray();
                all.addAll(data.getAsJsonArray("movies"));
                all.addAll(data.getAsJsonArray("web_series"));
                return list(summaries(withGenres(all, arg1, -1)));
            }
            case "getMovieDetails":
                return item(summary(find(data.getAsJsonArray("movies"), "id", arg1), "play_links"));
            case "getWebSeriesDetails":
                return item(summary(find(data.getAsJsonArray("web_series"), "id", arg1), "seasons"));
            case "getLiveTvDetails":
                return item(find(data.getAsJsonArray("live_tv_channels"), "id", arg1));
            case "getSubscriptionDetails":
                return item(find(data.getAsJsonArray("subscription_plans"), "id", arg1));
            case "getMoviePlayLinks": {
                JsonObject movie = find(data.getAsJsonArray("movies"), "id", arg1);
                return movie == null ? NO_DATA : list(movie.getAsJsonArray("play_links"));
            }
            case "getEpisodeDownloadLinks":
                for (JsonElement series : data.getAsJsonArray("web_series")) {
                    for (JsonElement season : series.getAsJsonObject().getAsJsonArray("seasons")) {
                        JsonObject episode = find(season.getAsJsonObject().getAsJsonArray("episodes"), "id", arg1);
                        if (episode != null) {
                            return list(episode.getAsJsonArray("download_links"));
                        }
                    }
                }
                return NO_DATA;
            case "resolveVideo": {
                // the manifests and formats of an address the data knows
                for (JsonElement element : data.getAsJsonArray("resolved_videos")) {
                    JsonObject video = element.getAsJsonObject();
                    if (video.get("video_url").getAsString().replace("{SERVER}", url).equals(form.get("videoURL"))) {
                        return item(video);
                    }
                }
                // an address it can't resolve: an error status, as a server that finds nothing to resolve
                return null;
            }
            case "getSubtitles": {
                // the subtitles of a movie's play link
                for (JsonElement movie : data.getAsJsonArray("movies")) {
                    JsonObject link = find(movie.getAsJsonObject().getAsJsonArray("play_links"), "id", arg1);
                    if (link != null && link.has("subtitles")) {
                        return list(link.getAsJsonArray("subtitles"));
                    }
                }
                return NO_DATA;
            }
            case "getRelatedMovies":
            case "getRelatedWebseries": {
                JsonArray from = data.getAsJsonArray(p[0].equals("getRelatedMovies") ? "movies" : "web_series");
                int limit = p.length > 2 ? Integer.parseInt(p[2]) : 10;
                return list(summaries(withGenres(from, form.getOrDefault("genres", ""), limit)));
            }
            case "getSeasons": {
                JsonObject series = find(data.getAsJsonArray("web_series"), "id", arg1);
                return series == null ? NO_DATA : list(summaries(series.getAsJsonArray("seasons")));
            }
            case "getSeasonID": {
                JsonObject series = find(data.getAsJsonArray("web_series"), "id", form.get("WebSeriesID"));
                JsonObject season = series == null ? null : find(series.getAsJsonArray("seasons"), "Session_Name", form.get("seasonName"));
                return season == null ? NO_DATA : "{\"id\":" + season.get("id") + "}";
            }
            case "getEpisodes":
                for (JsonElement series : data.getAsJsonArray("web_series")) {
                    JsonObject season = find(series.getAsJsonObject().getAsJsonArray("seasons"), "id", arg1);
                    if (season != null) {
                        // each episode names its season; newest first, as the app turns the list round
                        JsonArray episodes = summaries(season.getAsJsonArray("episodes"));
                        JsonArray newestFirst = new JsonArray();
                        for (int i = episodes.size() - 1; i >= 0; i--) {
                            episodes.get(i).getAsJsonObject().add("season_id", season.get("id"));
                            newestFirst.add(episodes.get(i));
                        }
                        return list(newestFirst);
                    }
                }
                return NO_DATA;
            case "getAllUpcomingContents": {
                // The app asks for page + "1"; ten to a page, counted from the first digit.
                JsonArray upcoming = data.getAsJsonArray("upcoming");
                int page = arg1.isEmpty() ? 1 : Math.max(1, Character.getNumericValue(arg1.charAt(0)));
                JsonArray out = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(upcoming.size(), page * 10); i++) {
                    out.add(upcoming.get(i));
                }
                return list(out);
            }
            case "getLiveTvChannelList": {
                JsonArray out = new JsonArray();
                for (JsonElement channel : data.getAsJsonArray("live_tv_channels")) {
                    if (arg1.isEmpty() || arg1.equals(channel.getAsJsonObject().get("category_id").getAsString())) {
                        out.add(channel);
                    }
                }
                return list(out);
            }
            case "searchContent": {
                String search = form.getOrDefault("search", "").toLowerCase(Locale.ROOT);
                JsonArray all = new JsonArray();
                all.addAll(data.getAsJsonArray("movies"));
                all.addAll(data.getAsJsonArray("web_series"));
                JsonArray out = new JsonArray();
                for (JsonElement element : all) {
                    if (element.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                        out.add(element);
                    }
                }
                return list(summaries(out));
            }
            case "searchLiveTV": {
                String search = form.getOrDefault("search", "").toLowerCase(Locale.ROOT);
                boolean onlyPremium = "1".equals(form.get("onlypremium")) || "true".equals(form.get("onlypremium"));
                JsonArray out = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("live_tv_channels")) {
                    JsonObject channel = element.getAsJsonObject();
                    if (channel.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)
                            && (!onlyPremium || channel.get("type").getAsInt() == 1)) {
                        out.add(channel);
                    }
                }
                return list(out);
            }
            case "getFavouriteList": {
                JsonArray out = new JsonArray();
                for (JsonElement favourite : data.getAsJsonArray("favourites")) {
                    if (favourite.getAsJsonObject().get("user_id").getAsString().equals(arg1)) {
                        out.add(summary(favourite.getAsJsonObject(), "user_id"));
                    }
                }
                return list(out);
            }
            case "favourite":
                return favourite(arg1, p[2], p[3], p[4]);
            case "getComments": {
                JsonArray out = new JsonArray();
                for (JsonElement comment : data.getAsJsonArray("comments")) {
                    JsonObject c = comment.getAsJsonObject();
                    if (c.get("content_type").getAsString().equals(arg1) && c.get("content_id").getAsString().equals(p[2])) {
                        out.add(summary(c, "content_type", "content_id"));
                    }
                }
                return list(out);
            }
            case "addComment": {
                JsonObject user = find(data.getAsJsonArray("users"), "ID", form.get("user_id"));
                JsonObject comment = new JsonObject();
                comment.addProperty("content_type", Integer.parseInt(form.get("content_type")));
                comment.addProperty("content_id", Integer.parseInt(form.get("content_id")));
                comment.addProperty("userID", Integer.parseInt(form.get("user_id")));
                comment.addProperty("userName", user == null ? "" : user.get("Name").getAsString());
                comment.addProperty("comment", form.getOrDefault("comment", ""));
                data.getAsJsonArray("comments").add(comment);
                return "true";
            }
            case "addView":
                data.getAsJsonArray("views").add(gson.toJsonTree(form));
                log("view of " + form.get("content_type") + "/" + form.get("content_id") + " by " + form.get("user_id"));
                return "true";
            case "createReport":
            case "addRequest": {
                data.getAsJsonArray(p[0].equals("createReport") ? "reports" : "requests").add(gson.toJsonTree(form));
                log(p[0] + " from " + form.get("user_id") + ": " + form.get("title") + " (type " + form.getOrDefault("report_type", form.get("type")) + ")");
                return "true";
            }
            case "signup":
            case "login":
                return account(p[0], form);
            case "updateAccount": {
                JsonObject user = find(data.getAsJsonArray("users"), "ID", form.getOrDefault("user_id", form.get("ID")));
                if (user == null) {
                    return "Invalid Request";
                }
                copy(form, "name", user, "Name");
                copy(form, "email", user, "Email");
                copy(form, "password", user, "Password");
                return "Account Updated Successfully";
            }
            case "otpVerifyMail": {
                String mail = form.getOrDefault("mail", "").trim();
                if ("login".equals(form.get("type")) && find(data.getAsJsonArray("users"), "Email", mail) == null) {
                    return "Email Not Registered";
                }
                mailCode(mail, "OTP");
                return "OTP has been sent";
            }
            case "passwordResetMail": {
                String mail = form.getOrDefault("mail", "").trim();
                if (find(data.getAsJsonArray("users"), "Email", mail) == null) {
                    return "Email Not Registered";
                }
                mailCode(mail, "password reset");
                return "Message has been sent";
            }
            case "passwordResetCheckCode": {
                JsonObject code = find(data.getAsJsonArray("codes"), "code", form.get("code"));
                return code == null ? "Invalid Request" : code.get("used").getAsBoolean() ? "Used Code" : expired(code) ? "Expired" : "valid Code";
            }
            case "passwordResetPassword": {
                JsonObject code = find(data.getAsJsonArray("codes"), "code", form.get("code"));
                if (code == null || code.get("used").getAsBoolean() || expired(code)) {
                    return "Invalid Request";
                }
                JsonObject user = find(data.getAsJsonArray("users"), "Email", code.get("mail").getAsString());
                if (user == null) {
                    return "Invalid Request";
                }
                user.addProperty("Password", form.getOrDefault("pass", ""));
                code.addProperty("used", true);
                return "Password Updated successfully";
            }
            case "applyCoupon": {
                JsonObject coupon = find(data.getAsJsonArray("coupons"), "code", form.get("couponCode"));
                String user = form.getOrDefault("C_User_ID", "");
                if (coupon == null || coupon.getAsJsonArray("used_by").contains(gson.toJsonTree(user))) {
                    return "Invalid Coupon";
                }
                coupon.getAsJsonArray("used_by").add(user);
                return upgrade(user, "Coupon " + coupon.get("code").getAsString(), coupon.get("subscription_type").getAsString(), coupon.get("time").getAsString(), "0");
            }
            case "customPayment": {
                // A manual payment waits for the admin's review: it is kept as sent, and the account stays as it is
                if (find(data.getAsJsonArray("users"), "ID", form.get("user_id")) == null) {
                    return "Something Went Wrong!";
                }
                JsonObject payment = gson.toJsonTree(form).getAsJsonObject();
                payment.addProperty("status", "pending");
                data.getAsJsonArray("custom_payments").add(payment);
                log("manual payment by user " + form.get("user_id") + " for " + form.get("subscription_name") + " kept for review");
                return "Payment Submitted, Waiting For Review";
            }
            case "getAppSettings":
                return gson.toJson(data.getAsJsonObject("app_settings"));
            case "verifyPurchaseCode":
                // A licence check: always refused, with one of the app's own refusal texts as it holds them
                log("purchase code check from device " + form.get("device") + ": refused");
                return PURCHASE_REFUSED;
            case UPGRADE_PATH:
                return upgrade(form.get("User_ID"), form.get("name"), form.get("subscription_type"), form.get("time"), form.get("amount"));
            case "getSubscriptionHistory": {
                JsonArray out = new JsonArray();
                for (JsonElement upgrade : data.getAsJsonArray("upgrades")) {
                    if (upgrade.getAsJsonObject().get("user_id").getAsString().equals(arg1)) {
                        out.add(summary(upgrade.getAsJsonObject(), "user_id"));
                    }
                }
                return list(out);
            }
            default:
                return null;
        }
    }

    /**
     * PayPal's REST API as the PayPal screen calls it under payment_settings.paypalApiUrl: a token for the
     * settings' client id and secret, an order (created, not approved), and its capture, which is refused as
     * not approved unless a test has set payPalPaid.
     */
    String[] payPal(String path, HttpExchange exchange) throws IOException {
        form(exchange);
        JsonObject settings = data.getAsJsonObject("payment_settings");
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).trim();
        if (path.equals("/v1/oauth2/token")) {
            String client = settings.get("paypalClientId").getAsString() + ":" + settings.get("paypalClientSecret").getAsString();
            if (!auth.equals("Basic " + Base64.getEncoder().encodeToString(client.getBytes(StandardCharsets.UTF_8)))) {
                return new String[] {"401", "{\"error\":\"invalid_client\"}"};
            }
            return new String[] {"200", "{\"access_token\":\"" + PAYPAL_TOKEN + "\",\"token_type\":\"Bearer\"}"};
        }
        if (!auth.equals("Bearer " + PAYPAL_TOKEN)) {
            return new String[] {"401", "{\"error\":\"invalid_token\"}"};
        }
        if (path.equals("/v2/checkout/orders")) {
            String id = "ORDER" + (100000 + random.nextInt(900000));
            log("paypal order " + id + " created");
            return new String[] {"201", "{\"id\":\"" + id + "\",\"status\":\"CREATED\"}"};
        }
        if (path.startsWith("/v2/checkout/orders/") && path.endsWith("/capture")) {
            String id = path.substring("/v2/checkout/orders/".length(), path.length() - "/capture".length());
            if (!payPalPaid) {
                return new String[] {"422", "{\"name\":\"UNPROCESSABLE_ENTITY\",\"details\":[{\"issue\":\"ORDER_NOT_APPROVED\"}]}"};
            }
            return new String[] {"201", "{\"id\":\"" + id + "\",\"status\":\"COMPLETED\"}"};
        }
        return new String[] {"404", "Not Found"};
    }

    private String favourite(String action, String user, String type, String contentId) {
        JsonArray favourites = data.getAsJsonArray("favourites");
        JsonObject found = null;
        for (JsonElement element : favourites) {
            JsonObject f = element.getAsJsonObject();
            if (f.get("user_id").getAsString().equals(user) && f.get("content_type").getAsString().equals(type)
                    && f.get("content_id").getAsString().equals(contentId)) {
                found = f;
            }
        }
        switch (action) {
            case "SET":
                if (found == null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("user_id", user);
                    f.addProperty("content_type", type);
                    f.addProperty("content_id", Integer.parseInt(contentId));
                    favourites.add(f);
                }
                return "New favourite created successfully";
            case "REMOVE":
                favourites.remove(found);
                return "Favourite successfully Removed";
            default:
                return found != null ? "Record Found" : "Record Not Found";
        }
    }

    /** Login or sign-up from the app's encoded "login:email:password" (sign-up: "signup:name:email:password"); the password comes encoded and is kept so. */
    private String account(String kind, Map<String, String> form) {
        String[] fields = new String(Base64.getDecoder().decode(form.getOrDefault("encoded", "").trim()), StandardCharsets.UTF_8).split(":", -1);
        if (fields.length < 3) {
            return "{\"Status\":\"Something Went Wrong!\"}";
        }
        String mail = fields[fields.length - 2].trim();
        String password = fields[fields.length - 1];
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = find(users, "Email", mail);
        if (kind.equals("signup")) {
            if (user != null) {
                return "{\"Status\":\"Email Already Regestered\"}";
            }
            user = new JsonObject();
            user.addProperty("ID", users.size() + 1);
            user.addProperty("Name", fields[fields.length - 3]);
            user.addProperty("Email", mail);
            user.addProperty("Password", password);
            user.addProperty("Status", 1);
            user.addProperty("subscription_type", "0");
            user.addProperty("active_subscription", "Free");
            user.addProperty("subscription_exp", "");
            users.add(user);
        } else if (user == null || !user.get("Password").getAsString().equals(password)) {
            return "{\"Status\":\"Invalid Credential\"}";
        }
        user.addProperty("device", form.getOrDefault("device", ""));
        JsonObject reply = summary(user, "Password");
        reply.addProperty("Status", "Successful");
        return gson.toJson(reply);
    }

    private String upgrade(String userId, String name, String type, String time, String amount) {
        JsonObject user = find(data.getAsJsonArray("users"), "ID", userId);
        if (user == null) {
            return "Something Went Wrong!";
        }
        user.addProperty("subscription_type", type);
        user.addProperty("active_subscription", name);
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("user_id", userId);
        upgrade.addProperty("name", name);
        upgrade.addProperty("amount", amount);
        upgrade.addProperty("time", time);
        upgrade.addProperty("subscription_start", java.time.LocalDate.now().toString());
        upgrade.addProperty("subscription_exp", java.time.LocalDate.now().plusDays(Long.parseLong(time)).toString());
        user.addProperty("subscription_exp", upgrade.get("subscription_exp").getAsString());
        data.getAsJsonArray("upgrades").add(upgrade);
        return "Account Upgraded Succefully";
    }

    /** A new four-digit code for the mail address; the mail itself goes to the log. */
    private void mailCode(String mail, String purpose) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        JsonObject entry = new JsonObject();
        entry.addProperty("mail", mail);
        entry.addProperty("code", code);
        entry.addProperty("created", System.currentTimeMillis());
        entry.addProperty("used", false);
        data.getAsJsonArray("codes").add(entry);
        log("mail to " + mail + ": " + purpose + " code " + code);
    }

    private static boolean expired(JsonObject code) {
        return System.currentTimeMillis() - code.get("created").getAsLong() > CODE_LIFETIME_MS;
    }

    private static void copy(Map<String, String> form, String key, JsonObject to, String field) {
        if (form.get(key) != null && !form.get(key).isEmpty()) {
            to.addProperty(field, form.get(key));
        }
    }

    private String list(JsonArray items) {
        return items == null || items.size() == 0 ? NO_DATA : gson.toJson(items);
    }

    private String item(JsonObject item) {
        return item == null ? NO_DATA : gson.toJson(item);
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement element : items) {
            JsonElement got = element.getAsJsonObject().get(field);
            if (got != null && !got.isJsonNull() && value != null && got.getAsString().equalsIgnoreCase(value.trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Items sharing a genre with the comma-separated names given, at most limit (-1: all). */
    private static JsonArray withGenres(JsonArray items, String genres, int limit) {
        JsonArray out = new JsonArray();
        for (JsonElement element : items) {
            String own = "," + element.getAsJsonObject().get("genres").getAsString().toLowerCase(Locale.ROOT).replace(" ", "") + ",";
            for (String genre : genres.toLowerCase(Locale.ROOT).replace(" ", "").split(",")) {
                if (!genre.isEmpty() && own.contains("," + genre + ",") && (limit < 0 || out.size() < limit)) {
                    out.add(element);
                    break;
                }
            }
        }
        return out;
    }

    /** A copy without the nested lists (or the fields named). */
    private static JsonObject summary(JsonObject item, String... drop) {
        if (item == null) {
            return null;
        }
        JsonObject copy = item.deepCopy();
        for (String field : drop) {
            copy.remove(field);
        }
        copy.remove("play_links");
        copy.remove("seasons");
        copy.remove("episodes");
        copy.remove("download_links");
        return copy;
    }

    private static JsonArray summaries(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement element : items) {
            out.add(summary(element.getAsJsonObject()));
        }
        return out;
    }

    /** Starts the stand-in and writes the remote-config settings file (args: [settings file] [port]). */
    public static void main(String[] args) throws IOException {
        File settings = new File(args.length > 0 ? args[0] : "remote_config.properties");
        ApiServer server = start(null, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.writeSettings(settings);
        System.out.println("API server stand-in at " + server.url + "android/ (x-api-key " + server.apiKey + ")");
        System.out.println("remote config: -Dremoteconfig.file=" + settings.getAbsolutePath());
    }
}
