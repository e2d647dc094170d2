/*
 * Wraps the app's calls to a school website backend behind one shared object. Each public method
 * turns its arguments into an asynchronous Retrofit request and hands the result to the caller's
 * Callback. Most calls go through a cached ApiService whose OkHttp client adds a User-Agent
 * header, plus an x-auth header when a session token is stored for the current domain. Homework
 * submission uses a second cached service with longer timeouts. Login, signup, school verification
 * and push provisioning build a fresh service on every call, and none of those services sends the
 * token. The cached services fix their host from Constants.URL_DOMAIN when first built, so
 * resetApiService must run after that domain changes.
 */
package mobile.en.com.networkmanager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.educationalnetworksmobile.widgets.Widgets;
import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.dashboard.Dashboard;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentWrapper;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.models.links.LinksModel;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.staff.Staff;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.models.subscriptions.Subscription;
import mobile.en.com.models.subscriptions.SubscriptionDetails;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.models.userdashboard.UserDashboardData;
import mobile.en.com.models.userprofile.MyStudents;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.models.videos.VideosModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The single instance is reached through getInstance. Beyond the static context, its only state is
 * the two lazily created services; every request method enqueues its call and returns at once.
 */
public class NetworkManager {

    /**
     * Static and shared by every interceptor below. The interceptors read it when a request is
     * sent, not when the client is built, so each request uses whichever context the latest
     * getInstance call supplied.
     */
    private static Context mContext;
    /**
     * Main service for authenticated calls. getApiService creates it on first use, and
     * resetApiService sets it back to null.
     */
    private ApiService apiService;
    /**
     * Uses the same ApiService interface as apiService, but its client has five-minute timeouts.
     * Only submithomework goes through it.
     */
    private ApiService uploadApiService;

    private static final String TAG = NetworkManager.class.getSimpleName();
    /**
     * Created by the first getInstance call and kept afterwards; the constructor does no work.
     */
    private static NetworkManager ourInstance;

    public static NetworkManager getInstance(Context context) {
        // Runs on every call, before the null check, so the stored context is replaced even when
        // the instance already exists.
        NetworkManager.mContext = context;

        if (ourInstance == null) {
            ourInstance = new NetworkManager();
        }
        return ourInstance;
    }

    /**
     * Each call builds a new context with no key managers and returns its factory. If the protocol
     * name is unknown or initialisation fails, it returns null, so callers must handle a null
     * result.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        // Uses the platform's default trust managers
        final SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Builds the Retrofit instance behind apiService. The base URL is HTTPS on
     * Constants.URL_DOMAIN with a trailing /m/ prefix, which relative ApiService paths resolve
     * against. The domain is read once here, not per request.
     */
    private Retrofit getRetroFit() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Logging is NONE here, and the session token header stays masked if the level is ever
        // raised.
        interceptor.redactHeader("x-auth");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp applies connect, read and write limits to separate phases of a call, so each
        // 60-second limit is checked on its own rather than as one total budget.
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        // OkHttp runs application interceptors in list order, and this one is added before the
        // logger. The logger therefore sees the request with these headers attached, which is what
        // makes the x-auth redaction above relevant.
        clientBuilder.interceptors().add(new okhttp3.Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Starts empty so that a missing profile or a failed lookup both lead to the
                // unauthenticated branch below.
                String token = "";
                // The profile map is keyed by domain. A missing entry leaves the token empty, and
                // any exception while reading it also falls back to empty, so a failed lookup
                // sends the request without x-auth instead of aborting it.
                if (Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN) != null) {
                    try {
                        token = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken();
                    } catch (Exception e) {
                        token = "";
                    }
                }

                // With no token, only User-Agent is added; otherwise x-auth is added too, read
                // again from the profile map rather than from the token variable. User-Agent is
                // USER_AGENT, an underscore and VERSION. Then comes either "/" plus
                // BRANDED_WEBSITE_ID, or the brandedWebsiteID string resource with no slash when
                // that ID is empty. For example, values "App", "3.0" and "17" give "App_3.0/17".
                Request request = TextUtils.isEmpty(token) ?
                        chain.request().newBuilder().
                                addHeader("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? mContext.getString(R.string.brandedWebsiteID) : "/" + Constants.BRANDED_WEBSITE_ID)).
                                build() :
                        chain.request().newBuilder().
                                addHeader("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? mContext.getString(R.string.brandedWebsiteID) : "/" + Constants.BRANDED_WEBSITE_ID)).
                                addHeader("x-auth", Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken()).
                                build();

                // Rebuilds the same User-Agent text and writes it to the debug log on every
                // request through this client.
                Log.d("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? mContext.getString(R.string.brandedWebsiteID) : "/" + Constants.BRANDED_WEBSITE_ID));
                return chain.proceed(request);
            }
        });

        // Added last so it observes the request after the header interceptor has decorated it.
        clientBuilder.interceptors().add(interceptor);
        // Building the client here means each getRetroFit call creates a new connection pool.
        // getApiService keeps the result, so this normally happens once until resetApiService.
        return new Retrofit.Builder()
                .baseUrl("https://" + Constants.URL_DOMAIN + "/m/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build();
    }

    /**
     * Upload variant of getRetroFit. It has the same base URL and header logic, but five-minute
     * limits, so large multipart bodies on slow links are not cut off after 60 seconds.
     */
    private Retrofit getRetroFitUpload() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Five minutes per phase, compared with 60 seconds in the other clients.
        clientBuilder.readTimeout(5, TimeUnit.MINUTES);
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(5, TimeUnit.MINUTES);

        // Token lookup and header rules match the interceptor in getRetroFit line for line, so
        // editing one without the other makes uploads and ordinary calls send different headers.
        clientBuilder.interceptors().add(new okhttp3.Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String token = "";
                if (Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN) != null) {
                    try {
                        token = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken();
                    } catch (Exception e) {
                        token = "";
                    }
                }

                Request request = TextUtils.isEmpty(token) ?
                        chain.request().newBuilder().
                                addHeader("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? mContext.getString(R.string.brandedWebsiteID) : "/" + Constants.BRANDED_WEBSITE_ID)).
                                build() :
                        chain.request().newBuilder().
                                addHeader("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? mContext.getString(R.string.brandedWebsiteID) : "/" + Constants.BRANDED_WEBSITE_ID)).
                                addHeader("x-auth", Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken()).
                                build();

                Log.d("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? mContext.getString(R.string.brandedWebsiteID) : "/" + Constants.BRANDED_WEBSITE_ID));
                return chain.proceed(request);
            }
        });

        clientBuilder.interceptors().add(interceptor);
        // getUploadApiService caches this result, so the upload host also stays fixed until
        // resetApiService runs.
        return new Retrofit.Builder()
                .baseUrl("https://" + Constants.URL_DOMAIN + "/m/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build();
    }

    /**
     * Goes through the cached authenticated service, so x-auth is attached whenever a token is
     * stored for the current domain. host, os, version and brandedWebsiteID are forwarded
     * unchanged.
     */
    public void registerFirebasePushToken(Callback<ResponseBody> callback, String host, String os, String version, String brandedWebsiteID) {
        Log.d(TAG, "registerFirebasePushToken");
        getApiService().registerFirebasePushToken(host, os, version, brandedWebsiteID).enqueue(callback);
    }

    /**
     * Takes the same parameters and uses the same service as registerFirebasePushToken, but calls
     * a different ApiService endpoint.
     */
    public void pushProvisionServices(Callback<ResponseBody> callback, String host, String os, String version, String brandedWebsiteID) {
        Log.d(TAG, "pushProvisionServices");
        getApiService().pushProvisionServices(host, os, version, brandedWebsiteID).enqueue(callback);
    }

    public void pushProvisionServicesForBrandedDistrict(Callback<ResponseBody> callback, String host, String os, String version, String brandedWebsiteID, String domainName, String urlDomain) {
        Log.d(TAG, "pushProvisionServices");
        // Builds a one-off service whose base URL is the given host instead of
        // Constants.URL_DOMAIN. The request therefore carries only User-Agent, never x-auth, and
        // the cached services are left untouched.
        getApiServiceForPushProvisioning(host).pushProvisionServicesForbrandedDistrict(os, version, brandedWebsiteID, domainName, urlDomain).enqueue(callback);
    }

    public void getNews(Callback<ArrayList<NewsModel>> callback, HashMap<String, String> map, int schoolId, int employeeId) {
        Log.d(TAG, "getNews");
        // Each endpoint's first argument is StringUtils.encryptToMD5 of a lowercased
        // "method:domain:path" string. For a domain D, this hashes "get:" + D +
        // ":/m/api/news/list.jsp" after lower-casing. The key follows the current
        // Constants.URL_DOMAIN on every call, while the cached service's host was fixed when it
        // was built.
        getApiService().getNewsList(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/news/list.jsp").toLowerCase()), map, schoolId, employeeId).enqueue(callback);
    }

    public void getNewsDetails(Callback<NewsDetails> callback, int newsId, HashMap<String, String> map) {
        Log.d(TAG, "getNewsDetails");
        // Uses the same key scheme as getNews, with the item path instead of the list path. newsId
        // and the extra map go to ApiService unchanged.
        getApiService().getNewsDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/news/item.jsp").toLowerCase()), newsId, map).enqueue(callback);
    }

    public void getBulletinBoard(Callback<ArrayList<BulletinBoard>> callback, int eachPage, int page) {
        Log.d(TAG, "getBulletinBoard");
        // Performs no range checks; eachPage and page go straight to ApiService, so zero or
        // negative values reach the request as given.
        getApiService().getBulletinBoardList(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/bulletin_board/list.jsp").toLowerCase()), eachPage, page).enqueue(callback);
    }

    public void getBulletinBoardDetails(Callback<BulletinBoardDetails> callback, int bulletinboardId) {
        Log.d(TAG, "getBulletinBoardDetails");
        getApiService().getBulletinBoardDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/bulletin_board/item.jsp").toLowerCase()), bulletinboardId).enqueue(callback);
    }

    public void getLinks(Callback<ArrayList<LinksModel>> callback, String categoryName, String searchKey, int schoolId, int employeeId) {
        Log.d(TAG, "getLinks");
        // Hashes the same links list path as getLinksNew; the two differ only in the ApiService
        // method and in sending a search key.
        getApiService().getLinks(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/list.jsp").toLowerCase()), categoryName, searchKey, schoolId, employeeId).enqueue(callback);
    }

    public void getLinksNew(Callback<ArrayList<LinksModel>> callback, String categoryName, int schoolId, int employeeId) {
        Log.d(TAG, "getLinks");
        getApiService().getLinksNew(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/list.jsp").toLowerCase()), categoryName, schoolId, employeeId).enqueue(callback);
    }

    public void getCategories(Callback<ArrayList<String>> callback, String categoryInType) {
        Log.d(TAG, "getCategories");
        // categoryInType is forwarded as given; the key comes from the links categories path.
        getApiService().getCategories(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/categories.jsp").toLowerCase()), categoryInType).enqueue(callback);
    }

    public void getVideos(Callback<ArrayList<VideosModel>> callback, String schoolId, String categoryId) {
        Log.d(TAG, "getVideos");
        // schoolId and categoryId are passed as strings, unlike the int ids used by getNews and
        // getLinks.
        getApiService().getVideos(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/video/list.jsp").toLowerCase()), schoolId, categoryId).enqueue(callback);
    }

    public void getSchoolData(Callback<ArrayList<SchoolModel>> callback, String brandedWebsiteId, String countryId, String stateId, String lang, String cityId) {
        Log.d(TAG, "getSchoolData");
        // Uses a fixed verification host in both the hashed key and the service's base URL. This
        // call therefore does not depend on which school domain is set, and it sends no session
        // token.
        getApiServiceForSchoolVerification().getSchoolData(StringUtils.encryptToMD5(("get:www.schoolportal.example:/m/api/verify.jsp").toLowerCase()), brandedWebsiteId, countryId, stateId, lang, cityId).enqueue(callback);
    }

    public void getMenuUpdate(Callback<ArrayList<SchoolModel>> callback, String brandedWebsiteId, String countryId, String stateId, String lang, String cityId, long timestamp) {
        Log.d(TAG, "getSchoolData");
        // Uses the same fixed host and key as getSchoolData; the extra timestamp is forwarded to
        // ApiService.getMenuUpdate.
        getApiServiceForSchoolVerification().getMenuUpdate(StringUtils.encryptToMD5(("get:www.schoolportal.example:/m/api/verify.jsp").toLowerCase()), brandedWebsiteId, countryId, stateId, lang, cityId, timestamp).enqueue(callback);
    }

    public void getEvents(Callback<ArrayList<EventsModel>> callback, HashMap<String,String> map, int schoolId, int employeeId, int isMonth, int monthNum) {
        Log.d(TAG, "getEvents");
        // Any exception thrown while building the key, creating the service or enqueuing is caught
        // here. In that case the callback is never invoked, so the caller receives neither a
        // response nor a failure.
        try {
            getApiService().getEvents(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/events/list.jsp").toLowerCase()), map, schoolId, employeeId, isMonth, monthNum).enqueue(callback);
        } catch (Exception e) {

        }
    }

    public void getEventDetails(Callback<EventDetails> callback, HashMap<String,String> map,String eventId) {
        Log.d(TAG, "getEventDetails");
        // eventId is a string here, and the map is forwarded alongside it unchanged.
        getApiService().getEventDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/events/item.jsp").toLowerCase()),map,eventId).enqueue(callback);
    }

    public void getStaff(Callback<ArrayList<Staff>> callback, String schoolId) {
        Log.d(TAG, "getStaff");
        // The key comes from the staff list path; schoolId is forwarded unchanged.
        getApiService().getStaff(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/staff/list.jsp").toLowerCase()), schoolId).enqueue(callback);
    }

    public void getFavouriteStaff(Callback<ArrayList<Staff>> callback) {
        Log.d(TAG, "getFavouriteStaff");
        getApiService().getFavouriteStaff(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":http://www.mocky.io/v2/5bdfd84a32000083006492af").toLowerCase())).enqueue(callback);
    }

    public void getPhotoAlbum(Callback<PhotoAlbumModel> callback, String schoolId, String albumId) {
        Log.d(TAG, "getPhotoAlbum");
        // Both schoolId and albumId are strings forwarded unchanged to the photo album list
        // endpoint.
        getApiService().getPhotoAlbum(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/photo_album/list.jsp").toLowerCase()), schoolId, albumId).enqueue(callback);
    }

    public void getBellSchedules(Callback<BellSchedules> callback, String schoolId) {
        Log.d(TAG, "getBellSchedules");
        getApiService().getBellSchedules(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/bell_schedules/list.jsp").toLowerCase()), schoolId).enqueue(callback);
    }

    public void getSpotlight(Callback<Spotlight> callback,HashMap<String,String> map,
                             String schoolId,
                             String buildingId,
                             String employeeId,
                             int isArchive) {
        Log.d(TAG,"getSpotlight");
        // map and the three string ids are forwarded unchanged, along with the isArchive int.
        getApiService().getSpotlight(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/spotlight/list.jsp").toLowerCase()),map,schoolId,buildingId,employeeId,isArchive).enqueue(callback);
    }

    public void getDepartments(Callback<ArrayList<DepartmentWrapper>> callback, String schoolId) {
        Log.d(TAG, "getDepartments");
        // Returns wrappers per department; the pages list below supplies each department's detail.
        getApiService().getDepartments(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/departments/list.jsp").toLowerCase()), schoolId).enqueue(callback);
    }

    public void getDepartmentDetails(Callback<ArrayList<DepartmentDetail>> callback, String schoolId, String departmentId) {
        Log.d(TAG, "getDepartmentDetails");
        // The trailing 1 is a fixed argument to ApiService.getDepartmentDetails that callers
        // cannot change. The key is built from the pages list path, not the departments path.
        getApiService().getDepartmentDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/pages/list.jsp").toLowerCase()), schoolId, departmentId, 1).enqueue(callback);
    }

    public void getClasses(Callback<ArrayList<mobile.en.com.models.classes.Class>> callback, String schoolId, String employeeId) {
        Log.d(TAG, "getClasses");
        // Key from the classes list path; schoolId and employeeId are forwarded as strings.
        getApiService().getClasses(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase()), schoolId, employeeId).enqueue(callback);
    }

    public void getMyClasses(Callback<ArrayList<mobile.en.com.models.classes.Class>> callback) {
        Log.d(TAG, "getMyClasses");
        // Passes no ids. Apart from the key, only the headers added by the interceptor go with the
        // request, including x-auth when a token exists.
        getApiService().getMyClasses(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/my.jsp").toLowerCase())).enqueue(callback);
    }

    public void getMySubscriptions(Callback<ArrayList<Subscription>> callback) {
        Log.d(TAG, "getMyClasses");
        getApiService().getMySubscriptions(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":http://www.mocky.io/v2/5b4daebb3100006e0b5ebd16").toLowerCase())).enqueue(callback);
    }

    public void getSubscriptionDetails(Callback<SubscriptionDetails> callback) {
        Log.d(TAG,"getSubscriptionDetails");
        getApiService().getSubscriptionDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":http://www.mocky.io/v2/5b4daebb3100006e0b5ebd16").toLowerCase())).enqueue(callback);
    }

    public void getPostDetails(Callback<PostDetails> callback) {
        Log.d(TAG, "getPostDetails");
        getApiService().getPostDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":http://www.mocky.io/v2/5b55b265320000231b827f0f").toLowerCase())).enqueue(callback);
    }

    public void getSpotlightsNew(Callback<Spotlight> callback) {
        Log.d(TAG, "getPostDetails");
        getApiService().getSpotlightNew(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":http://www.mocky.io/v2/5b8f66dc32000041317b3c68").toLowerCase())).enqueue(callback);
    }

    public void getHomework(Callback<ArrayList<Homework>> callback, String schoolId, String classId) {
        Log.d(TAG, "getHomework");
        // Current homework for one class. getPreviousHomework hashes the same list path and adds a
        // page number.
        getApiService().getHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/homework/list.jsp").toLowerCase()), schoolId, classId).enqueue(callback);
    }

    public void getPreviousHomework(Callback<ArrayList<Homework>> callback, String schoolId, int page, String classId) {
        Log.d(TAG, "getHomework");
        // page goes to ApiService unchanged after schoolId; classId comes last.
        getApiService().getPreviousHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/homework/list.jsp").toLowerCase()), schoolId, page, classId).enqueue(callback);
    }

    public void getStudent(Callback<ArrayList<MyStudents>> callback, int employeeId) {
        Log.d(TAG, "getHomework");
        getApiService().getstudents(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/studentList").toLowerCase())).enqueue(callback);
    }

    public void getStudentlistbyclass(Callback<ArrayList<MyStudents>> callback, String classId) {
        Log.d(TAG, "getHomework");
        // The key is built from a servlet path rather than an /m/api path; classId is forwarded
        // unchanged.
        getApiService().getStudentlistbyclass(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/StudentListByClass").toLowerCase()), classId).enqueue(callback);
    }

    public void getDashboard(Callback<ArrayList<Dashboard>> callback, String schoolId, boolean refreashing) {
        Log.d(TAG, "getDashboard" + Constants.URL_DOMAIN);
        // The key is built from the dashboard path under whatever domain is current at call time.
        getApiService().getDashboard(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/dashboard.jsp").toLowerCase()), schoolId).enqueue(callback);
    }

    public void getUserDashboard(Callback<UserDashboardData> callback, String schoolId, boolean refreashing) {
        Log.d(TAG, "getDashboard" + Constants.URL_DOMAIN);
        // The key uses a servlet path, and the result arrives as a single UserDashboardData object
        // rather than a list.
        getApiService().getUsersDashboard(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/user/home").toLowerCase()), schoolId).enqueue(callback);
    }

    public void getNotifications(Callback<ArrayList<Notification>> callback, String schoolId, String type) {
        Log.d(TAG,"getNotifications");
        // schoolId and type are forwarded unchanged to the push notifications list endpoint.
        getApiService().getNotifications(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/push_notifications/list.jsp").toLowerCase()),schoolId,type).enqueue(callback);
    }

    public void getNotificationDetails(Callback<Notification> callback, int pushId) {
        Log.d(TAG,"getNotificationDetails");
        // pushId is an int and selects one notification through the item path.
        getApiService().getNotificationDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/push_notifications/item.jsp").toLowerCase()),pushId).enqueue(callback);
    }

    public void getUserProfile(Callback<UserProfile> callback,String credentials) {
        Log.d(TAG, "getUserProfile/Login");
        // Login goes through a new service without the token interceptor, so a token left from an
        // earlier session is not sent. credentials are passed on exactly as received.
        getRetroFitWithoutSessionToken().getUserProfile(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/login.jsp").toLowerCase()),credentials).enqueue(callback);
    }

    public void getUserProfileUsingSessionToken(Callback<UserProfile> callback) {
        Log.d(TAG, "getUserProfile/Login");
        // Uses the same key as login, but through the cached service, so the stored x-auth token
        // stands in for credentials.
        getApiService().getUserProfileUsingSessionToken(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/login.jsp").toLowerCase())).enqueue(callback);
    }

    public void logout(Callback<ResponseBody> callback) {
        Log.d(TAG, "Logout");
        // Uses the cached service, so the current x-auth token is attached. Nothing here clears
        // the stored token or the cached services.
        getApiService().logout(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/logout.jsp").toLowerCase())).enqueue(callback);
    }

    public void forgotPassword(Callback<ResponseBody> callback,String emailAddress) {
        Log.d(TAG, "Forgot Password");
        // emailAddress is forwarded as given, with the forgot-password path in the key.
        getApiService().forgotPassword(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/forgot_password.jsp").toLowerCase()), emailAddress).enqueue(callback);
    }

    public void changePassword(Callback<ResponseBody> callback, String oldPassword, String newPassword) {
        Log.d(TAG, "Change Password");
        // Both passwords are forwarded as given, through the authenticated service.
        getApiService().changePassword(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/change_password.jsp").toLowerCase()),oldPassword,newPassword).enqueue(callback);
    }

    public void signUp(Callback<ResponseBody> callback,String username, String password, String student_email, String userFirstName, String userLastName, String phone, String brandedWebsiteId, boolean isTeacher, String address, String city, boolean isOption1Selected, String state, boolean isOption2Selected, String zipCode, boolean isOption3Selected) {
        Log.d(TAG, "signUp");
        // Like login, signup uses the token-free service. Each boolean is sent as the text "true"
        // or "false"; for example, isTeacher set to true arrives as "true".
        getRetroFitWithoutSessionToken().signUp(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/signup.jsp").toLowerCase()),username, password, student_email,userFirstName, userLastName, phone, brandedWebsiteId, isTeacher ? "true":"false", address, city, isOption1Selected ? "true":"false", state, isOption2Selected ? "true":"false", zipCode, isOption3Selected ? "true":"false").enqueue(callback);
    }

    public void manageClasses(Callback<ResponseBody> callback,String sectionId,String type) {
        Log.d(TAG,"Manage Classes");
        // sectionId and type are forwarded unchanged to the classes manage endpoint.
        getApiService().manageClasses(StringUtils.encryptToMD5(("get:"+Constants.URL_DOMAIN+":/m/api/classes/manage.jsp").toLowerCase()),sectionId,type).enqueue(callback);
    }

    public void updateUserProfile(Callback<ResponseBody> callback,String tabTokenNumber,String firstName, String lastName, String mailAddress, String mobileTextNumber, String studentAddress, String city, String zipCode, boolean isOption1Selected, String state, String country, boolean isOption2Selected, String gender, boolean isOption3Selected, String language, boolean isOption4Selected) {
        Log.d(TAG, "Update User Profile");
        // Booleans become "true" or "false" text as in signUp; every other field is passed through
        // unchanged in the order received.
        getApiService().updateUserProfile(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/update.jsp").toLowerCase()),tabTokenNumber, firstName, lastName, mailAddress, mobileTextNumber, studentAddress, city, zipCode, isOption1Selected ? "true":"false", state, country, isOption2Selected ? "true":"false", gender, isOption3Selected ? "true":"false", language, isOption4Selected ? "true":"false").enqueue(callback);
    }

    public void getAppwidget(Callback<ArrayList<Widgets>> callback, String schoolId, String urlDomain) {
        Log.d(TAG, "getDashboard : " + urlDomain + ":/m/api/dashboard.jsp");
        // The key is hashed from the urlDomain argument, but the request goes through the cached
        // service whose host came from Constants.URL_DOMAIN. The key and the target host therefore
        // match only when the two domains are the same.
        getApiService().getWidgets(StringUtils.encryptToMD5(("get:" + urlDomain + ":/m/api/dashboard.jsp").toLowerCase()), schoolId).enqueue(callback);
    }

    public void postEmailtoStaff(Callback<ResponseBody> callback,String schoolId,String employeeId,String staffId,String staffEmailId,String message) {
        Log.d(TAG, "postEmailtoStaff");
        // The key starts with "post:" rather than "get:". The verb is part of the hashed text, so
        // changing it changes the key.
        getApiService().postEmailtoStaff(StringUtils.encryptToMD5(("post:" + Constants.URL_DOMAIN + ":/m/api/staff/contact.jsp").toLowerCase()),schoolId,employeeId,staffId,staffEmailId,message).enqueue(callback);
    }
    public void getsubmittedHomework(Callback<ArrayList<SubmittedHomeworks>> callback,String classId) {
        getApiService().submittedhomwork(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase())).enqueue(callback);
    }
    public void getsubmittedHomeworkparitcular(Callback<ArrayList<SubmittedHomeworks>> callback,String HomeworkId) {
        getApiService().submittedhomworkparitcular(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase()),HomeworkId).enqueue(callback);
    }

    /**
     * Wraps each text field as a text/plain multipart body and sends them with the files through
     * the upload service. It is the only method that uses the five-minute timeouts, and it sends
     * no hashed key.
     */
    public void submithomework(Callback<ResponseBody> callback,List<MultipartBody.Part> fileList,String comment,String homeworkId,String employeeNumber) {
        MediaType TEXTPLAIN = MediaType.parse("text/plain");
        RequestBody sendComment = RequestBody.create(comment, TEXTPLAIN);
        RequestBody sendHomeworkId = RequestBody.create(homeworkId, TEXTPLAIN);
        RequestBody sendEmployeeNumber= RequestBody.create(employeeNumber, TEXTPLAIN);
        getUploadApiService().submithomework(sendHomeworkId,sendEmployeeNumber,sendComment,fileList).enqueue(callback);
    }

    /**
     * isEdit picks the endpoint. Editing sends homeworkId as an extra part, while adding leaves it
     * out, so homeworkId has no effect when isEdit is false. Both paths use the 60-second service,
     * and the two ApiService methods take their parts in different orders.
     */
    public void addhomework(Callback<ResponseBody> callback,List<MultipartBody.Part> fileList,String schoolId,String homeworkId,String employeeNumber,String homeworkTitle,String assignmentNotes,String dueDate,String sendholderNotes,boolean isEdit,String classId) {
        MediaType TEXTPLAIN = MediaType.parse("text/plain");
        RequestBody sendHomeworkTitle = RequestBody.create(homeworkTitle, TEXTPLAIN);
        RequestBody sendAssignmentNotes = RequestBody.create(assignmentNotes, TEXTPLAIN);
        RequestBody sendDueDate = RequestBody.create(dueDate, TEXTPLAIN);
        RequestBody sendSendHolderNotes = RequestBody.create(sendholderNotes, TEXTPLAIN);
        RequestBody sendClassId = RequestBody.create(classId, TEXTPLAIN);
        if (isEdit) {
            getApiService().teacheredithomework(RequestBody.create(homeworkId, TEXTPLAIN), sendHomeworkTitle, sendAssignmentNotes, sendDueDate, sendSendHolderNotes, fileList, sendClassId).enqueue(callback);
        } else {
            getApiService().teacheraddhomework(sendHomeworkTitle, sendAssignmentNotes, sendDueDate, sendSendHolderNotes, sendClassId, fileList).enqueue(callback);
        }
    }



    /**
     * Builds and caches on first use. The base URL is fixed at that moment, so a later change to
     * Constants.URL_DOMAIN does not move requests to the new host until resetApiService clears the
     * cache.
     */
    private ApiService getApiService() {
        if (apiService == null) {
            apiService = getRetroFit().create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Caches in the same way as getApiService, but for the upload client.
     */
    private ApiService getUploadApiService() {
        if (uploadApiService == null) {
            uploadApiService = getRetroFitUpload().create(ApiService.class);
        }
        return uploadApiService;
    }

    /**
     * Builds a new client and service on every call. Its User-Agent drops the branded ID entirely
     * when empty instead of using the string resource, and it never adds x-auth. Its logger runs
     * at BODY level.
     */
    private ApiService getApiServiceForSchoolVerification() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        clientBuilder.interceptors().add(new okhttp3.Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request().newBuilder().
                        addHeader("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (!TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? "/" + Constants.BRANDED_WEBSITE_ID : "")).
                        build();

                return chain.proceed(request);
            }
        });

        clientBuilder.interceptors().add(interceptor);
        return new Retrofit.Builder()
                .baseUrl("https://www.schoolportal.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build().create(ApiService.class);
    }

    /**
     * Rebuilt on every call with the caller's host as base URL. It uses the same header and
     * logging setup as the verification service.
     */
    private ApiService getApiServiceForPushProvisioning(String urlDomain) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        clientBuilder.interceptors().add(new okhttp3.Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request().newBuilder().
                        addHeader("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (!TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? "/" + Constants.BRANDED_WEBSITE_ID : "")).
                        build();

                return chain.proceed(request);
            }
        });

        clientBuilder.interceptors().add(interceptor);
        return new Retrofit.Builder()
                .baseUrl("https://" + urlDomain)
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build().create(ApiService.class);
    }

    /**
     * Token-free service for login and signup, rebuilt on every call. It uses the same base URL as
     * the cached service and the User-Agent rule of the verification client, with logging at NONE.
     */
    private ApiService getRetroFitWithoutSessionToken() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        clientBuilder.interceptors().add(new okhttp3.Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request().newBuilder().
                        addHeader("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (!TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? "/" + Constants.BRANDED_WEBSITE_ID : "")).
                        build();

                // Writes the User-Agent sent by this client to the debug log on every request.
                Log.d("User-Agent", Constants.USER_AGENT + "_" + Constants.VERSION + (!TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID) ? "/" + Constants.BRANDED_WEBSITE_ID : ""));
                return chain.proceed(request);
            }
        });

        clientBuilder.interceptors().add(interceptor);
        return new Retrofit.Builder()
                .baseUrl("https://" + Constants.URL_DOMAIN + "/m/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build().create(ApiService.class);
    }

    public void contactus(Callback<ResponseBody> callback,String name,String emailAddress,String comments) {
        Log.d(TAG, "contactus");
        // Contact form fields are forwarded unchanged, with a "post:" key built from the links
        // contact path.
        getApiService().contactus(StringUtils.encryptToMD5(("post:" + Constants.URL_DOMAIN + ":/m/api/links/contact.jsp").toLowerCase()),name,emailAddress,comments).enqueue(callback);
    }

    public void deleteHomework(Callback<ResponseBody> callback,String homeworkId) {
        Log.d(TAG, "deleteHomework");
        // The key uses the "delete:" prefix with the homework submission servlet path.
        getApiService().deletehomework(StringUtils.encryptToMD5(("delete:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/homework/submission").toLowerCase()),homeworkId).enqueue(callback);
    }

    public void deleteTeacherHomework(Callback<ResponseBody> callback,String homeworkId) {
        Log.d(TAG, "deleteTeacherHomework");
        // The key uses the "get:" prefix with the teacher homework servlet path; homeworkId is
        // forwarded unchanged.
        getApiService().deletehomeworkfromlist(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/homework").toLowerCase()),homeworkId).enqueue(callback);
    }

    public void homeworkstatuschange(Callback<ResponseBody> callback,String status,String studentNumber,String homeworkId) {
        Log.d(TAG, "homeworkstatuschange");
        // status, studentNumber and homeworkId reach ApiService in that order, with a key from the
        // teacher submissions path.
        getApiService().homeworkstatuschangeapi(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/submissions").toLowerCase()),status,studentNumber,homeworkId).enqueue(callback);
    }

    /**
     * Multipart like submithomework, but sent through the 60-second service with no key. The
     * comment part is passed before the homework id part.
     */
    public void sendmessage(Callback<ResponseBody> callback,List<MultipartBody.Part> fileList,String comment,String homeworkId) {
        MediaType TEXTPLAIN = MediaType.parse("text/plain");
        RequestBody sendHomeworkId = RequestBody.create(homeworkId, TEXTPLAIN);
        RequestBody sendComent = RequestBody.create(comment, TEXTPLAIN);
        getApiService().sendmessage(sendComent,sendHomeworkId,fileList).enqueue(callback);
    }

    /**
     * ApiService receives the parts in student, homework, comment order followed by the files,
     * which differs from this method's parameter order.
     */
    public void sendmessageTeacher(Callback<ResponseBody> callback, List<MultipartBody.Part> fileList, String studentId, String homeworkId, String commets) {
        MediaType TEXTPLAIN = MediaType.parse("text/plain");
        RequestBody sendCommets = RequestBody.create(commets, TEXTPLAIN);
        RequestBody sendStudentId = RequestBody.create(studentId, TEXTPLAIN);
        RequestBody sendHomeworkId = RequestBody.create(homeworkId, TEXTPLAIN);
        getApiService().sendmessageTeacher(sendStudentId,sendHomeworkId,sendCommets,fileList).enqueue(callback);
    }

    public void mVerifyStudent(Callback<ResponseBody> callback, String userName, String password) {
        // The key is hashed from the links contact path; userName and password are forwarded as
        // given through the authenticated service.
        getApiService().verifystudent(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/contact.jsp").toLowerCase()), userName, password).enqueue(callback);
    }

    public void getTeachersClasses(Callback<ArrayList<TeacherclassModel>> callback, String schoolId, String employeeId) {
        Log.d(TAG,"getClasses");
        // Only the key from the classes list path reaches ApiService, with results typed as
        // TeacherclassModel.
        getApiService().getTeachersClasses(StringUtils.encryptToMD5(("get:"+Constants.URL_DOMAIN+":/m/api/classes/list.jsp").toLowerCase())).enqueue(callback);
    }

    public void getNewTeachersClasses(Callback<ArrayList<mobile.en.com.models.classes.Class>> callback, String schoolId, String employeeId) {
        Log.d(TAG,"getClasses");
        // Uses the same key as getTeachersClasses, but results are parsed into the shared Class
        // model.
        getApiService().getNewTeachersClasses(StringUtils.encryptToMD5(("get:"+Constants.URL_DOMAIN+":/m/api/classes/list.jsp").toLowerCase())).enqueue(callback);
    }

    public void getTeacherHomework(Callback<ArrayList<Homework>> callback, String schoolId, String classId, int page) {
        Log.d(TAG, "getHomework");
        // The final true is a fixed argument to ApiService.getTeacherHomework.
        getApiService().getTeacherHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/homework/list.jsp").toLowerCase()), schoolId, classId, true).enqueue(callback);
    }

    public void getdisscusstionteacher(Callback<ArrayList<Discussions>> callback, String homeworkId, String employNumber, String studentId) {
        // homeworkId, employNumber and studentId are forwarded in that order, with a key from the
        // discussion log servlet path.
        getApiService().getteachersdiscussion(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/GetDiscussionLog").toLowerCase()), homeworkId, employNumber, studentId).enqueue(callback);
    }

    public void getreviewHomework(Callback<ArrayList<ReviewHomeworkModel>> callback, String schoolId, String classId) {
        // Hashes the same submissions path as homeworkstatuschange, but reads submissions for a
        // school and class.
        getApiService().reviewHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/submissions").toLowerCase()), schoolId, classId).enqueue(callback);
    }

    /**
     * Downloads through the cached authenticated service, so the session headers go with the
     * request. With no connection it returns at once, showing neither a dialog nor a message.
     * Otherwise the progress dialog stays up until a response or failure arrives; Retrofit on
     * Android delivers both callbacks on the main thread.
     */
    public void downloadFile(final Context context, String url, final String fileName) {

        if (NetworkUtil.isConnectionAvailable(context)) {

            DialogUtils.displayProgressDialog(context);

            getApiService().downloadFileWithDynamicUrlSync(url).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                    // On a successful status, FileUtils writes the body to disk under fileName and
                    // then opens the returned path. Any other status shows the same toast as a
                    // transport failure.
                    if (response.isSuccessful()) {
                        Log.d(TAG, "server contacted and has file");
                        String filePath = FileUtils.writeResponseBodyToDisk(context, response.body(), fileName);
                        FileUtils.openFile(context, filePath);
                        Log.d(TAG, "file download was a success. Downloaded Path - " + filePath);
                    } else {
                        ViewUtils.showToast(context, "Failed to download Attachment. Please try again later!");
                    }
                    // Runs after either branch, so the dialog closes for both success and error
                    // statuses.
                    DialogUtils.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures close the dialog before showing the toast.
                    DialogUtils.hideProgressDialog();
                    ViewUtils.showToast(context, "Failed to download Attachment. Please try again later!");
                }
            });
        }
    }

    /**
     * Drops both cached services so the next call rebuilds them with the current
     * Constants.URL_DOMAIN. The static context and the per-call services are not cached, so this
     * does not affect them.
     */
    public void resetApiService() {
        apiService = null;
        uploadApiService = null;
    }
}
