/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A school's public content: push registration and notifications, the dashboard, news, bulletin
 * board, links, videos, photo albums, spotlight, bell schedules, events, staff, departments and
 * pages.
 * <p>
 * Paged lists read a start offset and a count from the parameters the app puts them in (see each
 * method). A first page with nothing in it is an empty list; a later page with nothing in it is
 * 404 with code 4001 (no records), which the app's list screens take as the end of the list.
 * <p>
 * Records belong to owners (the "_owners" of a record in the data file): a home-screen module's
 * param id ("10701"), a department ("d14103"), a staff member ("u13301") or a class ("c14201").
 * An owner value the app sends matches with or without its one-letter prefix.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class ContentApi {

    private static final Set<String> NOT_DEVICE_IDS = new HashSet<>(java.util.Arrays.asList(
            "insert", "delete", "android", "ios", "null", "true", "false"));

    private ContentApi() {
    }

    // ---- owners, paging ----

    static String bare(String id) {
        if (id == null) {
            return null;
        }
        String t = id.trim();
        if (t.length() > 1 && "dcuDCU".indexOf(t.charAt(0)) >= 0 && t.substring(1).chars().allMatch(Character::isDigit)) {
            return t.substring(1);
        }
        return t;
    }

    static boolean ownedBy(JsonObject record, String owner) {
        if (owner == null) {
            return true;
        }
        String wanted = bare(owner);
        for (String o : Json.strings(record, "_owners")) {
            if (o.equalsIgnoreCase(owner) || bare(o).equalsIgnoreCase(wanted)) {
                return true;
            }
        }
        return false;
    }

    static <T> List<T> page(List<T> all, int start, int count, String what) {
        int from = Math.max(start, 0);
        if (from >= all.size()) {
            if (from > 0) {
                throw ApiError.noRecords("No more " + what + ".");
            }
            return new ArrayList<>();
        }
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        return new ArrayList<>(all.subList(from, to));
    }

    static JsonArray pickAll(List<JsonObject> records, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            out.add(Json.pick(r, keys));
        }
        return out;
    }

    private static Comparator<JsonObject> newestFirst(String key) {
        return (a, b) -> {
            LocalDateTime x = Dates.stamp(Json.string(a, key));
            LocalDateTime y = Dates.stamp(Json.string(b, key));
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            return y.compareTo(x);
        };
    }

    // ---- push ----

    private static Set<String> deviceIds(Req r, String... names) {
        Set<String> ids = new LinkedHashSet<>();
        for (String name : names) {
            String v = r.value(name);
            if (v == null) {
                continue;
            }
            for (String piece : v.split("::")) {
                String p = piece.trim();
                if (!p.isEmpty() && !NOT_DEVICE_IDS.contains(p.toLowerCase(Locale.US))) {
                    ids.add(p);
                }
            }
        }
        return ids;
    }

    /**
     * register.jsp: host, os, version and brandedWebsiteID carry the app id, the device's push
     * host name, status and token; every id-like value is kept as one of the school's devices.
     */
    static PortalServer.Resp registerPush(Ctx c) {
        Set<String> ids = deviceIds(c.req, "host", "os", "version", "brandedWebsiteID");
        if (ids.isEmpty()) {
            throw ApiError.missing("No device id was sent.");
        }
        c.school.devices.addAll(ids);
        return PortalServer.Resp.json(Json.message("Device registered for notifications."));
    }

    /**
     * provision.jsp: "Insert" or "Delete" arrives in host (or, for a branded district, os); the
     * device's id and token in the other values. A branded district call names its schools in
     * urlDomain (website ids or domains, comma separated); otherwise the school of the host.
     */
    static PortalServer.Resp provisionPush(Ctx c) {
        Req r = c.req;
        boolean delete = false;
        for (String v : r.params.values()) {
            if ("delete".equalsIgnoreCase(v.trim())) {
                delete = true;
            }
        }
        Set<String> ids = deviceIds(r, "host", "os", "version", "brandedWebsiteID", "domainName");
        if (ids.isEmpty()) {
            throw ApiError.missing("No device id was sent.");
        }
        List<Store.School> targets = new ArrayList<>();
        String hosts = r.value("urlDomain");
        if (hosts != null) {
            for (String h : hosts.split(",")) {
                Store.School s = c.store.schoolById(h.trim());
                if (s != null && !targets.contains(s)) {
                    targets.add(s);
                }
            }
        }
        if (targets.isEmpty()) {
            targets.add(c.school);
        }
        for (Store.School s : targets) {
            if (delete) {
                s.devices.removeAll(ids);
            } else {
                s.devices.addAll(ids);
            }
        }
        return PortalServer.Resp.json(Json.message(delete ? "Device removed from notifications." : "Device registered for notifications."));
    }

    private static boolean registered(Store.School school, Set<String> ids) {
        for (String id : ids) {
            if (school.devices.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * list.jsp: schoolId carries the device identifier ("uuid::Android::token"), type the app's
     * installation date ("yyyy-MM-dd HH:mm:ss"). A device the app has not provisioned gets 3007;
     * otherwise the notifications sent since the installation, newest first, which the device has
     * then seen.
     */
    static PortalServer.Resp notifications(Ctx c) {
        Set<String> ids = deviceIds(c.req, "schoolId");
        if (!registered(c.school, ids)) {
            throw new ApiError(403, ApiError.DEVICE_NOT_REGISTERED, "This device is not registered for notifications.");
        }
        LocalDateTime since = Dates.stamp(c.req.value("type"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : c.school.list("notifications")) {
            LocalDateTime at = Dates.stamp(Json.string(n, "date"));
            if (since == null || at == null || !at.isBefore(since)) {
                list.add(n);
            }
        }
        list.sort(newestFirst("date"));
        for (String id : ids) {
            Set<String> seen = c.school.seen.computeIfAbsent(id, k -> new HashSet<>());
            for (JsonObject n : list) {
                seen.add(Json.string(n, "_REC_ID"));
            }
        }
        return PortalServer.Resp.json(pickAll(list, "message", "link", "date", "image", "imagesInfo"));
    }

    /**
     * item.jsp: pushId is the notification's record id.
     */
    static PortalServer.Resp notification(Ctx c) {
        JsonObject n = c.school.find("notifications", "_REC_ID", c.req.value("pushId"));
        if (n == null) {
            throw ApiError.noRecords("This notification is no longer available.");
        }
        return PortalServer.Resp.json(Json.pick(n, "message", "link", "date", "image", "imagesInfo"));
    }

    private static int unseen(Store.School school, Set<String> ids) {
        String device = ids.isEmpty() ? null : ids.iterator().next();
        Set<String> seen = device == null ? new HashSet<>() : school.seen.getOrDefault(device, new HashSet<>());
        int count = 0;
        for (JsonObject n : school.list("notifications")) {
            if (!seen.contains(Json.string(n, "_REC_ID"))) {
                count++;
            }
        }
        return count;
    }

    // ---- dashboard ----

    /**
     * dashboard.jsp: the school's home sections as the data file lays them out, each filled from
     * the module's current content (latest news, coming events, latest bulletins, albums, videos,
     * the latest spotlight period, alerts and social posts). schoolId carries the device
     * identifier; X-Push answers how many notifications that device has not listed yet.
     */
    static PortalServer.Resp dashboard(Ctx c) {
        Store.School s = c.school;
        JsonArray out = new JsonArray();
        for (JsonObject section : s.list("dashboard")) {
            String module = Json.string(section, "module", "");
            int count = section.has("count") ? section.get("count").getAsInt() : 3;
            String owner = firstParam(section, "id");
            JsonArray items = new JsonArray();
            JsonObject dash = Json.obj("module", module, "title", Json.string(section, "title"));
            switch (module.toUpperCase(Locale.US)) {
                case "HOME_PAGE_ALERT":
                    for (JsonObject alert : s.list("alerts")) {
                        items.add(Json.publicCopy(alert));
                    }
                    break;
                case "NEWS": {
                    List<JsonObject> news = new ArrayList<>();
                    for (JsonObject n : s.list("news")) {
                        if (ownedBy(n, owner)) {
                            news.add(n);
                        }
                    }
                    news.sort(newestFirst("date"));
                    for (JsonObject n : news.subList(0, Math.min(count, news.size()))) {
                        items.add(Json.pick(n, NEWS_LIST));
                    }
                    break;
                }
                case "EVENTS_CALENDAR": {
                    TreeMap<LocalDate, List<JsonObject>> days = eventDays(s, owner);
                    for (Map.Entry<LocalDate, List<JsonObject>> day : days.tailMap(Dates.today(), true).entrySet()) {
                        if (items.size() >= count) {
                            break;
                        }
                        items.add(Json.obj("date", day.getKey().format(Dates.DAY), "events", Json.array(day.getValue())));
                    }
                    break;
                }
                case "BULLETIN_BOARD": {
                    List<JsonObject> posts = new ArrayList<>(s.list("bulletins"));
                    posts.sort(newestFirst("_date"));
                    for (JsonObject b : posts.subList(0, Math.min(count, posts.size()))) {
                        items.add(Json.pick(b, "REC_ID", "title", "message", "hasMoreInfo", "hasHTMLContent", "webViewURL"));
                    }
                    break;
                }
                case "PHOTO_ALBUM":
                    for (JsonObject album : albumsIn(s, "", "")) {
                        if (items.size() >= count) {
                            break;
                        }
                        JsonObject item = subAlbum(s, album);
                        item.remove("folderCover");
                        items.add(item);
                    }
                    break;
                case "VIDEO": {
                    List<JsonObject> videos = new ArrayList<>();
                    for (JsonObject v : s.list("videos")) {
                        if (ownedBy(v, owner)) {
                            videos.add(v);
                        }
                    }
                    videos.sort(newestFirst("_date"));
                    for (JsonObject v : videos.subList(0, Math.min(count, videos.size()))) {
                        items.add(Json.pick(v, VIDEO));
                    }
                    break;
                }
                case "SPOTLIGHT": {
                    JsonObject category = spotlightCategory(s, firstParam(section, "categoryREC_ID"));
                    if (category != null) {
                        List<Period> periods = periods(category, null);
                        if (!periods.isEmpty()) {
                            Period latest = periods.get(0);
                            for (JsonObject person : latest.items) {
                                JsonObject item = Json.pick(person, "name", "description", "image", "imagesInfo", "personREC_ID");
                                item.addProperty("date", latest.title);
                                item.addProperty("dateStr", latest.title);
                                items.add(item);
                            }
                        }
                    }
                    break;
                }
                case "FACEBOOK_PAGE_FEED":
                case "TWITTER_FEED":
                case "INSTAGRAM_FEED":
                    for (JsonObject feed : s.list("feeds")) {
                        if (module.equalsIgnoreCase(Json.string(feed, "module"))) {
                            Json.put(dash, "socialMediaID", Json.string(feed, "socialMediaID"));
                            Json.put(dash, "socialMediaName", Json.string(feed, "socialMediaName"));
                            Json.put(dash, "profileImageURL", Json.string(feed, "profileImageURL"));
                            for (JsonObject post : Json.objects(feed, "items")) {
                                if (items.size() < count) {
                                    items.add(Json.publicCopy(post));
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            if (items.size() == 0) {
                continue;
            }
            JsonElement params = section.get("params");
            dash.add("params", params == null ? new JsonArray() : Json.publicCopy(params));
            dash.add("items", items);
            out.add(dash);
        }
        c.headers.put("X-Push", String.valueOf(unseen(s, deviceIds(c.req, "schoolId"))));
        return PortalServer.Resp.json(out);
    }

    private static String firstParam(JsonObject section, String key) {
        for (JsonObject p : Json.objects(section, "params")) {
            String v = Json.string(p, key);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    // ---- news ----

    static final String[] NEWS_LIST = {"link", "title", "date", "summary", "REC_ID", "thumbnail", "hasMoreInfo",
            "hasHTMLContent", "webViewURL", "shortURL", "imagesInfo"};

    /**
     * news/list.jsp: id (the module's param) names the owner; schoolId carries the start offset and
     * employeeId the page size (NewsFragment pages 10 at a time). Newest first.
     */
    static PortalServer.Resp newsList(Ctx c) {
        String owner = c.req.value("id");
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject n : c.school.list("news")) {
            if (ownedBy(n, owner)) {
                news.add(n);
            }
        }
        news.sort(newestFirst("date"));
        List<JsonObject> page = page(news, c.req.intValue("schoolId", 0), c.req.intValue("employeeId", 10), "news");
        return PortalServer.Resp.json(pickAll(page, NEWS_LIST));
    }

    /**
     * news/item.jsp: newsId is the post's REC_ID.
     */
    static PortalServer.Resp newsItem(Ctx c) {
        JsonObject n = c.school.find("news", "REC_ID", c.req.value("newsId"));
        if (n == null) {
            throw ApiError.noRecords("This news post is no longer available.");
        }
        return PortalServer.Resp.json(Json.pick(n, "REC_ID", "title", "date", "summary", "story", "source", "url",
                "externalContent", "files"));
    }

    // ---- bulletin board ----

    /**
     * bulletin_board/list.jsp: eachPage carries the start offset and page the page size. Newest
     * first.
     */
    static PortalServer.Resp bulletinList(Ctx c) {
        List<JsonObject> posts = new ArrayList<>(c.school.list("bulletins"));
        posts.sort(newestFirst("_date"));
        List<JsonObject> page = page(posts, c.req.intValue("eachPage", 0), c.req.intValue("page", 10), "bulletins");
        return PortalServer.Resp.json(pickAll(page, "title", "message", "hasMoreInfo", "REC_ID", "hasHTMLContent", "webViewURL"));
    }

    static PortalServer.Resp bulletinItem(Ctx c) {
        JsonObject b = c.school.find("bulletins", "REC_ID", c.req.value("bulletinBoardId"));
        if (b == null) {
            throw ApiError.noRecords("This bulletin is no longer available.");
        }
        return PortalServer.Resp.json(Json.pick(b, "REC_ID", "title", "message", "files", "contact"));
    }

    // ---- links ----

    /**
     * links/list.jsp: categoryName carries the owner (the links module's id, or a department's,
     * staff member's or class's prefixed id), searchKey the category, schoolId the start offset and
     * employeeId the page size.
     */
    static PortalServer.Resp links(Ctx c) {
        String owner = c.req.value("categoryName");
        String category = c.req.value("searchKey");
        List<JsonObject> links = new ArrayList<>();
        for (JsonObject l : c.school.list("links")) {
            if (ownedBy(l, owner) && (category == null || category.equalsIgnoreCase(Json.string(l, "_category")))) {
                links.add(l);
            }
        }
        List<JsonObject> page = page(links, c.req.intValue("schoolId", 0), c.req.intValue("employeeId", 0), "links");
        return PortalServer.Resp.json(pickAll(page, "title", "description", "url"));
    }

    /**
     * links/categories.jsp: categoryInType carries the owner; the answer is the owner's category
     * names in data order.
     */
    static PortalServer.Resp linkCategories(Ctx c) {
        String owner = c.req.value("categoryInType");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject l : c.school.list("links")) {
            if (ownedBy(l, owner)) {
                names.add(Json.string(l, "_category", ""));
            }
        }
        return PortalServer.Resp.json(Json.stringArray(names));
    }

    /**
     * links/contact.jsp: a message to the school (name, emailAddress, comments), kept in the
     * school's outbox.
     */
    static PortalServer.Resp contactUs(Ctx c) {
        Req r = c.req;
        if (r.value("comments") == null && r.value("emailAddress") == null && r.value("name") == null) {
            throw ApiError.missing("Please fill in the form.");
        }
        c.school.outbox.add(Json.obj("kind", "contact", "name", r.value("name"), "emailAddress", r.value("emailAddress"),
                "comments", r.value("comments"), "date", Dates.now()));
        return PortalServer.Resp.json(Json.message("Thank you. Your message has been sent to " + c.school.name() + "."));
    }

    // ---- videos ----

    static final String[] VIDEO = {"videoLink", "title", "date", "duration", "thumbnail", "featured", "description",
            "categories", "imagesInfo", "videoInfo"};

    private static boolean videoMatches(JsonObject v, String scope) {
        if (scope == null || ownedBy(v, scope)) {
            return true;
        }
        for (JsonObject category : Json.objects(v, "categories")) {
            if (scope.equalsIgnoreCase(Json.string(category, "categoryREC_ID"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * video/list.jsp: schoolId and categoryId each narrow the list to an owner (module, department,
     * class, staff member) or a video category REC_ID. Newest first.
     */
    static PortalServer.Resp videos(Ctx c) {
        String scope = c.req.value("schoolId");
        String scope2 = c.req.value("categoryId");
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : c.school.list("videos")) {
            if (videoMatches(v, scope) && videoMatches(v, scope2)) {
                videos.add(v);
            }
        }
        videos.sort(newestFirst("_date"));
        return PortalServer.Resp.json(pickAll(videos, VIDEO));
    }

    // ---- photo albums ----

    private static List<JsonObject> albumsIn(Store.School s, String directory, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.list("albums")) {
            if (Json.string(a, "_directory", "").equalsIgnoreCase(directory) && Json.string(a, "_parent", "").equalsIgnoreCase(parent)) {
                out.add(a);
            }
        }
        return out;
    }

    private static List<JsonObject> children(Store.School s, String albumId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.list("albums")) {
            if (albumId.equalsIgnoreCase(Json.string(a, "_parent", ""))) {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonObject cover(Store.School s, JsonObject album) {
        List<JsonObject> photos = Json.objects(album, "photos");
        if (!photos.isEmpty()) {
            return Json.pick(photos.get(0), "photoLocation", "photoCaption", "photoREC_ID", "thumbnailLocation", "imagesInfo");
        }
        for (JsonObject child : children(s, Json.string(album, "albumREC_ID"))) {
            JsonObject cover = cover(s, child);
            if (cover != null) {
                return cover;
            }
        }
        return null;
    }

    private static JsonObject subAlbum(Store.School s, JsonObject album) {
        String id = Json.string(album, "albumREC_ID");
        List<JsonObject> kids = children(s, id);
        JsonObject out = Json.obj("albumName", Json.string(album, "albumName"), "albumREC_ID", id,
                "albumIsFolder", !kids.isEmpty() || Json.bool(album, "albumIsFolder"),
                "numPhotos", Json.objects(album, "photos").size(), "numSubAlbums", kids.size());
        JsonObject cover = cover(s, album);
        if (cover != null) {
            out.add("albumCover", cover);
        }
        if (!kids.isEmpty()) {
            JsonArray folderCover = new JsonArray();
            for (JsonObject kid : kids) {
                JsonObject kidCover = cover(s, kid);
                if (kidCover != null && folderCover.size() < 4) {
                    folderCover.add(kidCover);
                }
            }
            out.add("folderCover", folderCover);
        }
        return out;
    }

    /**
     * An album in a list: a folder comes with its folder cover only, as the app opens an album
     * with a cover as photos and one without as a list of albums.
     */
    private static JsonObject listedAlbum(Store.School s, JsonObject album) {
        JsonObject out = subAlbum(s, album);
        if (out.has("folderCover")) {
            out.remove("albumCover");
        }
        return out;
    }

    /**
     * photo_album/list.jsp: schoolId carries the album directory ("" for the school's albums,
     * "departments/&lt;id&gt;", "users/&lt;id&gt;"), albumId the album to open ("" for the
     * directory's top level).
     */
    static PortalServer.Resp photoAlbum(Ctx c) {
        Store.School s = c.school;
        String albumId = c.req.value("albumId");
        String directory = c.req.value("schoolId") == null ? "" : c.req.value("schoolId");
        JsonObject out = new JsonObject();
        if (albumId != null) {
            JsonObject album = s.find("albums", "albumREC_ID", albumId);
            if (album == null) {
                throw ApiError.noRecords("This album is no longer available.");
            }
            out.addProperty("albumName", Json.string(album, "albumName"));
            JsonArray photos = new JsonArray();
            for (JsonObject p : Json.objects(album, "photos")) {
                photos.add(Json.pick(p, "photoLocation", "photoCaption", "photoREC_ID", "thumbnailLocation", "imagesInfo"));
            }
            out.add("photos", photos);
            JsonArray subs = new JsonArray();
            for (JsonObject kid : children(s, albumId)) {
                subs.add(listedAlbum(s, kid));
            }
            out.add("subAlbums", subs);
        } else {
            out.addProperty("albumName", "Photo Albums");
            out.add("photos", new JsonArray());
            JsonArray subs = new JsonArray();
            for (JsonObject album : albumsIn(s, directory, "")) {
                subs.add(listedAlbum(s, album));
            }
            out.add("subAlbums", subs);
        }
        return PortalServer.Resp.json(out);
    }

    // ---- spotlight ----

    @org.robolectric.annotation.internal.DoNotInstrument
    private static final class Period {
        final LocalDate start;
        final String title;
        final List<JsonObject> items = new ArrayList<>();

        Period(LocalDate start, String title) {
            this.start = start;
            this.title = title;
        }
    }

    private static JsonObject spotlightCategory(Store.School s, String categoryId) {
        if (categoryId == null) {
            List<JsonObject> all = s.list("spotlights");
            return all.isEmpty() ? null : all.get(0);
        }
        return s.find("spotlights", "categoryREC_ID", categoryId);
    }

    /**
     * The category's people grouped by period, newest period first, the periods starting on or
     * before the cursor day when one is given.
     */
    private static List<Period> periods(JsonObject category, LocalDate cursor) {
        String type = Json.string(category, "type", "indefinite");
        TreeMap<LocalDate, Period> byStart = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject person : Json.objects(category, "items")) {
            LocalDate d = Dates.day(Json.string(person, "_date"));
            if (d == null) {
                d = Dates.today();
            }
            LocalDate start = Dates.periodStart(type, d);
            byStart.computeIfAbsent(start, k -> new Period(k, Dates.periodTitle(type, k))).items.add(person);
        }
        List<Period> out = new ArrayList<>();
        for (Period p : byStart.values()) {
            if (cursor == null || !p.start.isAfter(cursor)) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * spotlight/list.jsp: categoryREC_ID (the module's param) names the category; schoolId,
     * buildingId and employeeId carry the cursor's year, zero-based month and day (absent on the
     * first page, which starts at the latest period); isArchive the number of periods per page.
     */
    static PortalServer.Resp spotlight(Ctx c) {
        Req r = c.req;
        JsonObject category = spotlightCategory(c.school, r.value("categoryREC_ID"));
        if (category == null) {
            throw ApiError.noRecords("This spotlight is no longer available.");
        }
        LocalDate cursor = null;
        if (r.value("schoolId") != null && r.value("buildingId") != null && r.value("employeeId") != null) {
            try {
                cursor = LocalDate.of(Integer.parseInt(r.value("schoolId")), Integer.parseInt(r.value("buildingId")) + 1,
                        Integer.parseInt(r.value("employeeId")));
            } catch (RuntimeException e) {
                throw ApiError.missing("The spotlight date cannot be read.");
            }
        }
        int count = r.intValue("isArchive", 10);
        List<Period> periods = periods(category, cursor);
        return PortalServer.Resp.json(spotlightPage(category, periods.subList(0, Math.min(periods.size(), count <= 0 ? periods.size() : count))));
    }

    static JsonObject spotlightPage(JsonObject category, List<?> periods) {
        JsonArray groups = new JsonArray();
        for (Object o : periods) {
            Period p = (Period) o;
            JsonArray people = new JsonArray();
            for (JsonObject person : p.items) {
                JsonObject item = Json.pick(person, "name", "description", "image", "imagesInfo", "personREC_ID");
                item.addProperty("date", p.title);
                people.add(item);
            }
            groups.add(Json.obj("date", p.title, "items", people));
        }
        return Json.obj("type", Json.string(category, "type", "indefinite"), "spotlightItems", groups);
    }

    /**
     * The latest spotlight page of a school (the first category's first periods).
     */
    static JsonObject latestSpotlight(Store.School s) {
        JsonObject category = spotlightCategory(s, null);
        if (category == null) {
            return Json.obj("type", "indefinite", "spotlightItems", new JsonArray());
        }
        List<Period> periods = periods(category, null);
        return spotlightPage(category, periods.subList(0, Math.min(periods.size(), 10)));
    }

    // ---- bell schedules ----

    /**
     * bell_schedules/list.jsp: schoolId, when given, names one schedule.
     */
    static PortalServer.Resp bellSchedules(Ctx c) {
        String id = c.req.value("schoolId");
        JsonArray schedules = new JsonArray();
        for (JsonObject b : c.school.list("bellSchedules")) {
            if (id == null || id.equalsIgnoreCase(Json.string(b, "_REC_ID"))) {
                schedules.add(Json.pick(b, "title", "description", "items"));
            }
        }
        if (id != null && schedules.size() == 0) {
            throw ApiError.noRecords("This bell schedule is no longer available.");
        }
        return PortalServer.Resp.json(Json.obj("schedules", schedules));
    }

    // ---- events ----

    static final String[] EVENT = {"title", "date_from", "date_to", "time_from", "time_to", "description", "isAllDayEvent",
            "isRecurringgEvent", "isMultiDayEvent", "REC_ID", "location", "thumbnail", "imagesInfo", "hasHTMLContent",
            "webViewURL", "shortURL"};

    /**
     * Every day with events of the owner, each event as listed on that day (a multi-day event on
     * each of its days, flagged first and last).
     */
    static TreeMap<LocalDate, List<JsonObject>> eventDays(Store.School s, String owner) {
        TreeMap<LocalDate, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject e : s.list("events")) {
            if (!ownedBy(e, owner)) {
                continue;
            }
            LocalDate from = Dates.day(Json.string(e, "date_from"));
            if (from == null) {
                continue;
            }
            LocalDate to = Dates.day(Json.string(e, "date_to"));
            if (to == null || to.isBefore(from)) {
                to = from;
            }
            boolean multi = to.isAfter(from);
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                JsonObject listed = Json.pick(e, EVENT);
                listed.addProperty("date", d.format(Dates.DAY));
                listed.addProperty("isMultiDayEvent", multi);
                listed.addProperty("isFirstDayOfMultiDayEvent", multi && d.equals(from));
                listed.addProperty("isLastDayOfMultiDayEvent", multi && d.equals(to));
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(listed);
            }
        }
        for (List<JsonObject> list : days.values()) {
            list.sort(Comparator.comparing((JsonObject o) -> !Json.bool(o, "isAllDayEvent")).thenComparing(o -> Json.string(o, "time_from", "")));
        }
        return days;
    }

    /**
     * events/list.jsp: id (the module's param, or "d"/"u" + a department's or staff member's id)
     * names the owner; schoolId, employeeId and isMonth carry the first day's year, month (1-12)
     * and day; monthNum the number of days a page covers. The page starts at the first day with
     * events on or after that day; none left answers 404 with code 2002.
     */
    static PortalServer.Resp events(Ctx c) {
        Req r = c.req;
        LocalDate first = Dates.today();
        try {
            if (r.value("schoolId") != null && r.value("employeeId") != null && r.value("isMonth") != null) {
                first = LocalDate.of(Integer.parseInt(r.value("schoolId")), Integer.parseInt(r.value("employeeId")),
                        Integer.parseInt(r.value("isMonth")));
            }
        } catch (RuntimeException e) {
            throw ApiError.missing("The calendar date cannot be read.");
        }
        int numDays = Math.max(1, r.intValue("monthNum", 10));
        TreeMap<LocalDate, List<JsonObject>> days = eventDays(c.school, r.value("id"));
        LocalDate start = days.ceilingKey(first);
        if (start == null) {
            throw new ApiError(404, ApiError.NO_MORE_EVENTS, "No more events.");
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, List<JsonObject>> day : days.subMap(start, true, start.plusDays(numDays), false).entrySet()) {
            out.add(Json.obj("date", day.getKey().format(Dates.DAY), "events", Json.array(day.getValue())));
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * events/item.jsp: eventId is the event's REC_ID.
     */
    static PortalServer.Resp event(Ctx c) {
        JsonObject e = c.school.find("events", "REC_ID", c.req.value("eventId"));
        if (e == null) {
            throw ApiError.noRecords("This event is no longer available.");
        }
        JsonObject out = Json.pick(e, "title", "date_from", "time_from", "time_to", "location", "desc", "url", "externalContent", "files");
        out.addProperty("date", Json.string(e, "date_from"));
        return PortalServer.Resp.json(out);
    }

    // ---- staff ----

    static final String[] STAFF_ITEM = {"title", "position", "email", "thumbnail", "image", "isThumbnailRound", "REC_ID", "link"};

    /**
     * staff/list.jsp: the directory in department groups; schoolId, when given, narrows it to one
     * department.
     */
    static PortalServer.Resp staff(Ctx c) {
        String department = bare(c.req.value("schoolId"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject d : c.school.list("departments")) {
            groups.put(Json.string(d, "REC_ID"), new JsonArray());
        }
        for (JsonObject st : c.school.list("staff")) {
            String dep = Json.string(st, "_department", "");
            if (department != null && !department.equalsIgnoreCase(dep)) {
                continue;
            }
            groups.computeIfAbsent(dep, k -> new JsonArray()).add(Json.pick(st, STAFF_ITEM));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            if (g.getValue().size() == 0) {
                continue;
            }
            JsonObject dep = c.school.find("departments", "REC_ID", g.getKey());
            out.add(Json.obj("title", dep == null ? "Staff" : Json.string(dep, "name"), "items", g.getValue()));
        }
        if (department != null && out.size() == 0) {
            throw ApiError.noRecords("No staff are listed for this department.");
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * staff/contact.jsp: a message to a staff member. The app puts the recipient's REC_ID in
     * schoolId, the sender's name in employeeId, the sender's address in staffId, the subject in
     * staffEmailId and the text in message; the recipient is whichever value names a staff member.
     */
    static PortalServer.Resp contactStaff(Ctx c) {
        Req r = c.req;
        JsonObject recipient = null;
        String recipientParam = null;
        for (String name : new String[]{"schoolId", "staffId", "employeeId", "staffEmailId", "message"}) {
            JsonObject st = c.school.staff(bare(r.value(name)));
            if (st != null) {
                recipient = st;
                recipientParam = name;
                break;
            }
        }
        if (recipient == null) {
            throw ApiError.noRecords("The staff member could not be found.");
        }
        JsonObject mail = Json.obj("kind", "staff", "to", Json.string(recipient, "REC_ID"), "toEmail", Json.string(recipient, "email"), "date", Dates.now());
        for (String name : new String[]{"schoolId", "employeeId", "staffId", "staffEmailId", "message"}) {
            if (!name.equals(recipientParam)) {
                Json.put(mail, name, r.value(name));
            }
        }
        c.school.outbox.add(mail);
        return PortalServer.Resp.json(Json.message("Your message has been sent to " + Json.string(recipient, "title") + "."));
    }

    // ---- departments and pages ----

    private static int pageCount(Store.School s, String owner) {
        int n = 0;
        for (JsonObject p : s.list("pages")) {
            if (owner.equalsIgnoreCase(Json.string(p, "_owner"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject department(Store.School s, JsonObject d) {
        String id = Json.string(d, "REC_ID");
        return Json.obj("name", Json.string(d, "name"), "REC_ID", id, "numPages", pageCount(s, "d" + id));
    }

    /**
     * departments/list.jsp: without schoolId, every top-level department in its group (a
     * sub-department, which has a "_parent", opens from its department's pages); schoolId "tde"
     * (the classes module) the departments that hold classes, as one group; any other schoolId the
     * department with that id.
     */
    static PortalServer.Resp departments(Ctx c) {
        Store.School s = c.school;
        String which = c.req.value("schoolId");
        JsonArray out = new JsonArray();
        if (which != null && which.equalsIgnoreCase("tde")) {
            JsonArray deps = new JsonArray();
            for (JsonObject d : s.list("departments")) {
                // sub-departments (with a "_parent") are reached through their department's pages
                boolean teaches = false;
                for (JsonObject cl : s.list("classes")) {
                    teaches |= Json.contains(cl, "_departments", Json.string(d, "REC_ID"));
                }
                if (teaches) {
                    deps.add(department(s, d));
                }
            }
            if (deps.size() > 0) {
                out.add(Json.obj("title", "Departments", "departments", deps));
            }
            return PortalServer.Resp.json(out);
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject d : s.list("departments")) {
            if (which == null ? d.has("_parent") : !bare(which).equalsIgnoreCase(Json.string(d, "REC_ID"))) {
                continue;
            }
            groups.computeIfAbsent(Json.string(d, "_group", "Departments"), k -> new JsonArray()).add(department(s, d));
        }
        if (which != null && groups.isEmpty()) {
            throw ApiError.noRecords("This department is no longer available.");
        }
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            out.add(Json.obj("title", g.getKey(), "departments", g.getValue()));
        }
        return PortalServer.Resp.json(out);
    }

    static final String[] PAGE = {"title", "module", "url", "REC_ID", "uREC_ID", "courseREC_ID", "classREC_ID", "categoryREC_ID", "numAlbums"};

    static JsonArray pagesOf(Store.School s, String owner) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.list("pages")) {
            if (owner.equalsIgnoreCase(Json.string(p, "_owner"))) {
                out.add(Json.pick(p, PAGE));
            }
        }
        return out;
    }

    /**
     * pages/list.jsp: schoolId carries the owner's REC_ID and departmentId its kind ("d" a
     * department, "u" a staff member, "c" a class); isDepartment is always 1.
     */
    static PortalServer.Resp pages(Ctx c) {
        String id = bare(c.req.value("schoolId"));
        String kind = c.req.value("departmentId");
        if (id == null) {
            throw ApiError.missing("No department was named.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : c.school.list("pages")) {
            String owner = Json.string(p, "_owner", "");
            boolean match = kind != null && kind.length() == 1 ? owner.equalsIgnoreCase(kind + id) : bare(owner).equalsIgnoreCase(id);
            if (match) {
                out.add(Json.pick(p, PAGE));
            }
        }
        if (out.size() == 0) {
            throw ApiError.noRecords("There are no pages here yet.");
        }
        return PortalServer.Resp.json(out);
    }
}
