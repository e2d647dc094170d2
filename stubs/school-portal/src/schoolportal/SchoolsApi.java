/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The verification host's school search (https://www.schoolportal.example/m/api/verify.jsp) and the
 * store listing page the version check reads.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class SchoolsApi {

    private SchoolsApi() {
    }

    /**
     * The schools every given filter matches, as SchoolModel objects. The app fills the query this
     * way: countryId carries the school-name search term (or, for a menu update, the school's
     * websiteName), stateId the state's postal code, lang the websiteID on a menu update, cityId
     * the build's branded website id or the selected school's websiteID, brandedWebsiteId the
     * device's push identifier ("uuid::Android::token") or empty, timestamp the school version the
     * app holds. So each filter matches the values that land in it:
     * <ul>
     * <li>countryId: the school's country code, or a part of its names or domain;</li>
     * <li>stateId: the state code or name;</li>
     * <li>cityId: the city, the websiteID, the domain or the branded website id;</li>
     * <li>lang: the school's language or its websiteID;</li>
     * <li>brandedWebsiteId: the branded website id; a device identifier (it holds "::") does not
     * filter.</li>
     * </ul>
     * No match answers 404 with code 4001. A timestamp equal to the version of every school found
     * answers 304 Not Modified (the app keeps its menu).
     */
    static PortalServer.Resp verify(Ctx c) {
        Req r = c.req;
        String branded = r.value("brandedWebsiteId");
        String country = r.value("countryId");
        String state = r.value("stateId");
        String lang = r.value("lang");
        String city = r.value("cityId");
        String timestamp = r.value("timestamp");
        List<Store.School> found = new ArrayList<>();
        for (Store.School school : c.store.schools) {
            JsonObject p = school.profile;
            JsonObject address = Json.object(p, "schoolAddress");
            if (branded != null && !branded.contains("::") && !branded.equalsIgnoreCase(Json.string(school.data, "brandedWebsiteId"))) {
                continue;
            }
            if (country != null && !country.equalsIgnoreCase(Json.string(school.data, "country"))
                    && !containsIgnoreCase(country, Json.string(p, "websiteName"), Json.string(p, "displayName"),
                    Json.string(p, "displayNameShort"), Json.string(p, "displayNameMedium"), Json.string(p, "displayNameLong"), school.host)) {
                continue;
            }
            if (state != null && !state.equalsIgnoreCase(Json.string(address, "schoolState"))
                    && !state.equalsIgnoreCase(Json.string(school.data, "stateName"))) {
                continue;
            }
            if (lang != null && !lang.equalsIgnoreCase(Json.string(school.data, "language")) && !lang.equalsIgnoreCase(school.id)) {
                continue;
            }
            if (city != null && !city.equalsIgnoreCase(Json.string(address, "schoolCity")) && !city.equalsIgnoreCase(school.id)
                    && !city.equalsIgnoreCase(school.host) && !city.equalsIgnoreCase(Json.string(school.data, "brandedWebsiteId"))) {
                continue;
            }
            found.add(school);
        }
        if (found.isEmpty()) {
            throw ApiError.noRecords("No schools match your search. Check the school name and the state.");
        }
        if (timestamp != null) {
            boolean current = true;
            for (Store.School school : found) {
                current &= timestamp.equals(String.valueOf(school.version()));
            }
            if (current) {
                return PortalServer.Resp.notModified();
            }
        }
        JsonArray out = new JsonArray();
        for (Store.School school : found) {
            out.add(Json.publicCopy(school.profile));
        }
        return PortalServer.Resp.json(out);
    }

    private static boolean containsIgnoreCase(String term, String... texts) {
        String t = term.toLowerCase(Locale.US);
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.US).contains(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The store listing of an app: a page holding "Current Version" and the version the data file
     * gives for the package in the id parameter.
     */
    static PortalServer.Resp storePage(Ctx c) {
        if (!c.req.path.equals("/store/apps/details")) {
            return PortalServer.Resp.html(404, "<html><body><h1>Not Found</h1></body></html>");
        }
        String id = c.req.value("id");
        JsonObject packages = Json.object(Json.object(c.store.root, "store"), "packages");
        String version = id == null ? null : Json.string(packages, id);
        if (version == null) {
            return PortalServer.Resp.html(404, "<html><body><h1>We're sorry, the requested URL was not found on this server.</h1></body></html>");
        }
        // This stub always shows today's date under "Updated" and a fixed "5.0 and up" under
        // "Requires Android". A real store listing instead shows the date of the app's latest
        // release and the minimum Android version the app declares.
        String html = "<!DOCTYPE html><html lang=\"" + (c.req.value("hl") == null ? "en" : c.req.value("hl")) + "\"><head><meta charset=\"utf-8\">"
                + "<title>" + id + " - Apps on the store</title></head><body>"
                + "<h1>" + id + "</h1>"
                + "<div class=\"additional-information\">"
                + "<div><div>Updated</div><span>" + Dates.today().format(Dates.LONG_DAY) + "</span></div>"
                + "<div><div>Current Version</div><span>" + version + "</span></div>"
                + "<div><div>Requires Android</div><span>5.0 and up</span></div>"
                + "</div></body></html>";
        return PortalServer.Resp.html(200, html);
    }
}
