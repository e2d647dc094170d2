/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Homework: the class homework lists, student submissions and their conversations, and the
 * teacher's homework, review and status changes.
 * <p>
 * Where the app sends ids in parameters named for something else (see NetworkManager and its
 * callers), the portal looks the record up by the value wherever it arrives: a submission is the
 * value that is a submission's vREC_ID, a review status the value that is 0, 1 or 2, and the text of
 * a message the remaining text part.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class HomeworkApi {

    private static final int PREVIOUS_PAGE = 10;

    private HomeworkApi() {
    }

    // ---- lists ----

    /**
     * homework/list.jsp. schoolId carries the class's REC_ID. Without page: the homework still due
     * (due today or later), soonest first. With page (the previous-homework screens, which send
     * their start offset in it): the homework whose due date has passed, latest first, 10 from the
     * offset. With isTeacher=true (classId then carries the teacher's REC_ID): all of the class's
     * homework, latest due first, for a teacher of the class. A class without any homework answers
     * 404 with code 4001.
     */
    static PortalServer.Resp list(Ctx c) {
        Store.School s = c.school;
        Req r = c.req;
        JsonObject cl = s.schoolClass(r.value("schoolId"));
        if (cl == null) {
            cl = s.schoolClass(r.value("classId"));
        }
        if (cl == null) {
            throw ApiError.noRecords("This class is no longer available.");
        }
        boolean teacherView = "true".equalsIgnoreCase(r.value("isTeacher"));
        Store.Session session = teacherView ? c.teacher() : c.optionalUser();
        if (teacherView && !Views.teaches(cl, session) && !Json.bool(session.user, "isAdminUser")) {
            throw ApiError.notAllowed("You do not teach this class.");
        }
        List<JsonObject> all = Views.homeworkOf(s, Json.string(cl, "REC_ID"));
        if (all.isEmpty()) {
            throw ApiError.noRecords("No homework has been assigned in this class.");
        }
        Comparator<JsonObject> byDue = Comparator.comparing(hw -> Json.string(hw, "due", ""));
        List<JsonObject> list = new ArrayList<>();
        if (teacherView) {
            list.addAll(all);
            list.sort(byDue.reversed());
        } else if (r.param("page") != null) {
            for (JsonObject hw : all) {
                if (!Views.current(hw)) {
                    list.add(hw);
                }
            }
            list.sort(byDue.reversed());
            int start = Math.max(0, r.intValue("page", 0));
            list = start >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(start, Math.min(list.size(), start + PREVIOUS_PAGE)));
        } else {
            for (JsonObject hw : all) {
                if (Views.current(hw)) {
                    list.add(hw);
                }
            }
            list.sort(byDue);
        }
        JsonArray out = new JsonArray();
        for (JsonObject hw : list) {
            out.add(Views.homeworkJson(s, hw, session));
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * GET /servlet/mobileapi/homework/submission: without homeworkId, the signed-in student's
     * submissions (a parent's children's), newest first; with it, the submission it names (its
     * vREC_ID, or the homework's REC_ID for the user's own submission).
     */
    static PortalServer.Resp submissions(Ctx c) {
        Store.Session session = c.user();
        Store.School s = c.school;
        List<JsonObject> visible = Views.visibleSubmissions(s, session);
        String id = c.req.value("homeworkId");
        List<JsonObject> list = new ArrayList<>();
        if (id == null) {
            for (JsonObject sub : visible) {
                String student = Json.string(sub, "_student");
                if (student.equals(session.userId()) || Json.contains(session.user, "_children", student)) {
                    list.add(sub);
                }
            }
            list.sort(Views.newestSubmissionFirst());
        } else {
            JsonObject sub = find(visible, id, session);
            if (sub == null) {
                throw ApiError.noRecords("This submission is no longer available.");
            }
            list.add(sub);
        }
        JsonArray out = new JsonArray();
        for (JsonObject sub : list) {
            out.add(Views.submittedJson(s, sub, session.userId()));
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * The submission among the candidates a value names: by vREC_ID, else the user's (or the only)
     * submission for a homework REC_ID.
     */
    private static JsonObject find(List<JsonObject> candidates, String value, Store.Session session) {
        if (value == null) {
            return null;
        }
        for (JsonObject sub : candidates) {
            if (value.equalsIgnoreCase(Json.string(sub, "vREC_ID"))) {
                return sub;
            }
        }
        JsonObject only = null;
        int count = 0;
        for (JsonObject sub : candidates) {
            if (value.equalsIgnoreCase(Json.string(sub, "_homework"))) {
                if (session.userId().equals(Json.string(sub, "_student"))) {
                    return sub;
                }
                only = sub;
                count++;
            }
        }
        return count == 1 ? only : null;
    }

    // ---- student actions ----

    /**
     * POST /servlet/mobileapi/homework/submission (multipart): homeworkId the homework's REC_ID,
     * comment the text, employeeNumber the student's REC_ID, files in "file" parts. Only a student
     * of the class, once, while the homework is due and takes online submissions.
     */
    static PortalServer.Resp submit(Ctx c) {
        Store.Session session = c.user();
        Store.School s = c.school;
        if (!"student".equals(session.role())) {
            throw ApiError.notAllowed("Online submissions are permitted for students only.");
        }
        Req r = c.req;
        JsonObject hw = null;
        String homeworkPart = null;
        for (String name : new String[]{"homeworkId", "comment", "employeeNumber"}) {
            hw = s.homework(r.value(name));
            if (hw != null) {
                homeworkPart = name;
                break;
            }
        }
        if (hw == null) {
            throw ApiError.noRecords("This homework is no longer available.");
        }
        JsonObject cl = s.schoolClass(Json.string(hw, "_class"));
        if (cl == null || !Views.member(cl, session.userId())) {
            throw ApiError.notAllowed("You are not in this class.");
        }
        if (!Json.bool(hw, "isDigitalSubmitAllowed")) {
            throw new ApiError(400, ApiError.SUBMISSION_REFUSED, "Online submissions are not allowed for this homework.");
        }
        if (!Views.current(hw)) {
            throw new ApiError(400, ApiError.SUBMISSION_REFUSED, "This homework no longer accepts submissions.");
        }
        if (Views.submissionFor(s, Json.string(hw, "REC_ID"), session.userId()) != null) {
            throw new ApiError(409, ApiError.SUBMISSION_REFUSED, "You have already submitted this homework.");
        }
        String comment = "comment".equals(homeworkPart) ? r.param("homeworkId") : r.param("comment");
        String vRecId = c.store.newId();
        JsonObject sub = Json.obj("vREC_ID", vRecId, "_homework", Json.string(hw, "REC_ID"), "_student", session.userId(),
                "submissionDate", Dates.now(), "submissionText", comment == null ? "" : comment, "_status", "0");
        sub.add("files", c.store.filesObject(s, "submissions/" + vRecId, r.files));
        sub.add("_discussions", new JsonArray());
        s.array("submissions").add(sub);
        return PortalServer.Resp.json(Json.obj("success", true, "message", "Your homework has been submitted.", "vREC_ID", vRecId));
    }

    /**
     * DELETE /servlet/mobileapi/homework/submission: homeworkId names the student's submission
     * (its vREC_ID, or the homework's REC_ID).
     */
    static PortalServer.Resp deleteSubmission(Ctx c) {
        Store.Session session = c.user();
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject sub : c.school.list("submissions")) {
            if (session.userId().equals(Json.string(sub, "_student"))) {
                own.add(sub);
            }
        }
        JsonObject sub = find(own, c.req.value("homeworkId"), session);
        if (sub == null) {
            throw ApiError.noRecords("This submission is no longer available.");
        }
        c.school.array("submissions").remove(sub);
        return PortalServer.Resp.json(Json.message("Your submission has been deleted."));
    }

    /**
     * The submission the named part names (by vREC_ID), and the message in the "comment" part.
     */
    private static Object[] submissionAndText(Ctx c, List<JsonObject> candidates, String idPart) {
        String v = c.req.value(idPart);
        for (JsonObject sub : candidates) {
            if (v != null && v.equalsIgnoreCase(Json.string(sub, "vREC_ID"))) {
                return new Object[]{sub, c.req.param("comment")};
            }
        }
        return null;
    }

    /**
     * POST /servlet/mobileapi/homework/discussion (multipart): a student's message on their
     * submission: its vREC_ID in homeworkId, the text in comment.
     */
    static PortalServer.Resp studentMessage(Ctx c) {
        Store.Session session = c.user();
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject sub : c.school.list("submissions")) {
            if (session.userId().equals(Json.string(sub, "_student"))) {
                own.add(sub);
            }
        }
        Object[] found = submissionAndText(c, own, "homeworkId");
        if (found == null) {
            throw ApiError.noRecords("This submission is no longer available.");
        }
        String text = (String) found[1];
        if ((text == null || text.trim().isEmpty()) && c.req.files.isEmpty()) {
            throw ApiError.missing("Please add a message.");
        }
        Views.addMessage(c.store, c.school, (JsonObject) found[0], session, text, c.req.files);
        return PortalServer.Resp.json(Json.message("Your message has been sent."));
    }

    // ---- teacher actions ----

    private static List<JsonObject> teacherSubmissions(Ctx c, Store.Session session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : c.school.list("submissions")) {
            JsonObject hw = c.school.homework(Json.string(sub, "_homework"));
            JsonObject cl = hw == null ? null : c.school.schoolClass(Json.string(hw, "_class"));
            if (cl != null && (Views.teaches(cl, session) || Json.bool(session.user, "isAdminUser"))) {
                out.add(sub);
            }
        }
        return out;
    }

    /**
     * POST /servlet/mobileapi/teacher/homework (multipart): adds a homework to classId, or, with a
     * homeworkId part, edits that one. homeworkTitle, assignmentNotes (the description), dueDate
     * (MM/dd/yyyy or yyyy-MM-dd), sendholderNotes; files in "file" parts are added to the
     * homework's attachments.
     */
    static PortalServer.Resp saveHomework(Ctx c) {
        Store.Session session = c.teacher();
        Store.School s = c.school;
        Req r = c.req;
        JsonObject hw = null;
        if (r.value("homeworkId") != null) {
            hw = s.homework(r.value("homeworkId"));
            if (hw == null) {
                throw ApiError.noRecords("This homework is no longer available.");
            }
            JsonObject own = s.schoolClass(Json.string(hw, "_class"));
            if (own == null || (!Views.teaches(own, session) && !Json.bool(session.user, "isAdminUser"))) {
                throw ApiError.notAllowed("You do not teach this class.");
            }
        }
        JsonObject cl = r.value("classId") == null ? null : s.schoolClass(r.value("classId"));
        if (cl == null && hw == null) {
            throw ApiError.missing("Please choose a class.");
        }
        if (cl != null && !Views.teaches(cl, session) && !Json.bool(session.user, "isAdminUser")) {
            throw ApiError.notAllowed("You do not teach this class.");
        }
        LocalDate due = Dates.anyDay(r.value("dueDate"));
        if (due == null && (hw == null || r.value("dueDate") != null)) {
            throw ApiError.missing("Please choose a due date.");
        }
        String notes = r.param("assignmentNotes");
        String title = r.param("homeworkTitle");
        if (hw == null && (notes == null || notes.trim().isEmpty()) && (title == null || title.trim().isEmpty())) {
            throw ApiError.missing("Please describe the homework.");
        }
        boolean created = hw == null;
        if (created) {
            String id = c.store.newId();
            hw = Json.obj("REC_ID", id, "isDigitalSubmitAllowed", true, "hasHTMLContent", false);
            hw.add("links", new JsonArray());
            hw.add("files", c.store.filesObject(s, "homework/" + id, r.files));
            s.array("homework").add(hw);
        } else if (!r.files.isEmpty()) {
            if (!hw.has("files")) {
                hw.add("files", c.store.filesObject(s, "homework/" + Json.string(hw, "REC_ID"), r.files));
            } else {
                c.store.addFiles(s, hw.getAsJsonObject("files"), "homework/" + Json.string(hw, "REC_ID"), r.files);
            }
        }
        if (cl != null) {
            hw.addProperty("_class", Json.string(cl, "REC_ID"));
        }
        hw.addProperty("_teacher", session.userId());
        if (title != null) {
            hw.addProperty("_title", title.trim());
        }
        if (notes != null && !notes.trim().isEmpty()) {
            hw.addProperty("description", notes.trim());
        } else if (created) {
            hw.addProperty("description", title.trim());
        }
        if (r.param("sendholderNotes") != null) {
            hw.addProperty("_sendholderNotes", r.param("sendholderNotes"));
        }
        if (due != null) {
            hw.addProperty("due", due.format(Dates.DAY));
        }
        hw.addProperty("last_modified", Dates.now());
        return PortalServer.Resp.json(Json.obj("success", true, "message", created ? "The homework has been added." : "The homework has been updated.",
                "REC_ID", Json.string(hw, "REC_ID")));
    }

    /**
     * GET /servlet/mobileapi/teacher/homework?homeworkId: deletes the homework and its
     * submissions.
     */
    static PortalServer.Resp deleteHomework(Ctx c) {
        Store.Session session = c.teacher();
        Store.School s = c.school;
        JsonObject hw = s.homework(c.req.value("homeworkId"));
        if (hw == null) {
            throw ApiError.noRecords("This homework is no longer available.");
        }
        JsonObject cl = s.schoolClass(Json.string(hw, "_class"));
        if (cl == null || (!Views.teaches(cl, session) && !Json.bool(session.user, "isAdminUser"))) {
            throw ApiError.notAllowed("You do not teach this class.");
        }
        for (JsonObject sub : Views.submissionsOf(s, Json.string(hw, "REC_ID"))) {
            s.array("submissions").remove(sub);
        }
        s.array("homework").remove(hw);
        return PortalServer.Resp.json(Json.message("The homework has been deleted."));
    }

    /**
     * GET /servlet/mobileapi/teacher/submissions: the submissions to the signed-in teacher's
     * homework, newest first; schoolId (the homework's REC_ID) and classId narrow it.
     */
    static PortalServer.Resp review(Ctx c) {
        Store.Session session = c.teacher();
        String homework = c.req.value("schoolId");
        String classId = c.req.value("classId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sub : teacherSubmissions(c, session)) {
            JsonObject hw = c.school.homework(Json.string(sub, "_homework"));
            if (homework != null && !homework.equalsIgnoreCase(Json.string(sub, "_homework"))) {
                continue;
            }
            if (classId != null && !classId.equalsIgnoreCase(Json.string(hw, "_class"))) {
                continue;
            }
            list.add(sub);
        }
        list.sort(Views.newestSubmissionFirst());
        JsonArray out = new JsonArray();
        for (JsonObject sub : list) {
            out.add(Views.reviewJson(c.school, sub, session.userId()));
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * GET /servlet/mobileapi/teacher/submissions with status: sets a submission's review status.
     * The submission's vREC_ID comes in homeworkId, the student's REC_ID in studentNumber and the
     * new status (0, 1 or 2) in status.
     */
    static PortalServer.Resp changeStatus(Ctx c) {
        Store.Session session = c.teacher();
        Req r = c.req;
        List<JsonObject> mine = teacherSubmissions(c, session);
        JsonObject sub = null;
        for (JsonObject candidate : mine) {
            if (r.value("homeworkId") != null && r.value("homeworkId").equalsIgnoreCase(Json.string(candidate, "vREC_ID"))) {
                sub = candidate;
            }
        }
        if (sub == null) {
            throw ApiError.noRecords("This submission is no longer available.");
        }
        String status = r.value("status");
        if (!"0".equals(status) && !"1".equals(status) && !"2".equals(status)) {
            throw ApiError.missing("The review status must be 0, 1 or 2.");
        }
        sub.addProperty("_status", status);
        return PortalServer.Resp.json(Json.message("Status changed to " + Views.STATUS_TEXT[Integer.parseInt(status)] + "."));
    }

    /**
     * GET /servlet/mobileapi/teacher/GetDiscussionLog: the conversation of one submission. The app
     * sends the student's REC_ID in homeworkId, the homework's in employeeNumber and the class's in
     * studentId; the submission is the one of that student and homework (or a vREC_ID among the
     * values). No submission answers an empty list.
     */
    static PortalServer.Resp discussionLog(Ctx c) {
        Store.Session session = c.teacher();
        Req r = c.req;
        List<String> values = new ArrayList<>();
        for (String name : new String[]{"homeworkId", "employeeNumber", "studentId"}) {
            if (r.value(name) != null) {
                values.add(r.value(name));
            }
        }
        JsonObject found = null;
        for (JsonObject sub : teacherSubmissions(c, session)) {
            boolean byId = values.contains(Json.string(sub, "vREC_ID"));
            boolean byPair = values.contains(Json.string(sub, "_student")) && values.contains(Json.string(sub, "_homework"));
            if (byId || byPair) {
                found = sub;
                break;
            }
        }
        return PortalServer.Resp.json(found == null ? new JsonArray() : Views.discussions(c.school, found, session.userId()));
    }

    /**
     * POST /servlet/mobileapi/teacher/discussion (multipart): a teacher's message on a submission.
     * The app sends the submission's vREC_ID in studentId, the student's REC_ID in homeworkId and
     * the text in comment.
     */
    static PortalServer.Resp teacherMessage(Ctx c) {
        Store.Session session = c.teacher();
        List<JsonObject> mine = teacherSubmissions(c, session);
        Object[] found = submissionAndText(c, mine, "studentId");
        if (found == null) {
            Req r = c.req;
            for (JsonObject sub : mine) {
                List<String> values = new ArrayList<>();
                for (String name : new String[]{"studentId", "homeworkId"}) {
                    if (r.value(name) != null) {
                        values.add(r.value(name));
                    }
                }
                if (values.contains(Json.string(sub, "_student")) && values.contains(Json.string(sub, "_homework"))) {
                    found = new Object[]{sub, r.param("comment")};
                    break;
                }
            }
        }
        if (found == null) {
            throw ApiError.noRecords("This submission is no longer available.");
        }
        String text = (String) found[1];
        if ((text == null || text.trim().isEmpty()) && c.req.files.isEmpty()) {
            throw ApiError.missing("Please add a message.");
        }
        Views.addMessage(c.store, c.school, (JsonObject) found[0], session, text, c.req.files);
        return PortalServer.Resp.json(Json.message("Your message has been sent."));
    }
}
