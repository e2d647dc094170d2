/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Accounts: log-in (Basic credentials, or the session token), log-out, sign-up, forgotten and
 * changed passwords, profile updates, a teacher verifying a student, and the user dashboard.
 * <p>
 * A log-in answers the UserProfile and the session token in the x-auth response header; later
 * calls bring that token in their x-auth request header.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class AccountApi {

    private AccountApi() {
    }

    /**
     * A user record as the app's UserProfile reads it. The data file's "_role" (student, parent,
     * teacher, alumnus, other) gives the is* flags.
     */
    static JsonObject profile(JsonObject u) {
        String role = Json.string(u, "_role", "other").toLowerCase(Locale.US);
        JsonObject out = Json.pick(u, "username", "title", "fName", "mName", "lName", "tel", "email", "studentGradYear",
                "studentID", "childGradYear", "alumnusGradYear", "REC_ID", "imagesInfo", "position", "thumbnail", "image");
        out.addProperty("isStudent", role.equals("student"));
        out.addProperty("isParent", role.equals("parent"));
        out.addProperty("isTeacher", role.equals("teacher"));
        out.addProperty("isAlumnus", role.equals("alumnus"));
        out.addProperty("isOther", role.equals("other"));
        out.addProperty("isAdminUser", Json.bool(u, "isAdminUser"));
        out.addProperty("isStudentIDActive", Json.bool(u, "isStudentIDActive"));
        out.addProperty("isThumbnailRound", Json.bool(u, "isThumbnailRound"));
        out.addProperty("verificationCode", Json.string(u, "verificationCode", ""));
        return out;
    }

    private static JsonObject userByLogin(Store.School s, String login) {
        if (login == null) {
            return null;
        }
        for (JsonObject u : s.list("users")) {
            if (login.trim().equalsIgnoreCase(Json.string(u, "username")) || login.trim().equalsIgnoreCase(Json.string(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    /**
     * users/login.jsp: with "Authorization: Basic base64(user:password)" (user name or e-mail
     * address), a new session; without it, the session of the x-auth token. Either way the
     * answer is the profile, with the token in the x-auth header.
     */
    static PortalServer.Resp login(Ctx c) {
        String authorization = c.req.header("Authorization");
        Store.Session session;
        if (authorization != null && authorization.trim().regionMatches(true, 0, "Basic ", 0, 6)) {
            String decoded;
            try {
                decoded = new String(Base64.getMimeDecoder().decode(authorization.trim().substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new ApiError(401, ApiError.INVALID_LOGIN, "The user name or password is incorrect.");
            }
            int colon = decoded.indexOf(':');
            String login = colon < 0 ? decoded : decoded.substring(0, colon);
            String password = colon < 0 ? "" : decoded.substring(colon + 1);
            JsonObject user = userByLogin(c.school, login);
            if (user == null || !password.equals(Json.string(user, "_password"))) {
                throw new ApiError(401, ApiError.INVALID_LOGIN, "The user name or password is incorrect.");
            }
            session = new Store.Session(c.store.newToken(), c.school, user);
            c.store.sessions.put(session.token, session);
        } else {
            session = c.user();
        }
        c.headers.remove("X-Auth");
        c.headers.put("x-auth", session.token);
        return PortalServer.Resp.json(profile(session.user));
    }

    /**
     * users/logout.jsp: ends the x-auth session. The answer carries no x-auth header (the app's
     * sign of a completed log-out); without a live session it is 401 with code 18002, which the
     * app also takes as logged out.
     */
    static PortalServer.Resp logout(Ctx c) {
        Store.Session session = c.store.session(c.token());
        c.headers.remove("X-Auth");
        if (session == null || session.school != c.school) {
            throw new ApiError(401, ApiError.ALREADY_LOGGED_OUT, "You are already logged out.");
        }
        c.store.sessions.remove(session.token);
        return PortalServer.Resp.json(Json.message("You have been logged out."));
    }

    /**
     * users/forgot_password.jsp: emailAddress (or a user name) of an account of the school.
     */
    static PortalServer.Resp forgotPassword(Ctx c) {
        String email = c.req.value("emailAddress");
        if (email == null) {
            throw ApiError.missing("Please enter your e-mail address.");
        }
        JsonObject user = userByLogin(c.school, email);
        if (user == null) {
            throw new ApiError(404, ApiError.UNKNOWN_EMAIL, "No account uses this e-mail address.");
        }
        c.school.outbox.add(Json.obj("kind", "passwordReset", "to", Json.string(user, "email"), "user", Json.string(user, "REC_ID"), "date", Dates.now()));
        return PortalServer.Resp.json(Json.message("We have sent password reset instructions to " + Json.string(user, "email") + "."));
    }

    /**
     * users/change_password.jsp: oldPassword must be the signed-in user's password.
     */
    static PortalServer.Resp changePassword(Ctx c) {
        Store.Session session = c.user();
        String old = c.req.param("oldPassword");
        String fresh = c.req.param("newPassword");
        if (old == null || !old.equals(Json.string(session.user, "_password"))) {
            throw new ApiError(400, ApiError.WRONG_PASSWORD, "The current password is incorrect.");
        }
        if (fresh == null || fresh.isEmpty()) {
            throw ApiError.missing("Please enter a new password.");
        }
        session.user.addProperty("_password", fresh);
        return PortalServer.Resp.json(Json.message("Your password has been changed."));
    }

    private static boolean yes(String v) {
        return "true".equalsIgnoreCase(v);
    }

    /**
     * users/signup.jsp: creates an account of the school. The app's sign-up form passes, in
     * order, name, e-mail, password, phone, address, city/state, ZIP, terms, school name, grade,
     * advertising, grade category, parent, child's name and school registration into the query
     * names username, password, studentEmail, userFirstName, userLastName, phone, brandedWebsiteId,
     * isTeacher, address, city, isOption1Selected, state, isOption2Selected, zipCode and
     * isOption3Selected; when password holds the e-mail address the values are read in that order,
     * otherwise by the query names. The account logs in with its e-mail address (or user name); a
     * new student account waits for a teacher's verification (verificationCode).
     */
    static PortalServer.Resp signUp(Ctx c) {
        Req r = c.req;
        Store.School s = c.school;
        String email;
        String password;
        String username;
        String first;
        String last;
        String phone;
        String role;
        JsonObject extra = new JsonObject();
        String p = r.value("password");
        String se = r.value("studentEmail");
        if (p != null && p.contains("@") && (se == null || !se.contains("@"))) {
            String name = r.value("username") == null ? "" : r.value("username");
            int space = name.lastIndexOf(' ');
            first = space < 0 ? name : name.substring(0, space).trim();
            last = space < 0 ? "" : name.substring(space + 1).trim();
            email = p;
            password = r.param("studentEmail");
            username = email;
            phone = r.value("userFirstName");
            role = yes(r.value("isOption2Selected")) ? "parent" : "student";
            Json.put(extra, "address", r.value("userLastName"));
            Json.put(extra, "cityState", r.value("phone"));
            Json.put(extra, "zipCode", r.value("brandedWebsiteId"));
            Json.put(extra, "termsAccepted", yes(r.value("isTeacher")));
            Json.put(extra, "schoolName", r.value("address"));
            Json.put(extra, "grade", r.value("city"));
            Json.put(extra, "advertising", yes(r.value("isOption1Selected")));
            Json.put(extra, "gradeCategory", r.value("state"));
            Json.put(extra, "childName", r.value("zipCode"));
            Json.put(extra, "schoolRegistration", yes(r.value("isOption3Selected")));
        } else {
            email = se;
            password = r.param("password");
            username = r.value("username") == null ? email : r.value("username");
            first = r.value("userFirstName");
            last = r.value("userLastName");
            phone = r.value("phone");
            role = yes(r.value("isOption2Selected")) ? "parent" : "student";
            for (String name : new String[]{"address", "city", "state", "zipCode", "brandedWebsiteId", "isTeacher",
                    "isOption1Selected", "isOption2Selected", "isOption3Selected"}) {
                Json.put(extra, name, r.value(name));
            }
        }
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            throw ApiError.missing("Please enter your e-mail address and a password.");
        }
        if (userByLogin(s, email) != null || userByLogin(s, username) != null) {
            throw new ApiError(409, ApiError.ALREADY_REGISTERED, "An account with this e-mail address already exists.");
        }
        String id = c.store.newId();
        JsonObject user = Json.obj("REC_ID", id, "username", username.trim(), "_password", password, "_role", role,
                "fName", first, "lName", last, "email", email.trim(), "tel", phone, "title", "");
        user.addProperty("verificationCode", role.equals("student") ? "V" + id.substring(Math.max(0, id.length() - 4)) : "");
        user.add("_signUp", extra);
        user.add("_children", new JsonArray());
        s.array("users").add(user);
        return PortalServer.Resp.json(Json.obj("success", true, "message", "Your account has been created. You can log in with " + email.trim() + ".",
                "REC_ID", id));
    }

    /**
     * users/update.jsp: the signed-in user's profile, by the query names (firstName, lastName,
     * mailAddress, mobileTextNumber, studentAddress, city, zipCode, state, country, gender,
     * language, the isOption flags); absent values stay as they are.
     */
    static PortalServer.Resp update(Ctx c) {
        Store.Session session = c.user();
        Req r = c.req;
        JsonObject u = session.user;
        String mail = r.value("mailAddress");
        if (mail != null) {
            JsonObject other = userByLogin(c.school, mail);
            if (other != null && other != u) {
                throw new ApiError(409, ApiError.ALREADY_REGISTERED, "Another account uses this e-mail address.");
            }
            u.addProperty("email", mail);
        }
        if (r.value("firstName") != null) {
            u.addProperty("fName", r.value("firstName"));
        }
        if (r.value("lastName") != null) {
            u.addProperty("lName", r.value("lastName"));
        }
        if (r.value("mobileTextNumber") != null) {
            u.addProperty("tel", r.value("mobileTextNumber"));
        }
        JsonObject details = Json.object(u, "_details");
        if (details == null) {
            details = new JsonObject();
            u.add("_details", details);
        }
        for (String name : new String[]{"tabTokenNumber", "studentAddress", "city", "zipCode", "state", "country", "gender",
                "language", "isOption1Selected", "isOption2Selected", "isOption3Selected", "isOption4Selected"}) {
            if (r.value(name) != null) {
                details.addProperty(name, r.value(name));
            }
        }
        return PortalServer.Resp.json(Json.message("Your profile has been updated."));
    }

    /**
     * /servlet/mobileapi/user/verifyStudent: a teacher verifies a student of one of their classes.
     * The app sends the student's REC_ID (or user name) in userName and the student's
     * verification code in password.
     */
    static PortalServer.Resp verifyStudent(Ctx c) {
        Store.Session session = c.teacher();
        Store.School s = c.school;
        String who = c.req.value("userName");
        JsonObject student = s.user(who);
        if (student == null) {
            student = userByLogin(s, who);
        }
        if (student == null || !"student".equals(s.role(student))) {
            throw ApiError.noRecords("The student could not be found.");
        }
        boolean mine = Json.bool(session.user, "isAdminUser");
        for (JsonObject cl : s.list("classes")) {
            mine |= Views.teaches(cl, session) && Views.member(cl, Json.string(student, "REC_ID"));
        }
        if (!mine) {
            throw ApiError.notAllowed("This student is not in your classes.");
        }
        String code = Json.string(student, "verificationCode", "");
        if (code.isEmpty()) {
            return PortalServer.Resp.json(Json.message(Views.displayName(student) + " is already verified."));
        }
        String given = c.req.value("password");
        if (given == null || !given.trim().equalsIgnoreCase(code)) {
            throw new ApiError(400, ApiError.WRONG_CODE, "The verification code does not match.");
        }
        student.addProperty("verificationCode", "");
        student.addProperty("_verifiedBy", session.userId());
        return PortalServer.Resp.json(Json.message(Views.displayName(student) + " has been verified."));
    }

    // ---- user dashboard ----

    private static JsonObject usersClass(Store.School s, JsonObject cl, Store.Session session) {
        JsonObject out = Views.classJson(s, cl, session);
        out.remove("items");
        out.remove("hasHTMLContent");
        int fresh = 0;
        for (JsonObject hw : Views.homeworkOf(s, Json.string(cl, "REC_ID"))) {
            if (Views.current(hw) && ("student".equals(session.role())
                    ? Views.submissionFor(s, Json.string(hw, "REC_ID"), session.userId()) == null : true)) {
                fresh++;
            }
        }
        out.addProperty("numNewAssignments", fresh);
        return out;
    }

    private static JsonObject studentEntry(Store.School s, JsonObject hw, JsonObject sub, String viewerId) {
        JsonObject cl = s.schoolClass(Json.string(hw, "_class"));
        JsonObject out = Json.obj("classREC_ID", Json.string(hw, "_class"), "courseName", cl == null ? "" : Json.string(cl, "courseName"),
                "className", cl == null ? "" : Json.string(cl, "className"), "discussionCount", String.valueOf(Views.discussionCount(sub)),
                "vREC_ID", sub == null ? "" : Json.string(sub, "vREC_ID"));
        out.add("homeworkAssignment", Views.assignment(hw, false));
        out.add("discussions", sub == null ? new JsonArray() : Views.discussions(s, sub, viewerId));
        return out;
    }

    private static JsonObject messageEntry(Store.School s, JsonObject sub) {
        JsonObject last = Views.lastMessage(sub);
        JsonObject hw = s.homework(Json.string(sub, "_homework"));
        JsonObject cl = hw == null ? null : s.schoolClass(Json.string(hw, "_class"));
        String teacherImage = null;
        if (cl != null) {
            for (String t : Json.strings(cl, "_teachers")) {
                JsonObject st = Views.classStaff(s, t);
                if (st != null && teacherImage == null) {
                    teacherImage = Json.string(st, "image");
                }
            }
        }
        JsonObject student = s.user(Json.string(sub, "_student"));
        return Json.obj("vREC_ID", Json.string(sub, "vREC_ID"),
                "staff", Json.obj("image", teacherImage),
                "user", Json.obj("fName", Json.string(student, "fName"), "mName", Json.string(student, "mName"), "lName", Json.string(student, "lName")),
                "messages", Json.obj("dlText", Json.string(last, "message", ""), "creationDate", Json.string(last, "_at")));
    }

    private static JsonArray messages(Store.School s, List<JsonObject> subs) {
        List<JsonObject> talked = new ArrayList<>();
        for (JsonObject sub : subs) {
            if (Views.lastMessage(sub) != null) {
                talked.add(sub);
            }
        }
        talked.sort(Comparator.comparing((JsonObject sub) -> Json.string(Views.lastMessage(sub), "_at", "")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject sub : talked) {
            out.add(messageEntry(s, sub));
        }
        return out;
    }

    /**
     * /servlet/mobileapi/user/home: the signed-in user's dashboard. A student gets CLASSES,
     * HOMEWORK_ASSIGNMENTS (reviewed, waiting for review, due and not submitted), HOME_USER_TEACHERS
     * and HOMEWORK_MESSAGES; a teacher gets unVerfiedStudents, CLASSES, teacherHomeworkAssignments
     * (the homework still due), homeworkSubmissions and HOMEWORK_MESSAGES of their classes; a
     * parent the same lists for the classes they follow and their children's submissions.
     */
    static PortalServer.Resp userHome(Ctx c) {
        Store.Session session = c.user();
        Store.School s = c.school;
        JsonObject u = session.user;
        boolean student = "student".equals(session.role());
        String code = Json.string(u, "verificationCode", "");
        JsonObject info = Json.obj("fName", Json.string(u, "fName"), "lName", Json.string(u, "lName"), "email", Json.string(u, "email"),
                "message", code.isEmpty() ? "" : "Give your verification code to your teacher to verify your account.",
                "verificationCode", code, "isStudent", student);
        JsonObject out = Json.obj("userInfo", info);
        List<JsonObject> classes = Views.classesOf(s, session);
        JsonArray classList = new JsonArray();
        for (JsonObject cl : classes) {
            classList.add(usersClass(s, cl, session));
        }
        out.add("CLASSES", classList);
        List<JsonObject> visible = Views.visibleSubmissions(s, session);
        visible.sort(Views.newestSubmissionFirst());
        if (student) {
            JsonArray completed = new JsonArray();
            JsonArray pending = new JsonArray();
            JsonArray notSubmitted = new JsonArray();
            Map<String, JsonObject> teachers = new LinkedHashMap<>();
            for (JsonObject cl : classes) {
                List<JsonObject> homework = Views.homeworkOf(s, Json.string(cl, "REC_ID"));
                homework.sort(Comparator.comparing(hw -> Json.string(hw, "due", "")));
                for (JsonObject hw : homework) {
                    JsonObject sub = Views.submissionFor(s, Json.string(hw, "REC_ID"), session.userId());
                    if (sub != null) {
                        (Views.status(sub) == 2 ? completed : pending).add(studentEntry(s, hw, sub, session.userId()));
                    } else if (Views.current(hw)) {
                        notSubmitted.add(studentEntry(s, hw, null, session.userId()));
                    }
                }
                for (String t : Json.strings(cl, "_teachers")) {
                    JsonObject st = Views.classStaff(s, t);
                    if (st != null && !teachers.containsKey(t)) {
                        JsonObject staff = s.staff(t);
                        int recId;
                        try {
                            recId = Integer.parseInt(Json.string(st, "REC_ID"));
                        } catch (NumberFormatException e) {
                            recId = 0;
                        }
                        teachers.put(t, Json.obj("name", Json.string(st, "name"), "image", Json.string(st, "image"), "thumbnail", Json.string(st, "thumbnail"),
                                "link", staff == null ? null : Json.string(staff, "link"), "REC_ID", recId));
                    }
                }
            }
            out.add("HOMEWORK_ASSIGNMENTS", Json.obj("REVIEW_COMPLETED", completed, "REVIEW_PENDING", pending, "NOT_SUBMITTED", notSubmitted));
            out.add("HOME_USER_TEACHERS", Json.array(teachers.values()));
            out.add("HOMEWORK_MESSAGES", messages(s, visible));
            out.add("unVerfiedStudents", new JsonArray());
            out.add("teacherHomeworkAssignments", new JsonArray());
            out.add("homeworkSubmissions", new JsonArray());
        } else {
            JsonArray unverified = new JsonArray();
            JsonArray active = new JsonArray();
            List<JsonObject> due = new ArrayList<>();
            List<String> listed = new ArrayList<>();
            for (JsonObject cl : classes) {
                if (Views.teaches(cl, session)) {
                    for (JsonObject st : Views.students(s, cl)) {
                        String id = Json.string(st, "REC_ID");
                        if (!Json.string(st, "verificationCode", "").isEmpty() && !listed.contains(id)) {
                            listed.add(id);
                            unverified.add(Json.obj("fName", Json.string(st, "fName"), "lName", Json.string(st, "lName"), "email", Json.string(st, "email"), "REC_ID", id));
                        }
                    }
                }
                for (JsonObject hw : Views.homeworkOf(s, Json.string(cl, "REC_ID"))) {
                    if (Views.current(hw)) {
                        due.add(hw);
                    }
                }
            }
            due.sort(Comparator.comparing(hw -> Json.string(hw, "due", "")));
            for (JsonObject hw : due) {
                JsonObject cl = s.schoolClass(Json.string(hw, "_class"));
                JsonObject entry = Json.obj("courseName", Json.string(cl, "courseName"), "classREC_ID", Json.string(hw, "_class"));
                entry.add("homeworkAssignment", Views.assignment(hw, true));
                active.add(entry);
            }
            JsonArray submissions = new JsonArray();
            for (JsonObject sub : visible) {
                JsonObject hw = s.homework(Json.string(sub, "_homework"));
                JsonObject st = s.user(Json.string(sub, "_student"));
                submissions.add(Json.obj("vREC_ID", Json.string(sub, "vREC_ID"), "classREC_ID", hw == null ? "" : Json.string(hw, "_class"),
                        "submissionDate", Json.string(sub, "submissionDate"), "submissionText", Json.string(sub, "submissionText", ""),
                        "submissionStatus", String.valueOf(Views.status(sub)), "assignmentREC_ID", Json.string(sub, "_homework"),
                        "user", Json.obj("fName", Json.string(st, "fName"), "lName", Json.string(st, "lName"), "REC_ID", Json.string(sub, "_student"))));
            }
            out.add("unVerfiedStudents", unverified);
            out.add("teacherHomeworkAssignments", active);
            out.add("homeworkSubmissions", submissions);
            out.add("HOMEWORK_MESSAGES", messages(s, visible));
            out.add("HOMEWORK_ASSIGNMENTS", Json.obj("REVIEW_COMPLETED", new JsonArray(), "REVIEW_PENDING", new JsonArray(), "NOT_SUBMITTED", new JsonArray()));
            out.add("HOME_USER_TEACHERS", new JsonArray());
        }
        return PortalServer.Resp.json(out);
    }
}
