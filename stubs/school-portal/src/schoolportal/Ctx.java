/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to a school's host: the request, the school its host names, the store, the signed-in
 * user its x-auth token names (checked on demand) and the headers the answer carries.
 * <p>
 * Every answer of a school carries X-prop-version (the school's version, which the app compares
 * with what it saved to know when to reload the school's menu); answers to a call with a live
 * token carry X-Auth "success;&lt;version&gt;", and a call with a dead token gets X-Auth "failed",
 * on which the app drops the saved profile of that school.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class Ctx {

    final Req req;
    final Store store;
    final Store.School school;
    final Map<String, String> headers = new LinkedHashMap<>();
    private Store.Session session;
    private boolean checked;

    Ctx(Req req, Store store, Store.School school) {
        this.req = req;
        this.store = store;
        this.school = school;
        if (school != null) {
            headers.put("X-prop-version", String.valueOf(school.version()));
        }
    }

    String token() {
        String token = req.header("x-auth");
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }

    /**
     * The signed-in user, or null for a guest. A token that names no live session of this school
     * makes the answer carry X-Auth: failed, and the call goes on as a guest's.
     */
    Store.Session optionalUser() {
        if (!checked) {
            checked = true;
            String token = token();
            if (token != null) {
                Store.Session s = store.session(token);
                if (s != null && s.school == school) {
                    session = s;
                    headers.put("X-Auth", "success;" + school.version());
                } else {
                    headers.put("X-Auth", "failed");
                }
            }
        }
        return session;
    }

    /**
     * The signed-in user; a call without a token, or with a dead one, is refused with 401.
     */
    Store.Session user() {
        Store.Session s = optionalUser();
        if (s == null) {
            if (token() == null) {
                throw new ApiError(401, ApiError.LOGIN_REQUIRED, "Please log in to continue.");
            }
            throw new ApiError(401, ApiError.SESSION_EXPIRED, "Your session has expired. Please log in again.")
                    .header("X-Auth", "failed");
        }
        return s;
    }

    /**
     * The signed-in teacher (or school administrator).
     */
    Store.Session teacher() {
        Store.Session s = user();
        if (!"teacher".equals(s.role()) && !Json.bool(s.user, "isAdminUser")) {
            throw ApiError.notAllowed("This is only available to teachers.");
        }
        return s;
    }
}
