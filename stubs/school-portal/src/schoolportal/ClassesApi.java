/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Classes: the class lists, the user's own classes, following and leaving a class, the teacher's
 * classes and students.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class ClassesApi {

    private ClassesApi() {
    }

    /**
     * classes/list.jsp. With schoolId and employeeId, the app asks for the classes of a department
     * (schoolId its REC_ID, employeeId "d") or of a staff member (employeeId "u"). Without both,
     * the signed-in user's classes (a teacher's taught classes, everyone's followed ones).
     */
    static PortalServer.Resp classes(Ctx c) {
        Store.School s = c.school;
        String scope = ContentApi.bare(c.req.value("schoolId"));
        String kind = c.req.value("employeeId");
        List<JsonObject> list = new ArrayList<>();
        Store.Session session;
        if (scope == null && kind == null) {
            session = c.user();
            list.addAll(Views.classesOf(s, session));
        } else {
            session = c.optionalUser();
            for (JsonObject cl : s.list("classes")) {
                boolean match;
                if (scope == null) {
                    match = true;
                } else if ("u".equalsIgnoreCase(kind)) {
                    match = Json.contains(cl, "_teachers", scope);
                } else {
                    match = Json.contains(cl, "_departments", scope);
                }
                if (match) {
                    list.add(cl);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject cl : list) {
            out.add(Views.classJson(s, cl, session));
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * classes/my.jsp: the classes the signed-in user follows (and, for a teacher, teaches).
     */
    static PortalServer.Resp myClasses(Ctx c) {
        Store.Session session = c.user();
        JsonArray out = new JsonArray();
        for (JsonObject cl : Views.classesOf(c.school, session)) {
            out.add(Views.classJson(c.school, cl, session));
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * classes/manage.jsp: sectionId names a class to follow, type a class to leave.
     */
    static PortalServer.Resp manage(Ctx c) {
        Store.Session session = c.user();
        String follow = c.req.value("sectionId");
        String leave = c.req.value("type");
        if (follow == null && leave == null) {
            throw ApiError.missing("No class was named.");
        }
        String message = "";
        if (follow != null) {
            for (String id : follow.split(",")) {
                JsonObject cl = c.school.schoolClass(id.trim());
                if (cl == null) {
                    throw ApiError.noRecords("This class is no longer available.");
                }
                Json.addString(cl, "_members", session.userId());
                message = "You now follow " + Json.string(cl, "className") + ".";
            }
        }
        if (leave != null) {
            for (String id : leave.split(",")) {
                JsonObject cl = c.school.schoolClass(id.trim());
                if (cl == null) {
                    throw ApiError.noRecords("This class is no longer available.");
                }
                Json.removeString(cl, "_members", session.userId());
                message = "You no longer follow " + Json.string(cl, "className") + ".";
            }
        }
        return PortalServer.Resp.json(Json.message(message));
    }

    /**
     * /servlet/mobileapi/teacher/classes: the signed-in teacher's classes with their student and
     * assignment counts.
     */
    static PortalServer.Resp teacherClasses(Ctx c) {
        Store.Session session = c.teacher();
        JsonArray out = new JsonArray();
        for (JsonObject cl : c.school.list("classes")) {
            if (Views.teaches(cl, session)) {
                out.add(Views.teacherClassJson(c.school, cl));
            }
        }
        return PortalServer.Resp.json(out);
    }

    private static JsonObject myStudent(JsonObject student, boolean inClass) {
        return Json.obj("name", Views.displayName(student), "email", Json.string(student, "email"),
                "gradyear", Json.string(student, "studentGradYear"), "subscribed", inClass,
                "verified", Json.string(student, "verificationCode", "").isEmpty(), "REC_ID", Json.string(student, "REC_ID"));
    }

    /**
     * /servlet/mobileapi/teacher/studentList: the students of all the signed-in teacher's classes.
     */
    static PortalServer.Resp students(Ctx c) {
        Store.Session session = c.teacher();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject cl : c.school.list("classes")) {
            if (Views.teaches(cl, session)) {
                for (JsonObject st : Views.students(c.school, cl)) {
                    byId.putIfAbsent(Json.string(st, "REC_ID"), st);
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(byId.values());
        list.sort(Comparator.comparing(u -> Json.string(u, "lName", "") + " " + Json.string(u, "fName", "")));
        JsonArray out = new JsonArray();
        for (JsonObject st : list) {
            out.add(myStudent(st, true));
        }
        return PortalServer.Resp.json(out);
    }

    /**
     * /servlet/mobileapi/teacher/StudentListByClass: classId's students, for a teacher of it.
     */
    static PortalServer.Resp studentsOfClass(Ctx c) {
        Store.Session session = c.teacher();
        JsonObject cl = c.school.schoolClass(c.req.value("classId"));
        if (cl == null) {
            throw ApiError.noRecords("This class is no longer available.");
        }
        if (!Views.teaches(cl, session) && !Json.bool(session.user, "isAdminUser")) {
            throw ApiError.notAllowed("You do not teach this class.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject st : Views.students(c.school, cl)) {
            out.add(myStudent(st, true));
        }
        return PortalServer.Resp.json(out);
    }
}
