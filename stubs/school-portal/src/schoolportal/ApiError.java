/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An error answer: an HTTP status and the body the app's helpers parse,
 * {"error":{"code":"...","message":"..."}}. Codes are numeric text, since several helpers run
 * Integer.parseInt on them.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** Wrong user name or password at log-in. */
    static final String INVALID_LOGIN = "1001";
    /** The call needs a signed-in user and no x-auth token came with it. */
    static final String LOGIN_REQUIRED = "1002";
    /** The x-auth token is unknown, logged out or from another school. */
    static final String SESSION_EXPIRED = "1003";
    /** The signed-in user's role may not do this. */
    static final String NOT_ALLOWED = "1004";
    /** Change password: the current password is wrong. */
    static final String WRONG_PASSWORD = "1005";
    /** Sign-up: the user name or e-mail address is already registered. */
    static final String ALREADY_REGISTERED = "1006";
    /** Forgot password: no account has that e-mail address. */
    static final String UNKNOWN_EMAIL = "1007";
    /** A required value is missing or cannot be read. */
    static final String MISSING_VALUE = "1008";
    /** Student verification: the code does not match. */
    static final String WRONG_CODE = "1009";
    /** Homework submission refused (already submitted, past due, no online submission). */
    static final String SUBMISSION_REFUSED = "1010";
    /** Events: no events on or after the requested day. */
    static final String NO_MORE_EVENTS = "2002";
    /** Notifications: the device has not been registered for push. */
    static final String DEVICE_NOT_REGISTERED = "3007";
    /** No (more) records: an empty list or page, or an unknown record id (Constants.NO_RECORD_FOUND). */
    static final String NO_RECORD_FOUND = "4001";
    /** Log out without a live session: the app treats it as logged out. */
    static final String ALREADY_LOGGED_OUT = "18002";
    /** Anything unexpected on the portal's side. */
    static final String SERVER_ERROR = "5000";

    final int status;
    final String code;
    final Map<String, String> headers = new LinkedHashMap<>();

    ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    ApiError header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    static ApiError noRecords(String message) {
        return new ApiError(404, NO_RECORD_FOUND, message);
    }

    static ApiError missing(String what) {
        return new ApiError(400, MISSING_VALUE, what);
    }

    static ApiError notAllowed(String message) {
        return new ApiError(403, NOT_ALLOWED, message);
    }
}
