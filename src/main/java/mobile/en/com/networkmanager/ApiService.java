/*
 * Declares every HTTP call the app makes to the school portal as a Retrofit method. The
 * annotations fix the verb, the path, the query parameters, the headers and the multipart parts,
 * and Retrofit builds the request and converts the answer into the declared type. Callers pick a
 * service built on the right base, pass the hash first where the method declares one, and run each
 * returned Call once. Several methods share one path and differ only in the parameters they send.
 * A Call<ResponseBody> hands back the raw body, which the caller must read and close.
 */
package mobile.en.com.networkmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import mobile.en.com.models.videos.VideosModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The school portal's API. Relative paths resolve against https://&lt;school domain&gt;/m/, paths
 * starting with "/" against the host root. The verification calls go through a service whose base
 * is https://www.schoolportal.example, and the branded-district provisioning call through one
 * whose base is the host it is given. Every hashed call sends its hash in the x-hash header.
 */
public interface ApiService {

    // ---- Push ----

    @GET("api/push_notifications/register.jsp")
    Call<ResponseBody> registerFirebasePushToken(@Query("host") String host,
                                                 @Query("os") String os,
                                                 @Query("version") String version,
                                                 @Query("brandedWebsiteID") String brandedWebsiteID);

    @GET("api/push_notifications/provision.jsp")
    Call<ResponseBody> pushProvisionServices(@Query("host") String host,
                                             @Query("os") String os,
                                             @Query("version") String version,
                                             @Query("brandedWebsiteID") String brandedWebsiteID);

    /**
     * The leading slash drops the base's path, so the request always goes to /m/ at the root of
     * the base host; the site is named by domainName and urlDomain instead of host.
     */
    @GET("/m/api/push_notifications/provision.jsp")
    Call<ResponseBody> pushProvisionServicesForbrandedDistrict(@Query("os") String os,
                                                               @Query("version") String version,
                                                               @Query("brandedWebsiteID") String brandedWebsiteID,
                                                               @Query("domainName") String domainName,
                                                               @Query("urlDomain") String urlDomain);

    /**
     * The hash goes in the x-hash header, and Retrofit leaves out a header whose value is null.
     * The answer is read as a JSON array of Notification.
     */
    @GET("api/push_notifications/list.jsp")
    Call<ArrayList<Notification>> getNotifications(@Header("x-hash") String hash,
                                                   @Query("schoolId") String schoolId,
                                                   @Query("type") String type);

    /**
     * pushId is a primitive int, so it is always sent, 0 included, whereas the String parameters
     * drop out when null.
     */
    @GET("api/push_notifications/item.jsp")
    Call<Notification> getNotificationDetails(@Header("x-hash") String hash,
                                              @Query("pushId") int pushId);

    // ---- School verification ----

    @GET("/m/api/verify.jsp")
    Call<ArrayList<SchoolModel>> getSchoolData(@Header("x-hash") String hash,
                                               @Query("brandedWebsiteId") String brandedWebsiteId,
                                               @Query("countryId") String countryId,
                                               @Query("stateId") String stateId,
                                               @Query("lang") String lang,
                                               @Query("cityId") String cityId);

    /**
     * The same request as getSchoolData with one more parameter: timestamp, a long written in
     * decimal, so 1500L is sent as timestamp=1500.
     */
    @GET("/m/api/verify.jsp")
    Call<ArrayList<SchoolModel>> getMenuUpdate(@Header("x-hash") String hash,
                                               @Query("brandedWebsiteId") String brandedWebsiteId,
                                               @Query("countryId") String countryId,
                                               @Query("stateId") String stateId,
                                               @Query("lang") String lang,
                                               @Query("cityId") String cityId,
                                               @Query("timestamp") long timestamp);

    // ---- Dashboards ----

    @GET("api/dashboard.jsp")
    Call<ArrayList<Dashboard>> getDashboard(@Header("x-hash") String hash,
                                            @Query("schoolId") String schoolId);

    /**
     * The same dashboard as getDashboard, read into the widget's model.
     */
    @GET("api/dashboard.jsp")
    Call<ArrayList<Widgets>> getWidgets(@Header("x-hash") String hash,
                                        @Query("schoolId") String schoolId);

    /**
     * The path starts with /servlet/mobileapi, outside /m/, so it resolves against the host root;
     * the answer is one UserDashboardData object, not a list.
     */
    @GET("/servlet/mobileapi/user/home")
    Call<UserDashboardData> getUsersDashboard(@Header("x-hash") String hash,
                                              @Query("schoolId") String schoolId);

    // ---- News ----

    @GET("api/news/list.jsp")
    Call<ArrayList<NewsModel>> getNewsList(@Header("x-hash") String hash,
                                           @QueryMap HashMap<String, String> map,
                                           @Query("schoolId") int schoolId,
                                           @Query("employeeId") int employeeId);

    @GET("api/news/item.jsp")
    Call<NewsDetails> getNewsDetails(@Header("x-hash") String hash,
                                     @Query("newsId") int newsId,
                                     @QueryMap HashMap<String, String> map);

    // ---- Bulletin board ----

    @GET("api/bulletin_board/list.jsp")
    Call<ArrayList<BulletinBoard>> getBulletinBoardList(@Header("x-hash") String hash,
                                                        @Query("eachPage") int eachPage,
                                                        @Query("page") int page);

    /**
     * bulletinBoardId is an int and is always sent; the list call above pages with eachPage and
     * page, which are ints too, so page 0 is sent as page=0.
     */
    @GET("api/bulletin_board/item.jsp")
    Call<BulletinBoardDetails> getBulletinBoardDetails(@Header("x-hash") String hash,
                                                       @Query("bulletinBoardId") int bulletinBoardId);

    // ---- Links ----

    @GET("api/links/list.jsp")
    Call<ArrayList<LinksModel>> getLinks(@Header("x-hash") String hash,
                                         @Query("categoryName") String categoryName,
                                         @Query("searchKey") String searchKey,
                                         @Query("schoolId") int schoolId,
                                         @Query("employeeId") int employeeId);

    /**
     * The same endpoint as getLinks without searchKey, so no search text is sent; schoolId and
     * employeeId are ints and always sent.
     */
    @GET("api/links/list.jsp")
    Call<ArrayList<LinksModel>> getLinksNew(@Header("x-hash") String hash,
                                            @Query("categoryName") String categoryName,
                                            @Query("schoolId") int schoolId,
                                            @Query("employeeId") int employeeId);

    /**
     * The answer is a JSON array of plain strings, read into ArrayList<String>.
     */
    @GET("api/links/categories.jsp")
    Call<ArrayList<String>> getCategories(@Header("x-hash") String hash,
                                          @Query("categoryInType") String categoryInType);

    @POST("api/links/contact.jsp")
    Call<ResponseBody> contactus(@Header("x-hash") String hash,
                                 @Query("name") String name,
                                 @Query("emailAddress") String emailAddress,
                                 @Query("comments") String comments);

    // ---- Videos, photos, spotlight, bell schedules ----

    @GET("api/video/list.jsp")
    Call<ArrayList<VideosModel>> getVideos(@Header("x-hash") String hash,
                                           @Query("schoolId") String schoolId,
                                           @Query("categoryId") String categoryId);

    /**
     * The answer is a single PhotoAlbumModel, not a list; an albumId left null is dropped from the
     * URL.
     */
    @GET("api/photo_album/list.jsp")
    Call<PhotoAlbumModel> getPhotoAlbum(@Header("x-hash") String hash,
                                        @Query("schoolId") String schoolId,
                                        @Query("albumId") String albumId);

    /**
     * The map's pairs come first in the query string, then the named parameters in declaration
     * order; isArchive is an int and is always sent, for example isArchive=0, while null Strings
     * are left out.
     */
    @GET("api/spotlight/list.jsp")
    Call<Spotlight> getSpotlight(@Header("x-hash") String hash,
                                 @QueryMap HashMap<String, String> map,
                                 @Query("schoolId") String schoolId,
                                 @Query("buildingId") String buildingId,
                                 @Query("employeeId") String employeeId,
                                 @Query("isArchive") int isArchive);

    /**
     * An absolute URL, so Retrofit ignores the base URL and the school's host for this call and
     * sends nothing but the x-hash header.
     */
    @GET("http://www.mocky.io/v2/5b8f66dc32000041317b3c68")
    Call<Spotlight> getSpotlightNew(@Header("x-hash") String hash);

    /**
     * One BellSchedules object for the school, chosen by schoolId alone.
     */
    @GET("api/bell_schedules/list.jsp")
    Call<BellSchedules> getBellSchedules(@Header("x-hash") String hash,
                                         @Query("schoolId") String schoolId);

    // ---- Events ----

    @GET("api/events/list.jsp")
    Call<ArrayList<EventsModel>> getEvents(@Header("x-hash") String hash,
                                           @QueryMap HashMap<String, String> map,
                                           @Query("schoolId") int schoolId,
                                           @Query("employeeId") int employeeId,
                                           @Query("isMonth") int isMonth,
                                           @Query("monthNum") int monthNum);

    /**
     * eventId is a String, unlike the int ids of the list call, so a null eventId is left out of
     * the URL instead of being sent.
     */
    @GET("api/events/item.jsp")
    Call<EventDetails> getEventDetails(@Header("x-hash") String hash,
                                       @QueryMap HashMap<String, String> map,
                                       @Query("eventId") String eventId);

    // ---- Staff ----

    @GET("api/staff/list.jsp")
    Call<ArrayList<Staff>> getStaff(@Header("x-hash") String hash,
                                    @Query("schoolId") String schoolId);

    /**
     * A fixed absolute URL, like getSpotlightNew: it ignores the base URL, takes no school
     * parameter and sends only the x-hash header.
     */
    @GET("http://www.mocky.io/v2/5bdfd84a32000083006492af")
    Call<ArrayList<Staff>> getFavouriteStaff(@Header("x-hash") String hash);

    /**
     * A POST with query parameters only, so the message text travels URL-encoded in the query
     * string and the request body is empty; a longer message makes a longer URL.
     */
    @POST("api/staff/contact.jsp")
    Call<ResponseBody> postEmailtoStaff(@Header("x-hash") String hash,
                                        @Query("schoolId") String schoolId,
                                        @Query("employeeId") String employeeId,
                                        @Query("staffId") String staffId,
                                        @Query("staffEmailId") String staffEmailId,
                                        @Query("message") String message);

    // ---- Departments ----

    @GET("api/departments/list.jsp")
    Call<ArrayList<DepartmentWrapper>> getDepartments(@Header("x-hash") String hash,
                                                      @Query("schoolId") String schoolId);

    /**
     * isDepartment is an int and is always sent, while a departmentId left null is dropped from
     * the query.
     */
    @GET("api/pages/list.jsp")
    Call<ArrayList<DepartmentDetail>> getDepartmentDetails(@Header("x-hash") String hash,
                                                           @Query("schoolId") String schoolId,
                                                           @Query("departmentId") String departmentId,
                                                           @Query("isDepartment") int isDepartment);

    // ---- Classes ----

    @GET("api/classes/list.jsp")
    Call<ArrayList<mobile.en.com.models.classes.Class>> getClasses(@Header("x-hash") String hash,
                                                                   @Query("schoolId") String schoolId,
                                                                   @Query("employeeId") String employeeId);

    /**
     * Takes only the hash. The element type is written fully qualified because a bare Class would
     * mean java.lang.Class.
     */
    @GET("api/classes/my.jsp")
    Call<ArrayList<mobile.en.com.models.classes.Class>> getMyClasses(@Header("x-hash") String hash);

    /**
     * The answer is a raw body; sectionId and type are passed through as given and are left out
     * when null.
     */
    @GET("api/classes/manage.jsp")
    Call<ResponseBody> manageClasses(@Header("x-hash") String hash,
                                     @Query("sectionId") String sectionId,
                                     @Query("type") String type);

    /**
     * The signed-in teacher's classes. Sent with the hash of api/classes/list.jsp.
     */
    @GET("/servlet/mobileapi/teacher/classes")
    Call<ArrayList<TeacherclassModel>> getTeachersClasses(@Header("x-hash") String hash);

    /**
     * The signed-in teacher's classes, as class lists are read elsewhere (no school or employee
     * id).
     */
    @GET("api/classes/list.jsp")
    Call<ArrayList<mobile.en.com.models.classes.Class>> getNewTeachersClasses(@Header("x-hash") String hash);

    // ---- Subscriptions and posts ----

    @GET("http://www.mocky.io/v2/5b4daebb3100006e0b5ebd16")
    Call<ArrayList<Subscription>> getMySubscriptions(@Header("x-hash") String hash);

    /**
     * Hashed with the same URL as getMySubscriptions, which answers with another type.
     */
    @GET("api/subscriptions/item.jsp")
    Call<SubscriptionDetails> getSubscriptionDetails(@Header("x-hash") String hash);

    /**
     * Another fixed absolute URL that takes only the hash; the answer is read as one PostDetails
     * object.
     */
    @GET("http://www.mocky.io/v2/5b55b265320000231b827f0f")
    Call<PostDetails> getPostDetails(@Header("x-hash") String hash);

    // ---- Homework (students) ----

    @GET("api/homework/list.jsp")
    Call<ArrayList<Homework>> getHomework(@Header("x-hash") String hash,
                                          @Query("schoolId") String schoolId,
                                          @Query("classId") String classId);

    /**
     * The same path as getHomework with page added; page is an int and is always sent, so a caller
     * passing 0 sends page=0.
     */
    @GET("api/homework/list.jsp")
    Call<ArrayList<Homework>> getPreviousHomework(@Header("x-hash") String hash,
                                                  @Query("schoolId") String schoolId,
                                                  @Query("page") int page,
                                                  @Query("classId") String classId);

    /**
     * The signed-in student's submissions. Sent with the hash of api/classes/list.jsp.
     */
    @GET("/servlet/mobileapi/homework/submission")
    Call<ArrayList<SubmittedHomeworks>> submittedhomwork(@Header("x-hash") String hash);

    /**
     * The submissions for one homework. Sent with the hash of api/classes/list.jsp.
     */
    @GET("/servlet/mobileapi/homework/submission")
    Call<ArrayList<SubmittedHomeworks>> submittedhomworkparitcular(@Header("x-hash") String hash,
                                                                   @Query("homeworkId") String homeworkId);

    @Multipart
    @POST("/servlet/mobileapi/homework/submission")
    Call<ResponseBody> submithomework(@Part("homeworkId") RequestBody homeworkId,
                                      @Part("employeeNumber") RequestBody employeeNumber,
                                      @Part("comment") RequestBody comment,
                                      @Part List<MultipartBody.Part> files);

    /**
     * The DELETE verb on the same path as the submission GET and POST, with homeworkId as the only
     * query parameter.
     */
    @DELETE("/servlet/mobileapi/homework/submission")
    Call<ResponseBody> deletehomework(@Header("x-hash") String hash,
                                      @Query("homeworkId") String homeworkId);

    /**
     * The same multipart layout as submithomework, with comment first; the parts go on the wire in
     * parameter order.
     */
    @Multipart
    @POST("/servlet/mobileapi/homework/discussion")
    Call<ResponseBody> sendmessage(@Part("comment") RequestBody comment,
                                   @Part("homeworkId") RequestBody homeworkId,
                                   @Part List<MultipartBody.Part> files);

    // ---- Homework (teachers) ----

    @GET("api/homework/list.jsp")
    Call<ArrayList<Homework>> getTeacherHomework(@Header("x-hash") String hash,
                                                 @Query("schoolId") String schoolId,
                                                 @Query("classId") String classId,
                                                 @Query("isTeacher") boolean isTeacher);

    /**
     * Every field is a RequestBody the caller builds, so its media type and encoding are the
     * caller's choice; the file parts follow classId on the wire.
     */
    @Multipart
    @POST("/servlet/mobileapi/teacher/homework")
    Call<ResponseBody> teacheraddhomework(@Part("homeworkTitle") RequestBody homeworkTitle,
                                          @Part("assignmentNotes") RequestBody assignmentNotes,
                                          @Part("dueDate") RequestBody dueDate,
                                          @Part("sendholderNotes") RequestBody sendholderNotes,
                                          @Part("classId") RequestBody classId,
                                          @Part List<MultipartBody.Part> files);

    /**
     * Same endpoint as teacheraddhomework; the homeworkId part marks an edit.
     */
    @Multipart
    @POST("/servlet/mobileapi/teacher/homework")
    Call<ResponseBody> teacheredithomework(@Part("homeworkId") RequestBody homeworkId,
                                           @Part("homeworkTitle") RequestBody homeworkTitle,
                                           @Part("assignmentNotes") RequestBody assignmentNotes,
                                           @Part("dueDate") RequestBody dueDate,
                                           @Part("sendholderNotes") RequestBody sendholderNotes,
                                           @Part List<MultipartBody.Part> files,
                                           @Part("classId") RequestBody classId);

    /**
     * Deletes a homework. The method is GET, as its hash says.
     */
    @GET("/servlet/mobileapi/teacher/homework")
    Call<ResponseBody> deletehomeworkfromlist(@Header("x-hash") String hash,
                                              @Query("homeworkId") String homeworkId);

    /**
     * A GET with schoolId and classId; the answer is read as a JSON array of ReviewHomeworkModel.
     */
    @GET("/servlet/mobileapi/teacher/submissions")
    Call<ArrayList<ReviewHomeworkModel>> reviewHomework(@Header("x-hash") String hash,
                                                        @Query("schoolId") String schoolId,
                                                        @Query("classId") String classId);

    /**
     * Same path and method as reviewHomework; the status parameter marks a status change.
     */
    @GET("/servlet/mobileapi/teacher/submissions")
    Call<ResponseBody> homeworkstatuschangeapi(@Header("x-hash") String hash,
                                               @Query("status") String status,
                                               @Query("studentNumber") String studentNumber,
                                               @Query("homeworkId") String homeworkId);

    /**
     * All three ids are Strings, so any of them left null is dropped from the query string instead
     * of being sent empty.
     */
    @GET("/servlet/mobileapi/teacher/GetDiscussionLog")
    Call<ArrayList<Discussions>> getteachersdiscussion(@Header("x-hash") String hash,
                                                       @Query("homeworkId") String homeworkId,
                                                       @Query("employeeNumber") String employeeNumber,
                                                       @Query("studentId") String studentId);

    /**
     * studentId is the first part, followed by homeworkId and comment, then the file parts; the
     * student sendmessage call has no studentId part.
     */
    @Multipart
    @POST("/servlet/mobileapi/teacher/discussion")
    Call<ResponseBody> sendmessageTeacher(@Part("studentId") RequestBody studentId,
                                          @Part("homeworkId") RequestBody homeworkId,
                                          @Part("comment") RequestBody comment,
                                          @Part List<MultipartBody.Part> files);

    /**
     * Takes only the hash and reads a JSON array of MyStudents, the same type
     * getStudentlistbyclass reads.
     */
    @GET("/servlet/mobileapi/teacher/studentList")
    Call<ArrayList<MyStudents>> getstudents(@Header("x-hash") String hash);

    /**
     * classId is a String; when it is null it is left out, and the request then differs from
     * getstudents only in its path.
     */
    @GET("/servlet/mobileapi/teacher/StudentListByClass")
    Call<ArrayList<MyStudents>> getStudentlistbyclass(@Header("x-hash") String hash,
                                                      @Query("classId") String classId);

    /**
     * Sent with the hash of api/links/contact.jsp.
     */
    @GET("/servlet/mobileapi/user/verifyStudent")
    Call<ResponseBody> verifystudent(@Header("x-hash") String hash,
                                     @Query("userName") String userName,
                                     @Query("password") String password);

    // ---- Account ----

    @GET("api/users/login.jsp")
    Call<UserProfile> getUserProfile(@Header("x-hash") String hash,
                                     @Header("Authorization") String credentials);

    /**
     * The same endpoint as getUserProfile without the Authorization header, so no Basic
     * credentials are sent.
     */
    @GET("api/users/login.jsp")
    Call<UserProfile> getUserProfileUsingSessionToken(@Header("x-hash") String hash);

    /**
     * Sends only the hash; the raw body that comes back must be closed by the caller.
     */
    @GET("api/users/logout.jsp")
    Call<ResponseBody> logout(@Header("x-hash") String hash);

    /**
     * A GET whose emailAddress travels in the query string.
     */
    @GET("api/users/forgot_password.jsp")
    Call<ResponseBody> forgotPassword(@Header("x-hash") String hash,
                                      @Query("emailAddress") String emailAddress);

    /**
     * Both passwords are sent as query parameters, URL-encoded by Retrofit.
     */
    @GET("api/users/change_password.jsp")
    Call<ResponseBody> changePassword(@Header("x-hash") String hash,
                                      @Query("oldPassword") String oldPassword,
                                      @Query("newPassword") String newPassword);

    /**
     * Fifteen query parameters, all Strings, so any one left null is dropped; flags such as
     * isTeacher and isOption1Selected are sent as whatever text the caller passes.
     */
    @GET("api/users/signup.jsp")
    Call<ResponseBody> signUp(@Header("x-hash") String hash,
                              @Query("username") String username,
                              @Query("password") String password,
                              @Query("studentEmail") String studentEmail,
                              @Query("userFirstName") String userFirstName,
                              @Query("userLastName") String userLastName,
                              @Query("phone") String phone,
                              @Query("brandedWebsiteId") String brandedWebsiteId,
                              @Query("isTeacher") String isTeacher,
                              @Query("address") String address,
                              @Query("city") String city,
                              @Query("isOption1Selected") String isOption1Selected,
                              @Query("state") String state,
                              @Query("isOption2Selected") String isOption2Selected,
                              @Query("zipCode") String zipCode,
                              @Query("isOption3Selected") String isOption3Selected);

    /**
     * As in signUp, every field is a String query parameter, and a null field is left out of the
     * URL instead of being sent empty.
     */
    @GET("api/users/update.jsp")
    Call<ResponseBody> updateUserProfile(@Header("x-hash") String hash,
                                         @Query("tabTokenNumber") String tabTokenNumber,
                                         @Query("firstName") String firstName,
                                         @Query("lastName") String lastName,
                                         @Query("mailAddress") String mailAddress,
                                         @Query("mobileTextNumber") String mobileTextNumber,
                                         @Query("studentAddress") String studentAddress,
                                         @Query("city") String city,
                                         @Query("zipCode") String zipCode,
                                         @Query("isOption1Selected") String isOption1Selected,
                                         @Query("state") String state,
                                         @Query("country") String country,
                                         @Query("isOption2Selected") String isOption2Selected,
                                         @Query("gender") String gender,
                                         @Query("isOption3Selected") String isOption3Selected,
                                         @Query("language") String language,
                                         @Query("isOption4Selected") String isOption4Selected);

    // ---- Files ----

    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);
}
