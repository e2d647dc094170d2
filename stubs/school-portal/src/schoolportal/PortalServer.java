/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The two listeners (HTTPS 443 and HTTP 80 on 127.0.0.1) and the routing of each call by host and
 * path to the parts of the portal.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class PortalServer {

    /** Password of portal.p12 and truststore.p12. */
    static final String STORE_PASSWORD = "changeit";
    static final int HTTPS_PORT = 443;
    static final int HTTP_PORT = 80;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private HttpsServer https;
    private HttpServer http;
    private ExecutorService executor;

    PortalServer(Path home) {
        this.store = new Store(home);
    }

    /**
     * The portal's folder (stubs/school-portal): the schoolportal.home property, else
     * stubs/school-portal under the working directory, else the working directory.
     */
    static Path home() {
        String configured = System.getProperty("schoolportal.home");
        if (configured != null && !configured.isEmpty()) {
            return Paths.get(configured).toAbsolutePath();
        }
        Path cwd = Paths.get("").toAbsolutePath();
        Path nested = cwd.resolve("stubs").resolve("school-portal");
        if (Files.isRegularFile(nested.resolve("data").resolve("portal.json"))) {
            return nested;
        }
        return cwd;
    }

    void start() {
        try {
            AtomicInteger count = new AtomicInteger();
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "school-portal-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
            // Both listeners bind only to the loopback address, so unlike the schools' public
            // servers, this portal takes calls only from the same machine.
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            https = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", exchange -> handle(exchange, true));
            https.setExecutor(executor);
            http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 64);
            http.createContext("/", exchange -> handle(exchange, false));
            http.setExecutor(executor);
            https.start();
            http.start();
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("School portal stand-in could not listen on 127.0.0.1:443 and :80", e);
        }
    }

    void stop() {
        if (https != null) {
            https.stop(0);
            https = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    void reset() {
        synchronized (store) {
            store.load();
        }
    }

    private SSLContext sslContext() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store.home.resolve("portal.p12"))) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /**
     * An answer: status, headers and body.
     */
    @org.robolectric.annotation.internal.DoNotInstrument
    static final class Resp {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];

        static Resp json(JsonElement e) {
            return json(200, e);
        }

        static Resp json(int status, JsonElement e) {
            Resp r = new Resp();
            r.status = status;
            r.body = GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp bytes(byte[] body, String contentType) {
            Resp r = new Resp();
            r.body = body;
            r.contentType = contentType;
            return r;
        }

        static Resp html(int status, String html) {
            Resp r = bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            r.status = status;
            return r;
        }

        static Resp notModified() {
            Resp r = new Resp();
            r.status = 304;
            r.contentType = null;
            return r;
        }
    }

    private void handle(HttpExchange exchange, boolean secure) throws IOException {
        Resp resp;
        Map<String, String> extraHeaders = null;
        try {
            Req req = Req.read(exchange, secure);
            synchronized (store) {
                Ctx ctx = null;
                try {
                    ctx = context(req);
                    resp = route(ctx);
                    extraHeaders = ctx.headers;
                } catch (ApiError e) {
                    resp = error(e);
                    if (ctx != null) {
                        extraHeaders = ctx.headers;
                        extraHeaders.putAll(e.headers);
                    } else {
                        extraHeaders = e.headers;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = error(new ApiError(500, ApiError.SERVER_ERROR, "The portal could not answer: " + e));
        }
        try {
            if (extraHeaders != null) {
                for (Map.Entry<String, String> h : extraHeaders.entrySet()) {
                    exchange.getResponseHeaders().set(h.getKey(), h.getValue());
                }
            }
            if (resp.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", resp.contentType);
            }
            boolean noBody = resp.status == 304 || resp.status == 204 || "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
            exchange.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    static Resp error(ApiError e) {
        JsonObject error = new JsonObject();
        error.addProperty("code", e.code);
        error.addProperty("message", e.getMessage());
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Resp.json(e.status, body);
    }

    /**
     * Every call to a school's host that brings an x-auth token has it checked, so the answer
     * carries X-Auth (success or failed) whatever the endpoint.
     */
    private Ctx context(Req req) {
        Store.School school = store.schoolByHost(req.host);
        Ctx ctx = new Ctx(req, store, school);
        if (school != null) {
            ctx.optionalUser();
        }
        return ctx;
    }

    private Resp route(Ctx c) {
        Req r = c.req;
        if (r.host.equals(store.verificationHost())) {
            if (r.path.equals("/m/api/verify.jsp")) {
                return SchoolsApi.verify(c);
            }
            throw ApiError.noRecords("Not found: " + r.path);
        }
        if (r.host.equals("play.google.com")) {
            return SchoolsApi.storePage(c);
        }
        if (r.host.equals("www.mocky.io")) {
            return MockyApi.answer(c);
        }
        if (c.school == null) {
            throw ApiError.noRecords("No school is served at " + r.host);
        }
        switch (r.path) {
            // push
            case "/m/api/push_notifications/register.jsp":
                return ContentApi.registerPush(c);
            case "/m/api/push_notifications/provision.jsp":
                return ContentApi.provisionPush(c);
            case "/m/api/push_notifications/list.jsp":
                return ContentApi.notifications(c);
            case "/m/api/push_notifications/item.jsp":
                return ContentApi.notification(c);
            // dashboards
            case "/m/api/dashboard.jsp":
                return ContentApi.dashboard(c);
            case "/servlet/mobileapi/user/home":
                return AccountApi.userHome(c);
            // content modules
            case "/m/api/news/list.jsp":
                return ContentApi.newsList(c);
            case "/m/api/news/item.jsp":
                return ContentApi.newsItem(c);
            case "/m/api/bulletin_board/list.jsp":
                return ContentApi.bulletinList(c);
            case "/m/api/bulletin_board/item.jsp":
                return ContentApi.bulletinItem(c);
            case "/m/api/links/list.jsp":
                return ContentApi.links(c);
            case "/m/api/links/categories.jsp":
                return ContentApi.linkCategories(c);
            case "/m/api/links/contact.jsp":
                return ContentApi.contactUs(c);
            case "/m/api/video/list.jsp":
                return ContentApi.videos(c);
            case "/m/api/photo_album/list.jsp":
                return ContentApi.photoAlbum(c);
            case "/m/api/spotlight/list.jsp":
                return ContentApi.spotlight(c);
            case "/m/api/bell_schedules/list.jsp":
                return ContentApi.bellSchedules(c);
            case "/m/api/events/list.jsp":
                return ContentApi.events(c);
            case "/m/api/events/item.jsp":
                return ContentApi.event(c);
            case "/m/api/staff/list.jsp":
                return ContentApi.staff(c);
            case "/m/api/staff/contact.jsp":
                return ContentApi.contactStaff(c);
            case "/m/api/departments/list.jsp":
                return ContentApi.departments(c);
            case "/m/api/pages/list.jsp":
                return ContentApi.pages(c);
            case "/m/api/subscriptions/item.jsp":
                return MockyApi.subscriptionDetails(c);
            // classes and homework
            case "/m/api/classes/list.jsp":
                return ClassesApi.classes(c);
            case "/m/api/classes/my.jsp":
                return ClassesApi.myClasses(c);
            case "/m/api/classes/manage.jsp":
                return ClassesApi.manage(c);
            case "/servlet/mobileapi/teacher/classes":
                return ClassesApi.teacherClasses(c);
            case "/m/api/homework/list.jsp":
                return HomeworkApi.list(c);
            case "/servlet/mobileapi/homework/submission":
                if ("POST".equals(r.method)) {
                    return HomeworkApi.submit(c);
                }
                if ("DELETE".equals(r.method)) {
                    return HomeworkApi.deleteSubmission(c);
                }
                return HomeworkApi.submissions(c);
            case "/servlet/mobileapi/homework/discussion":
                return HomeworkApi.studentMessage(c);
            case "/servlet/mobileapi/teacher/homework":
                if ("POST".equals(r.method)) {
                    return HomeworkApi.saveHomework(c);
                }
                return HomeworkApi.deleteHomework(c);
            case "/servlet/mobileapi/teacher/submissions":
                if (r.param("status") != null) {
                    return HomeworkApi.changeStatus(c);
                }
                return HomeworkApi.review(c);
            case "/servlet/mobileapi/teacher/GetDiscussionLog":
                return HomeworkApi.discussionLog(c);
            case "/servlet/mobileapi/teacher/discussion":
                return HomeworkApi.teacherMessage(c);
            case "/servlet/mobileapi/teacher/studentList":
                return ClassesApi.students(c);
            case "/servlet/mobileapi/teacher/StudentListByClass":
                return ClassesApi.studentsOfClass(c);
            case "/servlet/mobileapi/user/verifyStudent":
                return AccountApi.verifyStudent(c);
            // account
            case "/m/api/users/login.jsp":
                return AccountApi.login(c);
            case "/m/api/users/logout.jsp":
                return AccountApi.logout(c);
            case "/m/api/users/forgot_password.jsp":
                return AccountApi.forgotPassword(c);
            case "/m/api/users/change_password.jsp":
                return AccountApi.changePassword(c);
            case "/m/api/users/signup.jsp":
                return AccountApi.signUp(c);
            case "/m/api/users/update.jsp":
                return AccountApi.update(c);
            default:
                return file(c);
        }
    }

    /**
     * The files the data names (data/files is the site root of every school) and the uploaded ones.
     */
    private Resp file(Ctx c) {
        byte[] bytes = store.file(c.req.path);
        if (bytes == null) {
            throw ApiError.noRecords("Not found: " + c.req.path);
        }
        return Resp.bytes(bytes, Images.contentType(c.req.path));
    }
}
