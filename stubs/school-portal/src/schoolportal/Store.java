/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * What the portal knows: the data file as loaded (dates made relative to the load day), and
 * everything changed since (sessions, uploads, registered devices, posted records live in the same
 * tree). reset() reloads the file and drops the rest.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class Store {

    /**
     * One school of the data file, with what happened to it since the load.
     */
    @org.robolectric.annotation.internal.DoNotInstrument
    static final class School {
        final JsonObject data;
        final JsonObject profile;
        final String host;
        final String id;
        /** Push registrations: the device ids and tokens the app provisioned. */
        final Set<String> devices = new LinkedHashSet<>();
        /** Notification ids each device has already listed. */
        final Map<String, Set<String>> seen = new HashMap<>();
        /** Messages the app sent through the contact forms. */
        final List<JsonObject> outbox = new ArrayList<>();

        School(JsonObject data) {
            this.data = data;
            this.profile = data.getAsJsonObject("profile");
            this.host = Json.string(profile, "WWWSiteURL").toLowerCase(Locale.US);
            this.id = Json.string(profile, "websiteID");
        }

        long version() {
            return profile.get("version").getAsLong();
        }

        String name() {
            return Json.string(profile, "displayName");
        }

        List<JsonObject> list(String key) {
            return Json.objects(data, key);
        }

        JsonArray array(String key) {
            return Json.arrayOrCreate(data, key);
        }

        JsonObject find(String key, String idKey, String idValue) {
            if (idValue == null) {
                return null;
            }
            for (JsonObject o : list(key)) {
                String v = Json.string(o, idKey);
                if (v != null && v.equalsIgnoreCase(idValue.trim())) {
                    return o;
                }
            }
            return null;
        }

        JsonObject user(String recId) {
            return find("users", "REC_ID", recId);
        }

        JsonObject staff(String recId) {
            return find("staff", "REC_ID", recId);
        }

        JsonObject schoolClass(String recId) {
            return find("classes", "REC_ID", recId);
        }

        JsonObject homework(String recId) {
            return find("homework", "REC_ID", recId);
        }

        JsonObject submission(String vRecId) {
            return find("submissions", "vREC_ID", vRecId);
        }

        String role(JsonObject user) {
            return Json.string(user, "_role", "other").toLowerCase(Locale.US);
        }
    }

    /**
     * A signed-in user of one school.
     */
    @org.robolectric.annotation.internal.DoNotInstrument
    static final class Session {
        final String token;
        final School school;
        final JsonObject user;

        Session(String token, School school, JsonObject user) {
            this.token = token;
            this.school = school;
            this.user = user;
        }

        String userId() {
            return Json.string(user, "REC_ID");
        }

        String role() {
            return school.role(user);
        }
    }

    /**
     * A file the app uploaded.
     */
    @org.robolectric.annotation.internal.DoNotInstrument
    static final class Stored {
        final byte[] bytes;
        final String contentType;
        final long modified;

        Stored(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.modified = System.currentTimeMillis();
        }
    }

    final Path home;
    JsonObject root;
    final List<School> schools = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Stored> uploads = new LinkedHashMap<>();
    private long nextId;

    Store(Path home) {
        this.home = home;
        load();
    }

    Path dataFile() {
        return home.resolve("data").resolve("portal.json");
    }

    Path filesDir() {
        return home.resolve("data").resolve("files");
    }

    synchronized void load() {
        String text;
        try {
            text = new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + dataFile(), e);
        }
        JsonObject loaded = JsonParser.parseString(text).getAsJsonObject();
        expand(loaded, Dates.today());
        fillImages(loaded, null);
        root = loaded;
        schools.clear();
        for (JsonObject school : Json.objects(root, "schools")) {
            schools.add(new School(school));
        }
        sessions.clear();
        uploads.clear();
        nextId = root.has("_nextId") ? root.get("_nextId").getAsLong() : 900001L;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String verificationHost() {
        return Json.string(root, "verificationHost").toLowerCase(Locale.US);
    }

    School schoolByHost(String host) {
        for (School s : schools) {
            if (s.host.equalsIgnoreCase(host)) {
                return s;
            }
        }
        return null;
    }

    School schoolById(String websiteId) {
        for (School s : schools) {
            if (s.id.equalsIgnoreCase(websiteId) || s.host.equalsIgnoreCase(websiteId)) {
                return s;
            }
        }
        return null;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token.trim());
    }

    /**
     * The file a site path names: an upload, or a file under data/files.
     */
    byte[] file(String sitePath) {
        Stored stored = uploads.get(sitePath);
        if (stored != null) {
            return stored.bytes;
        }
        Path p = staticFile(sitePath);
        if (p == null) {
            return null;
        }
        try {
            return Files.readAllBytes(p);
        } catch (IOException e) {
            return null;
        }
    }

    Path staticFile(String sitePath) {
        if (sitePath == null || sitePath.contains("..")) {
            return null;
        }
        String relative = sitePath.startsWith("/") ? sitePath.substring(1) : sitePath;
        if (relative.isEmpty()) {
            return null;
        }
        Path p = filesDir().resolve(relative).normalize();
        if (!p.startsWith(filesDir().normalize()) || !Files.isRegularFile(p)) {
            return null;
        }
        return p;
    }

    /**
     * Size and cache details of an image the data or an upload names: width and height read from
     * the file, byte size and modified time.
     */
    JsonObject imageInfo(String sitePath) {
        JsonObject info = new JsonObject();
        info.addProperty("path", sitePath);
        fillImage(info);
        return info;
    }

    private void fillImage(JsonObject info) {
        String path = Json.string(info, "path");
        if (path == null) {
            return;
        }
        String sitePath = path;
        int scheme = path.indexOf("://");
        if (scheme > 0) {
            int slash = path.indexOf('/', scheme + 3);
            sitePath = slash < 0 ? "/" : path.substring(slash);
        }
        byte[] bytes;
        long modified;
        Stored stored = uploads.get(sitePath);
        if (stored != null) {
            bytes = stored.bytes;
            modified = stored.modified;
        } else {
            Path p = staticFile(sitePath);
            if (p == null) {
                return;
            }
            try {
                bytes = Files.readAllBytes(p);
                modified = Files.getLastModifiedTime(p).toMillis();
            } catch (IOException e) {
                return;
            }
        }
        int[] size = Images.size(bytes);
        if (size != null) {
            if (!info.has("width")) {
                info.addProperty("width", size[0]);
            }
            if (!info.has("height")) {
                info.addProperty("height", size[1]);
            }
        }
        if (!info.has("size")) {
            info.addProperty("size", (long) bytes.length);
        }
        if (!info.has("modified")) {
            info.addProperty("modified", modified);
        }
    }

    /**
     * Fills width, height, size and modified of every object under an "imagesInfo" key.
     */
    private void fillImages(JsonElement e, String key) {
        if (e == null) {
            return;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if ("imagesInfo".equals(key)) {
                fillImage(o);
            }
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                fillImages(entry.getValue(), entry.getKey());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                fillImages(item, key);
            }
        }
    }

    private static void expand(JsonElement e, LocalDate base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String s = v.getAsString();
                    String x = Dates.expand(s, base);
                    if (!x.equals(s)) {
                        entry.setValue(new JsonPrimitive(x));
                    }
                } else {
                    expand(v, base);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement v = array.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    array.set(i, new JsonPrimitive(Dates.expand(v.getAsString(), base)));
                } else {
                    expand(v, base);
                }
            }
        }
    }

    /**
     * Keeps an uploaded file under a site path of the school and returns that path.
     */
    String keep(School school, String folder, Req.Upload upload) {
        String name = safeName(upload.fileName);
        String dir = "/uploads/" + school.id + "/" + folder;
        String path = dir + "/" + name;
        int n = 1;
        while (uploads.containsKey(path)) {
            int dot = name.lastIndexOf('.');
            String numbered = dot > 0 ? name.substring(0, dot) + "-" + n + name.substring(dot) : name + "-" + n;
            path = dir + "/" + numbered;
            n++;
        }
        uploads.put(path, new Stored(upload.bytes, upload.contentType));
        return path;
    }

    /**
     * A Files object ({path, files, images, imagesInfo}) for uploads kept in one folder.
     */
    JsonObject filesObject(School school, String folder, List<Req.Upload> uploaded) {
        JsonObject files = new JsonObject();
        files.addProperty("path", "/uploads/" + school.id + "/" + folder);
        JsonArray documents = new JsonArray();
        JsonArray images = new JsonArray();
        JsonArray infos = new JsonArray();
        for (Req.Upload upload : uploaded) {
            String path = keep(school, folder, upload);
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (Images.isImage(name)) {
                images.add(name);
                infos.add(imageInfo(path));
            } else {
                documents.add(name);
            }
        }
        files.add("files", documents);
        files.add("images", images);
        files.add("imagesInfo", infos);
        return files;
    }

    /**
     * Adds uploads to an existing Files object in its folder.
     */
    void addFiles(School school, JsonObject files, String folder, List<Req.Upload> uploaded) {
        JsonObject added = filesObject(school, folder, uploaded);
        if (!files.has("path") || Json.string(files, "path").isEmpty()) {
            files.addProperty("path", Json.string(added, "path"));
        }
        String path = Json.string(files, "path");
        String addedPath = Json.string(added, "path");
        for (JsonElement e : Json.arrayOrCreate(added, "files")) {
            Json.arrayOrCreate(files, "files").add(relocate(addedPath, path, e.getAsString()));
        }
        for (JsonElement e : Json.arrayOrCreate(added, "images")) {
            Json.arrayOrCreate(files, "images").add(relocate(addedPath, path, e.getAsString()));
        }
        for (JsonElement e : Json.arrayOrCreate(added, "imagesInfo")) {
            Json.arrayOrCreate(files, "imagesInfo").add(e);
        }
    }

    /**
     * When an existing Files object points at another folder, the upload is also kept under that
     * folder so path + "/" + name finds it.
     */
    private String relocate(String fromDir, String toDir, String name) {
        if (fromDir.equals(toDir)) {
            return name;
        }
        Stored stored = uploads.get(fromDir + "/" + name);
        if (stored != null) {
            uploads.put(toDir + "/" + name, stored);
        }
        return name;
    }

    private static String safeName(String fileName) {
        String name = fileName == null ? "file" : fileName;
        name = name.replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1);
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.isEmpty() ? "file" : name;
    }

}
