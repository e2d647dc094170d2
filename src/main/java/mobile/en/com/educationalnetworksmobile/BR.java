/*
 * Fixed numbers for the bindable variable names. The same numbers appear as keys in the app
 * mapper's InnerBrLookup, which turns a number back into its name, so the two lists must change
 * together.
 */
package mobile.en.com.educationalnetworksmobile;

/**
 * Ids of the bindable variables, with the numbers the binding classes use in setVariable and
 * notifyPropertyChanged.
 */
public class BR {
  /**
   * Number 0 is kept for _all, which in data binding signals that every property of an object
   * changed rather than one named property.
   */
  public static final int _all = 0;

  /**
   * No constant here has the value 1, and none below has 6, so InnerBrLookup has no entry for
   * either and convertBrIdToString gives null for them.
   */
  public static final int teacherclassdetails = 2;

  public static final int bellSchedule = 3;

  public static final int bulletin = 4;

  public static final int bulletinDetails = 5;

  public static final int classes = 7;

  public static final int classesDetails = 8;

  public static final int dashboard = 9;

  public static final int dashboardItem = 10;

  public static final int data = 11;

  public static final int department = 12;

  public static final int departmentItem = 13;

  public static final int events = 14;

  public static final int homework = 15;

  public static final int homeworkcontactteacher = 16;

  public static final int homeworkdetails = 17;

  public static final int homeworksubmission = 18;

  public static final int link = 19;

  public static final int news = 20;

  public static final int newsDetails = 21;

  public static final int notification = 22;

  public static final int photoalbum = 23;

  public static final int postDetails = 24;

  public static final int reviewhomework = 25;

  public static final int schedule = 26;

  public static final int school = 27;

  public static final int section = 28;

  public static final int size = 29;

  public static final int spotlight = 30;

  public static final int staff = 31;

  public static final int studentlist = 32;

  public static final int subscriptionDetails = 33;

  public static final int subscriptions = 34;

  public static final int teacherhomework = 35;

  public static final int teachersclasses = 36;

  public static final int userProfileData = 37;

  public static final int userdashboardteacherlist = 38;

  /**
   * Highest number. Counting 0 and 2 to 39 without 6 gives 38 ids, the capacity InnerBrLookup
   * uses.
   */
  public static final int video = 39;
}
