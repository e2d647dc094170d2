/*
 * Keeps a single static instance that holds the most recently loaded model object for each content
 * area (school, news, events, photo albums, videos, staff, classes, departments, spotlight, link
 * categories, bulletin board and bell schedules). One screen stores a result with a setter and
 * another reads it back through getInstance(). Every field starts null and stays null until its
 * setter runs, so readers must handle a missing value. makeNullInstance swaps in a fresh, all-null
 * instance, and references obtained before that still point to the old object and its data.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import java.util.List;

import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.models.bulletin.BulletinBoardData;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.events.EventsData;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.models.links.CategoriesData;
import mobile.en.com.models.links.LinksData;
import mobile.en.com.models.news.NewsData;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.staff.StaffData;
import mobile.en.com.models.videos.VideosData;

public class DataBuilder {

    /**
     * Created eagerly when the class loads, so getInstance() returns non-null unless
     * setDataBuilder(null) has been called.
     */
    private static DataBuilder dataBuilder = new DataBuilder();


    /**
     * The list-level and detail-level news results sit in separate fields, so setting one leaves
     * the other untouched.
     */
    private NewsDetails newsDetails;
    private NewsData newsData;

    private SchoolData schoolData;

    private EventsData eventsData;

    /**
     * photoAlbum and photoAlbumMain share a type but are independent slots; writing one never
     * changes the other.
     */
    private PhotoAlbumModel photoAlbum;

    private PhotoAlbumModel photoAlbumMain;

    private VideosData videosData;

    private EventDetails eventDetails;
    private StaffData staffData;

    private ClassData classData;

    private DepartmentsData department;

    private Spotlight spotlight;
    private CategoriesData categories;

    public LinksData getLinks() {
        return links;
    }

    public void setLinks(LinksData links) {
        this.links = links;
    }

    private LinksData links;
    /**
     * Package-private, so code in the same package can reach it directly as well as through its
     * getter and setter.
     */
    DepartmentDetailsData departmentDetails;

    private BulletinBoardData bulletinBoardData;
    private BulletinBoardDetails bulletinDetails;


    private BellSchedules bellSchedules;

    public PhotoAlbumModel getPhotoAlbumMain() {
        return photoAlbumMain;
    }

    public void setPhotoAlbumMain(PhotoAlbumModel photoAlbumMain) {
        this.photoAlbumMain = photoAlbumMain;
    }


    public DepartmentsData getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentsData department) {
        this.department = department;
    }

    public ClassData getClassData() {
        return classData;
    }

    public void setClassData(ClassData classData) {
        this.classData = classData;
    }

    public StaffData getStaffData() {
        return staffData;
    }

    public void setStaffData(StaffData staffData) {
        this.staffData = staffData;
    }

    public PhotoAlbumModel getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(PhotoAlbumModel photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public EventDetails getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(EventDetails eventDetails) {
        this.eventDetails = eventDetails;
    }

    public List<EventsModel> getmEventList() {
        return mEventList;
    }

    public void setmEventList(List<EventsModel> mEventList) {
        this.mEventList = mEventList;
    }

    /**
     * Kept alongside eventsData; the setter stores the caller's list reference itself, so later
     * changes to that list show up here.
     */
    private List<EventsModel> mEventList;


    public EventsData getEventsData() {
        return eventsData;
    }


    public void setEventsData(EventsData eventsData) {
        this.eventsData = eventsData;
    }

    /**
     * Private, so instances come only from the static initializer and makeNullInstance.
     */
    private DataBuilder() {

    }

    /**
     * Returns the same shared reference as getDataBuilder.
     */
    public static DataBuilder getInstance() {

        return dataBuilder;
    }

    /**
     * Discards all stored data by replacing the shared instance with a new one whose fields are
     * all null. The swap only happens when the current instance is non-null, so after
     * setDataBuilder(null) this returns null.
     */
    public static DataBuilder makeNullInstance() {

        if (getInstance() != null) {
            dataBuilder = new DataBuilder();
        }

        return dataBuilder;
    }

    public static DataBuilder getDataBuilder() {
        return dataBuilder;
    }

    /**
     * Replaces the shared instance outright; passing null makes getInstance() and
     * makeNullInstance() return null until another instance is set.
     */
    public static void setDataBuilder(DataBuilder dataBuilder) {
        DataBuilder.dataBuilder = dataBuilder;
    }

    public SchoolData getSchoolData() {
        return schoolData;
    }

    public void setSchoolData(SchoolData schoolData) {
        this.schoolData = schoolData;
    }

    public NewsData getNewsData() {
        return newsData;
    }

    public void setNewsData(NewsData newsData) {
        this.newsData = newsData;
    }

    public NewsDetails getNewsDetails() {
        return newsDetails;
    }

    public void setNewsDetails(NewsDetails newsDetails) {
        this.newsDetails = newsDetails;
    }


    public void setitemrecordid(String itemrecordid) {
    }


    public Spotlight getSpotlight() {
        return spotlight;
    }

    public void setSpotlight(Spotlight spotlightData) {
        this.spotlight = spotlightData;
    }

    public CategoriesData getCategories() {
        return categories;
    }

    public void setCategories(CategoriesData categories) {
        this.categories = categories;
    }


    public DepartmentDetailsData getDepartmentDetails() {
        return departmentDetails;
    }

    public void setDepartmentDetails(DepartmentDetailsData departmentDetails) {
        this.departmentDetails = departmentDetails;
    }


    public BulletinBoardData getBulletinBoardData() {
        return bulletinBoardData;
    }

    public void setBulletinBoardData(BulletinBoardData bulletinBoardData) {
        this.bulletinBoardData = bulletinBoardData;
    }

    public BulletinBoardDetails getBulletinDetails() {
        return bulletinDetails;
    }

    public void setBulletinDetails(BulletinBoardDetails bulletinDetails) {
        this.bulletinDetails = bulletinDetails;
    }


    public BellSchedules getBellSchedules() {
        return bellSchedules;
    }

    public void setBellSchedules(BellSchedules bellSchedules) {
        this.bellSchedules = bellSchedules;
    }


    public VideosData getVideosData() {
        return videosData;
    }

    public void setVideosData(VideosData videosData) {
        this.videosData = videosData;
    }

}
