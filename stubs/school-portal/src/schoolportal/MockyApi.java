/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The calls the app makes to fixed http://www.mocky.io/v2/... addresses (favourite staff,
 * subscriptions, a post, a spotlight page) and the subscription details call. They name no school
 * and no record, so the portal answers them for the user the x-auth token names (the spotlight,
 * without a token, for the first school of the data file), with that user's favourite staff, their
 * subscriptions, and the subscription or post most recently updated among theirs.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class MockyApi {

    static final String FAVOURITE_STAFF = "/v2/5bdfd84a32000083006492af";
    static final String SUBSCRIPTIONS = "/v2/5b4daebb3100006e0b5ebd16";
    static final String POST_DETAILS = "/v2/5b55b265320000231b827f0f";
    static final String SPOTLIGHT = "/v2/5b8f66dc32000041317b3c68";

    private MockyApi() {
    }

    private static Store.Session session(Ctx c, boolean required) {
        String token = c.token();
        Store.Session session = c.store.session(token);
        if (session == null && token != null) {
            throw new ApiError(401, ApiError.SESSION_EXPIRED, "Your session has expired. Please log in again.").header("X-Auth", "failed");
        }
        if (session == null && required) {
            throw new ApiError(401, ApiError.LOGIN_REQUIRED, "Please log in to continue.");
        }
        if (session != null) {
            c.headers.put("X-Auth", "success;" + session.school.version());
        }
        return session;
    }

    /**
     * A real mocky.io address sends back the same stored response to every caller and ignores the
     * x-auth header; in this stub, three of these paths need a session and fail with 401 without
     * one, any unknown token fails with 401 and an "X-Auth: failed" header, and every answer is
     * built from the signed-in user's own records.
     */
    static PortalServer.Resp answer(Ctx c) {
        switch (c.req.path) {
            case FAVOURITE_STAFF: {
                Store.Session session = session(c, true);
                JsonArray items = new JsonArray();
                for (String id : Json.strings(session.user, "_favouriteStaff")) {
                    JsonObject st = session.school.staff(id);
                    if (st != null) {
                        items.add(Json.pick(st, ContentApi.STAFF_ITEM));
                    }
                }
                JsonArray out = new JsonArray();
                if (items.size() > 0) {
                    out.add(Json.obj("title", "My Teachers", "items", items));
                }
                return PortalServer.Resp.json(out);
            }
            case SUBSCRIPTIONS: {
                Store.Session session = session(c, true);
                JsonArray out = new JsonArray();
                for (JsonObject list : session.school.list("subscriptionLists")) {
                    out.add(Json.obj("REC_ID", Json.string(list, "REC_ID"), "title", Json.string(list, "title"),
                            "isAutoSubscribed", Json.bool(list, "isAutoSubscribed"), "isSubscribed", subscribed(session, list)));
                }
                return PortalServer.Resp.json(out);
            }
            case POST_DETAILS: {
                Store.Session session = session(c, true);
                JsonObject latest = null;
                for (JsonObject list : lists(session)) {
                    for (JsonObject post : Json.objects(list, "posts")) {
                        if (latest == null || newer(post, latest)) {
                            latest = post;
                        }
                    }
                }
                if (latest == null) {
                    throw ApiError.noRecords("There are no posts in your subscriptions yet.");
                }
                return PortalServer.Resp.json(Json.pick(latest, "mlpSubject", "mlpText", "date", "editors"));
            }
            case SPOTLIGHT: {
                Store.Session session = session(c, false);
                Store.School school = session != null ? session.school : c.store.schools.get(0);
                return PortalServer.Resp.json(ContentApi.latestSpotlight(school));
            }
            default:
                throw ApiError.noRecords("Not found: " + c.req.path);
        }
    }

    private static boolean subscribed(Store.Session session, JsonObject list) {
        return Json.bool(list, "isAutoSubscribed") || Json.contains(session.user, "_subscriptions", Json.string(list, "REC_ID"));
    }

    /**
     * The user's subscriptions, most recently posted to first.
     */
    private static List<JsonObject> lists(Store.Session session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject list : session.school.list("subscriptionLists")) {
            if (subscribed(session, list)) {
                out.add(list);
            }
        }
        out.sort(Comparator.comparing(MockyApi::lastPost, Comparator.nullsLast(Comparator.reverseOrder())));
        return out;
    }

    private static LocalDateTime lastPost(JsonObject list) {
        LocalDateTime last = null;
        for (JsonObject post : Json.objects(list, "posts")) {
            LocalDateTime at = Dates.stamp(Json.string(post, "date"));
            if (at != null && (last == null || at.isAfter(last))) {
                last = at;
            }
        }
        return last;
    }

    private static boolean newer(JsonObject a, JsonObject b) {
        LocalDateTime x = Dates.stamp(Json.string(a, "date"));
        LocalDateTime y = Dates.stamp(Json.string(b, "date"));
        return x != null && (y == null || x.isAfter(y));
    }

    /**
     * subscriptions/item.jsp (on the school's host): the signed-in user's most recently updated
     * subscription, its posts newest first.
     */
    static PortalServer.Resp subscriptionDetails(Ctx c) {
        Store.Session session = c.user();
        List<JsonObject> lists = lists(session);
        if (lists.isEmpty()) {
            throw ApiError.noRecords("You have no subscriptions yet.");
        }
        JsonObject list = lists.get(0);
        List<JsonObject> posts = new ArrayList<>(Json.objects(list, "posts"));
        posts.sort((a, b) -> newer(a, b) ? -1 : newer(b, a) ? 1 : 0);
        JsonArray out = new JsonArray();
        for (JsonObject post : posts) {
            out.add(Json.pick(post, "mlpSubject", "date"));
        }
        return PortalServer.Resp.json(Json.obj("title", Json.string(list, "title"), "description", Json.string(list, "description"),
                "isSubscribed", true, "posts", out));
    }
}
