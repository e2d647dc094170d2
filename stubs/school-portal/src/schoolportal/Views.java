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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * How classes, homework, submissions and their conversations read for a given user: the shared
 * builders of the class, homework, teacher and user-dashboard answers.
 * <p>
 * In the data file a class lists its "_teachers" and "_members" (the students and parents who
 * follow it: a class's students, and "subscribed" for the user), a homework its "_class", a
 * submission its "_homework", "_student", "_status" (0 not reviewed, 1 review in process, 2 review
 * completed) and "_discussions" ({_from, message, _at, files}).
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class Views {

    private Views() {
    }

    static final String[] STATUS_TEXT = {"Not Reviewed", "Review in Process", "Review completed"};

    // ---- people ----

    static String displayName(JsonObject user) {
        String first = Json.string(user, "fName", "");
        String last = Json.string(user, "lName", "");
        String title = Json.string(user, "title", "");
        if ("teacher".equalsIgnoreCase(Json.string(user, "_role")) && !title.isEmpty()) {
            return (title + " " + last).trim();
        }
        return (first + " " + last).trim();
    }

    /**
     * A class or submission "staff" entry (classes.Staff) for a teacher's user id or staff id.
     */
    static JsonObject classStaff(Store.School s, String id) {
        JsonObject st = s.staff(id);
        if (st != null) {
            return Json.obj("name", Json.string(st, "title"), "position", Json.string(st, "position"), "email", Json.string(st, "email"),
                    "thumbnail", Json.string(st, "thumbnail"), "image", Json.string(st, "image"),
                    "isThumbnailRound", Json.bool(st, "isThumbnailRound"), "REC_ID", Json.string(st, "REC_ID"));
        }
        JsonObject user = s.user(id);
        if (user != null) {
            return Json.obj("name", displayName(user), "position", Json.string(user, "position"), "email", Json.string(user, "email"),
                    "thumbnail", Json.string(user, "thumbnail"), "image", Json.string(user, "image"),
                    "isThumbnailRound", Json.bool(user, "isThumbnailRound"), "REC_ID", Json.string(user, "REC_ID"));
        }
        return null;
    }

    static JsonArray staffOf(Store.School s, JsonObject cl) {
        JsonArray out = new JsonArray();
        for (String t : Json.strings(cl, "_teachers")) {
            JsonObject st = classStaff(s, t);
            if (st != null) {
                out.add(st);
            }
        }
        return out;
    }

    static JsonArray departmentsOf(Store.School s, JsonObject cl) {
        JsonArray out = new JsonArray();
        for (String d : Json.strings(cl, "_departments")) {
            JsonObject dep = s.find("departments", "REC_ID", d);
            if (dep != null) {
                out.add(Json.obj("name", Json.string(dep, "name"), "REC_ID", d));
            }
        }
        return out;
    }

    // ---- classes ----

    static boolean teaches(JsonObject cl, Store.Session session) {
        return session != null && Json.contains(cl, "_teachers", session.userId());
    }

    static boolean member(JsonObject cl, String userId) {
        return Json.contains(cl, "_members", userId);
    }

    static List<JsonObject> homeworkOf(Store.School s, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject hw : s.list("homework")) {
            if (classId.equalsIgnoreCase(Json.string(hw, "_class"))) {
                out.add(hw);
            }
        }
        return out;
    }

    static boolean current(JsonObject hw) {
        LocalDate due = Dates.day(Json.string(hw, "due"));
        return due != null && !due.isBefore(Dates.today());
    }

    static int currentCount(Store.School s, JsonObject cl) {
        int n = 0;
        for (JsonObject hw : homeworkOf(s, Json.string(cl, "REC_ID"))) {
            if (current(hw)) {
                n++;
            }
        }
        return n;
    }

    static List<JsonObject> students(Store.School s, JsonObject cl) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.strings(cl, "_members")) {
            JsonObject u = s.user(id);
            if (u != null && "student".equals(s.role(u))) {
                out.add(u);
            }
        }
        return out;
    }

    /**
     * The classes a user has: a teacher's taught classes and, for everyone, the classes they
     * follow.
     */
    static List<JsonObject> classesOf(Store.School s, Store.Session session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cl : s.list("classes")) {
            if (teaches(cl, session) || member(cl, session.userId())) {
                out.add(cl);
            }
        }
        return out;
    }

    /**
     * A class as the class lists read it (models.classes.Class).
     */
    static JsonObject classJson(Store.School s, JsonObject cl, Store.Session session) {
        String id = Json.string(cl, "REC_ID");
        JsonObject out = Json.pick(cl, "courseName", "className", "code", "location", "description", "terms", "files",
                "hasHTMLContent", "webViewURL");
        out.addProperty("REC_ID", id);
        out.addProperty("numAssignments", currentCount(s, cl));
        out.add("departments", departmentsOf(s, cl));
        out.add("staff", staffOf(s, cl));
        out.add("items", ContentApi.pagesOf(s, "c" + id));
        out.addProperty("subscribed", session != null && member(cl, session.userId()));
        return out;
    }

    /**
     * A class as the teacher's class list reads it (TeacherclassModel).
     */
    static JsonObject teacherClassJson(Store.School s, JsonObject cl) {
        String id = Json.string(cl, "REC_ID");
        JsonObject out = Json.pick(cl, "courseName", "className", "description", "terms");
        out.addProperty("REC_ID", id);
        out.addProperty("numAssignments", currentCount(s, cl));
        out.addProperty("numStudents", students(s, cl).size());
        out.add("departments", departmentsOf(s, cl));
        out.add("items", ContentApi.pagesOf(s, "c" + id));
        return out;
    }

    // ---- homework ----

    static JsonObject submissionFor(Store.School s, String homeworkId, String studentId) {
        for (JsonObject sub : s.list("submissions")) {
            if (homeworkId.equalsIgnoreCase(Json.string(sub, "_homework")) && studentId.equalsIgnoreCase(Json.string(sub, "_student"))) {
                return sub;
            }
        }
        return null;
    }

    static List<JsonObject> submissionsOf(Store.School s, String homeworkId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : s.list("submissions")) {
            if (homeworkId.equalsIgnoreCase(Json.string(sub, "_homework"))) {
                out.add(sub);
            }
        }
        return out;
    }

    static int status(JsonObject sub) {
        try {
            return Integer.parseInt(Json.string(sub, "_status", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int discussionCount(JsonObject sub) {
        return sub == null ? 0 : Json.objects(sub, "_discussions").size();
    }

    /**
     * A homework as the homework lists read it (models.classes.Homework); vREC_ID, vStatus and
     * discussionCount are the signed-in student's own submission's ("" when none).
     */
    static JsonObject homeworkJson(Store.School s, JsonObject hw, Store.Session session) {
        String id = Json.string(hw, "REC_ID");
        JsonObject out = Json.pick(hw, "due", "last_modified", "description", "files", "isDigitalSubmitAllowed", "links");
        out.addProperty("REC_ID", id);
        if (!out.has("links")) {
            out.add("links", new JsonArray());
        }
        List<JsonObject> subs = submissionsOf(s, id);
        int pending = 0;
        for (JsonObject sub : subs) {
            if (status(sub) != 2) {
                pending++;
            }
        }
        out.addProperty("noOfSubmissions", String.valueOf(subs.size()));
        out.addProperty("reviewPendingCount", String.valueOf(pending));
        JsonObject own = session != null && "student".equals(session.role()) ? submissionFor(s, id, session.userId()) : null;
        out.addProperty("vREC_ID", own == null ? "" : Json.string(own, "vREC_ID"));
        out.addProperty("vStatus", own == null ? "" : String.valueOf(status(own)));
        out.addProperty("discussionCount", String.valueOf(discussionCount(own)));
        return out;
    }

    /**
     * The homework part repeated inside dashboard entries: REC_ID, description, lastModified,
     * hasHTMLContent, isDigitalSubmitAllowed, links, files, due (and classREC_ID for teachers).
     */
    static JsonObject assignment(JsonObject hw, boolean withClass) {
        JsonObject out = Json.obj("REC_ID", Json.string(hw, "REC_ID"), "description", Json.string(hw, "description"),
                "lastModified", Json.string(hw, "last_modified"), "hasHTMLContent", Json.bool(hw, "hasHTMLContent"),
                "isDigitalSubmitAllowed", Json.bool(hw, "isDigitalSubmitAllowed"), "due", Json.string(hw, "due"));
        JsonElement links = hw.get("links");
        out.add("links", links == null ? new JsonArray() : Json.publicCopy(links));
        if (hw.has("files")) {
            out.add("files", Json.publicCopy(hw.get("files")));
        }
        if (withClass) {
            out.addProperty("classREC_ID", Json.string(hw, "_class"));
        }
        return out;
    }

    // ---- conversations ----

    /**
     * A submission's messages as the viewer reads them: the viewer's own are named "me".
     */
    static JsonArray discussions(Store.School s, JsonObject sub, String viewerId) {
        JsonArray out = new JsonArray();
        for (JsonObject d : Json.objects(sub, "_discussions")) {
            String from = Json.string(d, "_from", "");
            JsonObject sender = s.user(from);
            String name = from.equalsIgnoreCase(viewerId) ? "me" : sender != null ? displayName(sender) : "";
            JsonObject entry = Json.obj("name", name, "message", Json.string(d, "message", ""), "date", Dates.shown(Json.string(d, "_at")));
            if (d.has("files")) {
                entry.add("files", Json.publicCopy(d.get("files")));
            }
            out.add(entry);
        }
        return out;
    }

    static JsonObject lastMessage(JsonObject sub) {
        List<JsonObject> ds = Json.objects(sub, "_discussions");
        return ds.isEmpty() ? null : ds.get(ds.size() - 1);
    }

    static JsonObject addMessage(Store store, Store.School s, JsonObject sub, Store.Session from, String text, List<Req.Upload> uploads) {
        JsonObject d = Json.obj("_from", from.userId(), "message", text == null ? "" : text, "_at", Dates.now());
        if (!uploads.isEmpty()) {
            d.add("files", store.filesObject(s, "discussions/" + Json.string(sub, "vREC_ID") + "/" + store.newId(), uploads));
        }
        Json.arrayOrCreate(sub, "_discussions").add(d);
        return d;
    }

    /**
     * A submission as the student's submission lists read it (SubmittedHomeworks).
     */
    static JsonObject submittedJson(Store.School s, JsonObject sub, String viewerId) {
        JsonObject hw = s.homework(Json.string(sub, "_homework"));
        JsonObject cl = hw == null ? null : s.schoolClass(Json.string(hw, "_class"));
        String studentId = Json.string(sub, "_student");
        boolean teacherCommented = false;
        for (JsonObject d : Json.objects(sub, "_discussions")) {
            teacherCommented |= !studentId.equalsIgnoreCase(Json.string(d, "_from"));
        }
        JsonObject out = Json.obj("vREC_ID", Json.string(sub, "vREC_ID"), "className", cl == null ? "" : Json.string(cl, "className"),
                "assignmentDueDate", hw == null ? "" : Json.string(hw, "due"), "submissionDate", Json.string(sub, "submissionDate"),
                "submissionText", Json.string(sub, "submissionText", ""), "description", hw == null ? "" : Json.string(hw, "description"),
                "vStatus", STATUS_TEXT[Math.max(0, Math.min(2, status(sub)))], "isTeacherCommented", teacherCommented);
        out.add("files", sub.has("files") ? Json.publicCopy(sub.get("files")) : emptyFiles());
        out.add("discussions", discussions(s, sub, viewerId));
        out.add("staff", cl == null ? new JsonArray() : staffOf(s, cl));
        if (hw != null) {
            JsonObject assignment = Json.obj("description", Json.string(hw, "description"), "due", Json.string(hw, "due"));
            assignment.add("files", hw.has("files") ? Json.publicCopy(hw.get("files")) : emptyFiles());
            assignment.add("links", hw.has("links") ? Json.publicCopy(hw.get("links")) : new JsonArray());
            out.add("homeworkAssignment", assignment);
        }
        return out;
    }

    /**
     * A submission as the teacher's review list reads it (ReviewHomeworkModel).
     */
    static JsonObject reviewJson(Store.School s, JsonObject sub, String viewerId) {
        JsonObject hw = s.homework(Json.string(sub, "_homework"));
        JsonObject cl = hw == null ? null : s.schoolClass(Json.string(hw, "_class"));
        JsonObject out = Json.obj("vREC_ID", Json.string(sub, "vREC_ID"), "REC_ID", Json.string(sub, "vREC_ID"),
                "classREC_ID", hw == null ? "" : Json.string(hw, "_class"), "className", cl == null ? "" : Json.string(cl, "className"),
                "assignmentDueDate", hw == null ? "" : Json.string(hw, "due"), "submissionDate", Json.string(sub, "submissionDate"),
                "submissionText", Json.string(sub, "submissionText", ""), "description", hw == null ? "" : Json.string(hw, "description"),
                "discussionCount", String.valueOf(discussionCount(sub)), "submissionStatus", String.valueOf(status(sub)),
                "assignmentREC_ID", Json.string(sub, "_homework"));
        out.add("files", sub.has("files") ? Json.publicCopy(sub.get("files")) : emptyFiles());
        out.add("discussions", discussions(s, sub, viewerId));
        out.add("staff", cl == null ? new JsonArray() : staffOf(s, cl));
        out.add("user", Json.obj("REC_ID", Json.string(sub, "_student")));
        return out;
    }

    static JsonObject emptyFiles() {
        return Json.obj("path", "", "files", new JsonArray(), "images", new JsonArray());
    }

    static Comparator<JsonObject> newestSubmissionFirst() {
        return (a, b) -> {
            LocalDateTime x = Dates.stamp(Json.string(a, "submissionDate"));
            LocalDateTime y = Dates.stamp(Json.string(b, "submissionDate"));
            if (x == null || y == null) {
                return 0;
            }
            return y.compareTo(x);
        };
    }

    /**
     * The submissions a user may read: a student's own, a parent's children's, a teacher's
     * classes'.
     */
    static List<JsonObject> visibleSubmissions(Store.School s, Store.Session session) {
        Set<String> students = new LinkedHashSet<>();
        String role = session.role();
        if ("student".equals(role)) {
            students.add(session.userId());
        } else if ("parent".equals(role)) {
            students.addAll(Json.strings(session.user, "_children"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : s.list("submissions")) {
            JsonObject hw = s.homework(Json.string(sub, "_homework"));
            JsonObject cl = hw == null ? null : s.schoolClass(Json.string(hw, "_class"));
            if (students.contains(Json.string(sub, "_student")) || (cl != null && teaches(cl, session))) {
                out.add(sub);
            }
        }
        return out;
    }
}
