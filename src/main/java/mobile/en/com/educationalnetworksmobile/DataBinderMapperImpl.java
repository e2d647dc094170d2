/*
 * Turns a layout id and an inflated root view into the matching binding object, and translates
 * between root tags, layout ids and bindable-variable names. INTERNAL_LAYOUT_ID_LOOKUP first maps
 * a layout id to a private number from 1 to 105. getDataBinder then switches on that number and
 * compares the root's tag before constructing the binding, so a view from a different layout fails
 * loudly instead of being bound to the wrong class. getLayoutId and convertBrIdToString read two
 * nested tables that are built only on first use. Ids this mapper does not know give null or 0.
 */
package mobile.en.com.educationalnetworksmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.databinding.ActivityBellSchedulesDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassSubDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityDepartmentDetailsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEmailStaffBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityHomeworkDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewHomeworkDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewPreviousHomeworkLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewSubmitHomeworkBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNotificationDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityPreviousHomeworkLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffDetailsLayoutCollapsableBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffSubDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubDepartmentsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubmittedHomeworkDetailsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionDetailBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionPostDetailBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityTeachcerClassDetailsBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityUserProfileBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerPipBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.AddHomeworkClassItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.BellSchedulesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.BulletinItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardBulletItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardBulletinItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardEventHeaderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardEventsItemOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardEventsNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardPhotosItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardPhotosItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardSpotlightItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardSpotlightItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardVideosItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardVideosItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DashboardWeblinkViewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DepartmentDetailItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DepartmentsItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.DetailsScreenHolderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.EmptyLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.EventsItemStickyBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.EventsSectionHeaderItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.FragmentSpotlightActvityBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.FragmentVideoPlayerBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.HomeworkContactTeacherItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.HomeworkContactTeacherItem2BindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.HomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutLandscapeImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutLandscapeImageWithPaddingBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutLandscapeImageWithPaddingWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutNoImageBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutNoImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutSmallSizeImageBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LayoutSmallSizeImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.LinksItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ManageSchoolItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ManageSchoolListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyContactTeacherListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MyStudentListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.MySubscriptionItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewActivityClassDetailsLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewClassDepartmenDetailItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewMyClassesItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewMyHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NewsItemLayoutBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NotificationItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NotificationNoImageWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.NotificationSmallSizeWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.PhotoAlbumItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.PhotoAlbumItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.PhotosItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.ScheduleDetailItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SchoolListItemNbtestBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SpotlightHeaderItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SpotlightItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffItemDesignWhiteBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffItemListModeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffSectionHeaderItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.StaffSectionHeaderItemWhitethemeBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.SubDepartmentsItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherClassItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherHomeworkItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherHomeworkSubmissionItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.TeacherListItemBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.VideosItemNewBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.VideosItemOtherBindingImpl;
import mobile.en.com.educationalnetworksmobile.databinding.VideosItemWhitethemeBindingImpl;

/**
 * Maps each data-bound layout of the app to its binding class, as a data-binding build generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ numbers are private to this class. They only need to be distinct and above 0,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an unknown
   * layout. They run from 1 to 105 in the alphabetical order of the layout names. Each number
   * needs both an entry in INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder. With the entry
   * but no case, the switch falls through and the call returns null.
   */
  private static final int LAYOUT_ACTIVITYBELLSCHEDULESDETAILSLAYOUT = 1;

  /**
   * Value 2. The bulletin board layout and its two whitetheme variants each get their own number
   * and binding class.
   */
  private static final int LAYOUT_ACTIVITYBULLETINBOARDLAYOUT = 2;

  /**
   * Value 3. The collapsible variant sorts ahead of the plain whitetheme one because "c" precedes
   * "w" after layout_.
   */
  private static final int LAYOUT_ACTIVITYBULLETINBOARDLAYOUTCOLLAPSIBLEWHITETHEME = 3;

  /**
   * Value 4, paired with R.layout.activity_bulletin_board_layout_whitetheme in the static block.
   */
  private static final int LAYOUT_ACTIVITYBULLETINBOARDLAYOUTWHITETHEME = 4;

  /**
   * Value 5, distinct from new_activity_class_details_layout, which is 76.
   */
  private static final int LAYOUT_ACTIVITYCLASSDETAILSLAYOUT = 5;

  /**
   * Value 6, for activity_class_sub_details_layout.
   */
  private static final int LAYOUT_ACTIVITYCLASSSUBDETAILSLAYOUT = 6;

  /**
   * Value 7. The sub_departments layouts use 23 and 98.
   */
  private static final int LAYOUT_ACTIVITYDEPARTMENTDETAILS = 7;

  /**
   * Value 8, for activity_email_staff.
   */
  private static final int LAYOUT_ACTIVITYEMAILSTAFF = 8;

  /**
   * Values 9 to 11 cover three event-details layouts. The collapsible whitetheme one sorts first.
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAILSLAYOUTCOLLAPSIBLEWHITETHEME = 9;

  /**
   * Value 10, the _other event-details layout.
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAILSLAYOUTOTHER = 10;

  /**
   * Value 11. whitetheme sorts after other since "o" precedes "w".
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAILSLAYOUTWHITETHEME = 11;

  /**
   * Value 12. The new_ homework-details layout is 13 and has its own binding class.
   */
  private static final int LAYOUT_ACTIVITYHOMEWORKDETAILSLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYNEWHOMEWORKDETAILSLAYOUT = 13;

  /**
   * Value 14. activity_previous_homework_layout, without new_, is 20.
   */
  private static final int LAYOUT_ACTIVITYNEWPREVIOUSHOMEWORKLAYOUT = 14;

  /**
   * Value 15. new_submit sorts before news_ because "_" precedes "s".
   */
  private static final int LAYOUT_ACTIVITYNEWSUBMITHOMEWORK = 15;

  /**
   * Values 16 to 18 are the news-details layout and its collapsible and plain whitetheme variants.
   */
  private static final int LAYOUT_ACTIVITYNEWSDETAILSLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYNEWSDETAILSLAYOUTCOLLAPSIBLEWHITETHEME = 17;

  private static final int LAYOUT_ACTIVITYNEWSDETAILSLAYOUTWHITETHEME = 18;

  /**
   * Value 19, for activity_notification_details_layout.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILSLAYOUT = 19;

  /**
   * Value 20, matching R.layout.activity_previous_homework_layout.
   */
  private static final int LAYOUT_ACTIVITYPREVIOUSHOMEWORKLAYOUT = 20;

  /**
   * Value 21, for activity_staff_details_layout_collapsable. Staff sub-details is 22.
   */
  private static final int LAYOUT_ACTIVITYSTAFFDETAILSLAYOUTCOLLAPSABLE = 21;

  private static final int LAYOUT_ACTIVITYSTAFFSUBDETAILSLAYOUT = 22;

  /**
   * Value 23. sub_ sorts before submitted because "_" precedes "m".
   */
  private static final int LAYOUT_ACTIVITYSUBDEPARTMENTS = 23;

  /**
   * Value 24, for activity_submitted_homework_details.
   */
  private static final int LAYOUT_ACTIVITYSUBMITTEDHOMEWORKDETAILS = 24;

  /**
   * Values 25 and 26 are the two subscription detail layouts, detail before post_detail.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL = 25;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPOSTDETAIL = 26;

  /**
   * Value 27, for activity_teachcer_class_details.
   */
  private static final int LAYOUT_ACTIVITYTEACHCERCLASSDETAILS = 27;

  /**
   * Value 28, for activity_user_profile.
   */
  private static final int LAYOUT_ACTIVITYUSERPROFILE = 28;

  /**
   * Values 29 to 31 are the plain, _other and _pip video player layouts, each with its own binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 29;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYEROTHER = 30;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYERPIP = 31;

  /**
   * Value 32, the first layout after the activity_ group, since "ad" follows "ac".
   */
  private static final int LAYOUT_ADDHOMEWORKCLASSITEM = 32;

  /**
   * Value 33, for bell_schedules_item.
   */
  private static final int LAYOUT_BELLSCHEDULESITEM = 33;

  /**
   * Value 34. bulletin_details_screen_holder sorts before bulletin_item because "d" precedes "i".
   */
  private static final int LAYOUT_BULLETINDETAILSSCREENHOLDER = 34;

  private static final int LAYOUT_BULLETINITEM = 35;

  /**
   * Value 36, for classes_item. new_classes_item is 78.
   */
  private static final int LAYOUT_CLASSESITEM = 36;

  /**
   * Value 37. dashboard_bullet_item_whitetheme precedes dashboard_bulletin_item because "_" sorts
   * before "i".
   */
  private static final int LAYOUT_DASHBOARDBULLETITEMWHITETHEME = 37;

  /**
   * Value 38. This mapper has no whitetheme layout of exactly this name, only the bullet_ one
   * above.
   */
  private static final int LAYOUT_DASHBOARDBULLETINITEM = 38;

  /**
   * Value 39. event_header precedes events_ because "_" sorts before "s".
   */
  private static final int LAYOUT_DASHBOARDEVENTHEADER = 39;

  private static final int LAYOUT_DASHBOARDEVENTSITEMOTHER = 40;

  private static final int LAYOUT_DASHBOARDEVENTSNEW = 41;

  /**
   * Values 42 to 47 pair each dashboard photos, spotlight and videos item with a whitetheme
   * variant.
   */
  private static final int LAYOUT_DASHBOARDPHOTOSITEM = 42;

  private static final int LAYOUT_DASHBOARDPHOTOSITEMWHITETHEME = 43;

  private static final int LAYOUT_DASHBOARDSPOTLIGHTITEM = 44;

  private static final int LAYOUT_DASHBOARDSPOTLIGHTITEMWHITETHEME = 45;

  private static final int LAYOUT_DASHBOARDVIDEOSITEM = 46;

  private static final int LAYOUT_DASHBOARDVIDEOSITEMWHITETHEME = 47;

  /**
   * Value 48, for dashboard_weblink_view, the last dashboard_ layout.
   */
  private static final int LAYOUT_DASHBOARDWEBLINKVIEW = 48;

  /**
   * Value 49. department_detail_item precedes departments_item at 50.
   */
  private static final int LAYOUT_DEPARTMENTDETAILITEM = 49;

  private static final int LAYOUT_DEPARTMENTSITEM = 50;

  /**
   * Value 51. details_screen_holder is separate from bulletin_details_screen_holder at 34.
   */
  private static final int LAYOUT_DETAILSSCREENHOLDER = 51;

  /**
   * Value 52, for empty_layout.
   */
  private static final int LAYOUT_EMPTYLAYOUT = 52;

  /**
   * Value 53. event_details_holder is not one of the activity event-details layouts 9 to 11.
   */
  private static final int LAYOUT_EVENTDETAILSHOLDER = 53;

  /**
   * Values 54 and 55 are the sticky events item and the events section header.
   */
  private static final int LAYOUT_EVENTSITEMSTICKY = 54;

  private static final int LAYOUT_EVENTSSECTIONHEADERITEM = 55;

  /**
   * Value 56, for fragment_spotlight_actvity.
   */
  private static final int LAYOUT_FRAGMENTSPOTLIGHTACTVITY = 56;

  /**
   * Value 57, for fragment_video_player. The activity video players are 29 to 31.
   */
  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 57;

  /**
   * Value 58. homework_contact_teacher_item2 is 59, since a name sorts before a longer name it
   * prefixes.
   */
  private static final int LAYOUT_HOMEWORKCONTACTTEACHERITEM = 58;

  private static final int LAYOUT_HOMEWORKCONTACTTEACHERITEM2 = 59;

  /**
   * Value 60. homework_item follows the contact_teacher pair because "c" precedes "i".
   */
  private static final int LAYOUT_HOMEWORKITEM = 60;

  /**
   * Values 61 to 63. The whitetheme landscape layout sorts before with_padding because "h"
   * precedes "i".
   */
  private static final int LAYOUT_LAYOUTLANDSCAPEIMAGEWHITETHEME = 61;

  private static final int LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDING = 62;

  private static final int LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDINGWHITETHEME = 63;

  /**
   * Values 64 to 67 pair the no-image and small-size-image layouts with whitetheme variants.
   */
  private static final int LAYOUT_LAYOUTNOIMAGE = 64;

  private static final int LAYOUT_LAYOUTNOIMAGEWHITETHEME = 65;

  private static final int LAYOUT_LAYOUTSMALLSIZEIMAGE = 66;

  private static final int LAYOUT_LAYOUTSMALLSIZEIMAGEWHITETHEME = 67;

  /**
   * Value 68. links_ follows layout_ because "a" precedes "i".
   */
  private static final int LAYOUT_LINKSITEM = 68;

  /**
   * Value 69. manage_school_item precedes manage_school_list_item at 70.
   */
  private static final int LAYOUT_MANAGESCHOOLITEM = 69;

  private static final int LAYOUT_MANAGESCHOOLLISTITEM = 70;

  /**
   * Values 71 to 75 are the my_ list items, with my_student before my_subscription since "t"
   * precedes "u".
   */
  private static final int LAYOUT_MYCLASSESITEM = 71;

  private static final int LAYOUT_MYCONTACTTEACHERLISTITEM = 72;

  private static final int LAYOUT_MYHOMEWORKITEM = 73;

  private static final int LAYOUT_MYSTUDENTLISTITEM = 74;

  private static final int LAYOUT_MYSUBSCRIPTIONITEM = 75;

  /**
   * Values 76 to 81 are the new_ layouts. new_class_departmen_detail_item precedes
   * new_classes_item because "_" sorts before "e".
   */
  private static final int LAYOUT_NEWACTIVITYCLASSDETAILSLAYOUT = 76;

  private static final int LAYOUT_NEWCLASSDEPARTMENDETAILITEM = 77;

  private static final int LAYOUT_NEWCLASSESITEM = 78;

  private static final int LAYOUT_NEWHOMEWORKITEM = 79;

  private static final int LAYOUT_NEWMYCLASSESITEM = 80;

  private static final int LAYOUT_NEWMYHOMEWORKITEM = 81;

  /**
   * Value 82. news_ follows every new_ name because "_" sorts before "s".
   */
  private static final int LAYOUT_NEWSITEMLAYOUT = 82;

  /**
   * Values 83 to 85 are the notification items.
   */
  private static final int LAYOUT_NOTIFICATIONITEMNEW = 83;

  private static final int LAYOUT_NOTIFICATIONNOIMAGEWHITETHEME = 84;

  private static final int LAYOUT_NOTIFICATIONSMALLSIZEWHITETHEME = 85;

  /**
   * Value 86. photo_album_item and its whitetheme variant (87) precede photos_item_new (88).
   */
  private static final int LAYOUT_PHOTOALBUMITEM = 86;

  private static final int LAYOUT_PHOTOALBUMITEMWHITETHEME = 87;

  private static final int LAYOUT_PHOTOSITEMNEW = 88;

  /**
   * Value 89. schedule_ precedes school_ because "e" precedes "o".
   */
  private static final int LAYOUT_SCHEDULEDETAILITEM = 89;

  /**
   * Value 90, for school_list_item_nbtest.
   */
  private static final int LAYOUT_SCHOOLLISTITEMNBTEST = 90;

  /**
   * Values 91 and 92 are the spotlight header and item.
   */
  private static final int LAYOUT_SPOTLIGHTHEADERITEMNEW = 91;

  private static final int LAYOUT_SPOTLIGHTITEMNEW = 92;

  /**
   * Values 93 to 97 are the staff item in three forms and the staff section header with a
   * whitetheme variant.
   */
  private static final int LAYOUT_STAFFITEM = 93;

  private static final int LAYOUT_STAFFITEMDESIGNWHITE = 94;

  private static final int LAYOUT_STAFFITEMLISTMODE = 95;

  private static final int LAYOUT_STAFFSECTIONHEADERITEM = 96;

  private static final int LAYOUT_STAFFSECTIONHEADERITEMWHITETHEME = 97;

  /**
   * Value 98, for sub_departments_item.
   */
  private static final int LAYOUT_SUBDEPARTMENTSITEM = 98;

  /**
   * Values 99 to 102 are the teacher_ items. teacher_homework_submission_item (101) sits between
   * homework_item and list_item.
   */
  private static final int LAYOUT_TEACHERCLASSITEM = 99;

  private static final int LAYOUT_TEACHERHOMEWORKITEM = 100;

  private static final int LAYOUT_TEACHERHOMEWORKSUBMISSIONITEM = 101;

  private static final int LAYOUT_TEACHERLISTITEM = 102;

  /**
   * Values 103 to 105 are the three videos item variants.
   */
  private static final int LAYOUT_VIDEOSITEMNEW = 103;

  private static final int LAYOUT_VIDEOSITEMOTHER = 104;

  /**
   * Value 105 is the highest. The number of constants equals the SparseIntArray capacity below.
   */
  private static final int LAYOUT_VIDEOSITEMWHITETHEME = 105;

  /**
   * Keys are R.layout values and values are the private numbers above. 105 is an initial capacity
   * that matches the entry count, so filling it needs no growth. The table is filled once, in the
   * static initializer, when the class loads, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // put keeps keys sorted, so the order of these calls has no effect and get is a binary search
    // over 105 keys. A repeated key would overwrite the earlier value rather than add a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_bell_schedules_details_layout, LAYOUT_ACTIVITYBELLSCHEDULESDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout, LAYOUT_ACTIVITYBULLETINBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout_collapsible_whitetheme, LAYOUT_ACTIVITYBULLETINBOARDLAYOUTCOLLAPSIBLEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout_whitetheme, LAYOUT_ACTIVITYBULLETINBOARDLAYOUTWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_class_details_layout, LAYOUT_ACTIVITYCLASSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_class_sub_details_layout, LAYOUT_ACTIVITYCLASSSUBDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_department_details, LAYOUT_ACTIVITYDEPARTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_email_staff, LAYOUT_ACTIVITYEMAILSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_event_details_layout_collapsible_whitetheme, LAYOUT_ACTIVITYEVENTDETAILSLAYOUTCOLLAPSIBLEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_event_details_layout_other, LAYOUT_ACTIVITYEVENTDETAILSLAYOUTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_event_details_layout_whitetheme, LAYOUT_ACTIVITYEVENTDETAILSLAYOUTWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_homework_details_layout, LAYOUT_ACTIVITYHOMEWORKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_new_homework_details_layout, LAYOUT_ACTIVITYNEWHOMEWORKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_new_previous_homework_layout, LAYOUT_ACTIVITYNEWPREVIOUSHOMEWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_new_submit_homework, LAYOUT_ACTIVITYNEWSUBMITHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_news_details_layout, LAYOUT_ACTIVITYNEWSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_news_details_layout_collapsible_whitetheme, LAYOUT_ACTIVITYNEWSDETAILSLAYOUTCOLLAPSIBLEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_news_details_layout_whitetheme, LAYOUT_ACTIVITYNEWSDETAILSLAYOUTWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_notification_details_layout, LAYOUT_ACTIVITYNOTIFICATIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_previous_homework_layout, LAYOUT_ACTIVITYPREVIOUSHOMEWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_staff_details_layout_collapsable, LAYOUT_ACTIVITYSTAFFDETAILSLAYOUTCOLLAPSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_staff_sub_details_layout, LAYOUT_ACTIVITYSTAFFSUBDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_sub_departments, LAYOUT_ACTIVITYSUBDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_submitted_homework_details, LAYOUT_ACTIVITYSUBMITTEDHOMEWORKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_subscription_detail, LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_subscription_post_detail, LAYOUT_ACTIVITYSUBSCRIPTIONPOSTDETAIL);
    // Value 27 is stored under R.layout.activity_teachcer_class_details, matching the constant's
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_teachcer_class_details, LAYOUT_ACTIVITYTEACHCERCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player_other, LAYOUT_ACTIVITYVIDEOPLAYEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player_pip, LAYOUT_ACTIVITYVIDEOPLAYERPIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.add_homework_class_item, LAYOUT_ADDHOMEWORKCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.bell_schedules_item, LAYOUT_BELLSCHEDULESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.bulletin_details_screen_holder, LAYOUT_BULLETINDETAILSSCREENHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.bulletin_item, LAYOUT_BULLETINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.classes_item, LAYOUT_CLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_bullet_item_whitetheme, LAYOUT_DASHBOARDBULLETITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_bulletin_item, LAYOUT_DASHBOARDBULLETINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_event_header, LAYOUT_DASHBOARDEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_events_item_other, LAYOUT_DASHBOARDEVENTSITEMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_events_new, LAYOUT_DASHBOARDEVENTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_photos_item, LAYOUT_DASHBOARDPHOTOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_photos_item_whitetheme, LAYOUT_DASHBOARDPHOTOSITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_spotlight_item, LAYOUT_DASHBOARDSPOTLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_spotlight_item_whitetheme, LAYOUT_DASHBOARDSPOTLIGHTITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_videos_item, LAYOUT_DASHBOARDVIDEOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_videos_item_whitetheme, LAYOUT_DASHBOARDVIDEOSITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.dashboard_weblink_view, LAYOUT_DASHBOARDWEBLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.department_detail_item, LAYOUT_DEPARTMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.departments_item, LAYOUT_DEPARTMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.details_screen_holder, LAYOUT_DETAILSSCREENHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.event_details_holder, LAYOUT_EVENTDETAILSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.events_item_sticky, LAYOUT_EVENTSITEMSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.events_section_header_item, LAYOUT_EVENTSSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.fragment_spotlight_actvity, LAYOUT_FRAGMENTSPOTLIGHTACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.homework_contact_teacher_item, LAYOUT_HOMEWORKCONTACTTEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.homework_contact_teacher_item2, LAYOUT_HOMEWORKCONTACTTEACHERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.homework_item, LAYOUT_HOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.layout_landscape_image_whitetheme, LAYOUT_LAYOUTLANDSCAPEIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.layout_landscape_image_with_padding, LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.layout_landscape_image_with_padding_whitetheme, LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDINGWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.layout_no_image, LAYOUT_LAYOUTNOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.layout_no_image_whitetheme, LAYOUT_LAYOUTNOIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.layout_small_size_image, LAYOUT_LAYOUTSMALLSIZEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.layout_small_size_image_whitetheme, LAYOUT_LAYOUTSMALLSIZEIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.links_item, LAYOUT_LINKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.manage_school_item, LAYOUT_MANAGESCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.manage_school_list_item, LAYOUT_MANAGESCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.my_classes_item, LAYOUT_MYCLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.my_contact_teacher_list_item, LAYOUT_MYCONTACTTEACHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.my_homework_item, LAYOUT_MYHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.my_student_list_item, LAYOUT_MYSTUDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.my_subscription_item, LAYOUT_MYSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.new_activity_class_details_layout, LAYOUT_NEWACTIVITYCLASSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.new_class_departmen_detail_item, LAYOUT_NEWCLASSDEPARTMENDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.new_classes_item, LAYOUT_NEWCLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.new_homework_item, LAYOUT_NEWHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.new_my_classes_item, LAYOUT_NEWMYCLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.new_my_homework_item, LAYOUT_NEWMYHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.news_item_layout, LAYOUT_NEWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.notification_item_new, LAYOUT_NOTIFICATIONITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.notification_no_image_whitetheme, LAYOUT_NOTIFICATIONNOIMAGEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.notification_small_size_whitetheme, LAYOUT_NOTIFICATIONSMALLSIZEWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.photo_album_item, LAYOUT_PHOTOALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.photo_album_item_whitetheme, LAYOUT_PHOTOALBUMITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.photos_item_new, LAYOUT_PHOTOSITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.schedule_detail_item, LAYOUT_SCHEDULEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.school_list_item_nbtest, LAYOUT_SCHOOLLISTITEMNBTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.spotlight_header_item_new, LAYOUT_SPOTLIGHTHEADERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.spotlight_item_new, LAYOUT_SPOTLIGHTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.staff_item, LAYOUT_STAFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.staff_item_design_white, LAYOUT_STAFFITEMDESIGNWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.staff_item_list_mode, LAYOUT_STAFFITEMLISTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.staff_section_header_item, LAYOUT_STAFFSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.staff_section_header_item_whitetheme, LAYOUT_STAFFSECTIONHEADERITEMWHITETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.sub_departments_item, LAYOUT_SUBDEPARTMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.teacher_class_item, LAYOUT_TEACHERCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.teacher_homework_item, LAYOUT_TEACHERHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.teacher_homework_submission_item, LAYOUT_TEACHERHOMEWORKSUBMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.teacher_list_item, LAYOUT_TEACHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.videos_item_new, LAYOUT_VIDEOSITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.videos_item_other, LAYOUT_VIDEOSITEMOTHER);
    // After this the table holds 105 entries and each value from 1 to 105 appears once. A layout
    // id not put here reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.en.com.educationalnetworksmobile.R.layout.videos_item_whitetheme, LAYOUT_VIDEOSITEMWHITETHEME);
  }

  /**
   * Takes the root of an inflated layout and that layout's id. It translates the id, requires a
   * tag, then lets the case for that layout compare the tag with its single expected string.
   * Returns a new binding over the view, or null when the id is not one of this mapper's layouts.
   * For a known id it never returns null: it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bulletin_item yields 35. An id never put in the static block yields the
    // default 0, so the whole branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only values 1 to 105, so testing for a positive value here means the same as
    // testing for nonzero.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case needs it. Every case expects a
      // string of the form layout/<name>_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws here, before any case runs, so the cases
        // below may assume a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // No default branch. Every value the lookup can return has a case, and each case either
      // returns or throws, so control reaches the final return only for unknown ids.
      switch(localizedLayoutId) {
        // Number 1. The literal is the receiver of equals, so a tag that is not a String, or the
        // wrong string, fails the test and reaches the throw. The message includes the tag's
        // toString.
        case  LAYOUT_ACTIVITYBELLSCHEDULESDETAILSLAYOUT: {
          if ("layout/activity_bell_schedules_details_layout_0".equals(tag)) {
            return new ActivityBellSchedulesDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bell_schedules_details_layout is invalid. Received: " + tag);
        }
        // Number 2. A root inflated from either whitetheme variant carries a different tag, so
        // passing it with this layout id throws here instead of building the wrong binding.
        case  LAYOUT_ACTIVITYBULLETINBOARDLAYOUT: {
          if ("layout/activity_bulletin_board_layout_0".equals(tag)) {
            return new ActivityBulletinBoardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulletin_board_layout is invalid. Received: " + tag);
        }
        // Number 3. The whole tag must match. layout/activity_bulletin_board_layout_whitetheme_0
        // lacks the collapsible_ part and is refused.
        case  LAYOUT_ACTIVITYBULLETINBOARDLAYOUTCOLLAPSIBLEWHITETHEME: {
          if ("layout/activity_bulletin_board_layout_collapsible_whitetheme_0".equals(tag)) {
            return new ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulletin_board_layout_collapsible_whitetheme is invalid. Received: " + tag);
        }
        // Number 4. Of the three bulletin board layouts, only this case accepts the plain
        // whitetheme tag. Cases 2 and 3 build their own classes.
        case  LAYOUT_ACTIVITYBULLETINBOARDLAYOUTWHITETHEME: {
          if ("layout/activity_bulletin_board_layout_whitetheme_0".equals(tag)) {
            return new ActivityBulletinBoardLayoutWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulletin_board_layout_whitetheme is invalid. Received: " + tag);
        }
        // Number 5. new_activity_class_details_layout never reaches this case, since it has number
        // 76 and builds a different class.
        case  LAYOUT_ACTIVITYCLASSDETAILSLAYOUT: {
          if ("layout/activity_class_details_layout_0".equals(tag)) {
            return new ActivityClassDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_details_layout is invalid. Received: " + tag);
        }
        // Number 6. On a mismatch the message names activity_class_sub_details_layout and appends
        // the received tag, for example Received: layout/activity_class_details_layout_0.
        case  LAYOUT_ACTIVITYCLASSSUBDETAILSLAYOUT: {
          if ("layout/activity_class_sub_details_layout_0".equals(tag)) {
            return new ActivityClassSubDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_sub_details_layout is invalid. Received: " + tag);
        }
        // Number 7. The component argument passes unchanged to the binding constructor, as in
        // every case.
        case  LAYOUT_ACTIVITYDEPARTMENTDETAILS: {
          if ("layout/activity_department_details_0".equals(tag)) {
            return new ActivityDepartmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_department_details is invalid. Received: " + tag);
        }
        // Number 8. A fresh binding object is constructed on every call and nothing is cached, so
        // two calls for one view give two bindings.
        case  LAYOUT_ACTIVITYEMAILSTAFF: {
          if ("layout/activity_email_staff_0".equals(tag)) {
            return new ActivityEmailStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_staff is invalid. Received: " + tag);
        }
        // Number 9. Of the three event-details layouts, only this one accepts the collapsible
        // whitetheme tag.
        case  LAYOUT_ACTIVITYEVENTDETAILSLAYOUTCOLLAPSIBLEWHITETHEME: {
          if ("layout/activity_event_details_layout_collapsible_whitetheme_0".equals(tag)) {
            return new ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details_layout_collapsible_whitetheme is invalid. Received: " + tag);
        }
        // Number 10. The trailing _0 is part of the expected tag, so
        // layout/activity_event_details_layout_other without it would throw.
        case  LAYOUT_ACTIVITYEVENTDETAILSLAYOUTOTHER: {
          if ("layout/activity_event_details_layout_other_0".equals(tag)) {
            return new ActivityEventDetailsLayoutOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details_layout_other is invalid. Received: " + tag);
        }
        // Number 11. Matches only the whitetheme tag. The _other and collapsible roots are refused
        // here.
        case  LAYOUT_ACTIVITYEVENTDETAILSLAYOUTWHITETHEME: {
          if ("layout/activity_event_details_layout_whitetheme_0".equals(tag)) {
            return new ActivityEventDetailsLayoutWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details_layout_whitetheme is invalid. Received: " + tag);
        }
        // Number 12. The new_ homework-details layout is case 13 and uses a different binding
        // class.
        case  LAYOUT_ACTIVITYHOMEWORKDETAILSLAYOUT: {
          if ("layout/activity_homework_details_layout_0".equals(tag)) {
            return new ActivityHomeworkDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_details_layout is invalid. Received: " + tag);
        }
        // Number 13. A root tagged layout/activity_homework_details_layout_0 fails this test,
        // because new_ is part of the expected string.
        case  LAYOUT_ACTIVITYNEWHOMEWORKDETAILSLAYOUT: {
          if ("layout/activity_new_homework_details_layout_0".equals(tag)) {
            return new ActivityNewHomeworkDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_homework_details_layout is invalid. Received: " + tag);
        }
        // Number 14. activity_previous_homework_layout, without new_, is case 20.
        case  LAYOUT_ACTIVITYNEWPREVIOUSHOMEWORKLAYOUT: {
          if ("layout/activity_new_previous_homework_layout_0".equals(tag)) {
            return new ActivityNewPreviousHomeworkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_previous_homework_layout is invalid. Received: " + tag);
        }
        // Number 15. Like every case, it either returns or throws, so control never falls into the
        // next case.
        case  LAYOUT_ACTIVITYNEWSUBMITHOMEWORK: {
          if ("layout/activity_new_submit_homework_0".equals(tag)) {
            return new ActivityNewSubmitHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_submit_homework is invalid. Received: " + tag);
        }
        // Number 16. Takes the plain news-details tag. Cases 17 and 18 take the two whitetheme
        // variants.
        case  LAYOUT_ACTIVITYNEWSDETAILSLAYOUT: {
          if ("layout/activity_news_details_layout_0".equals(tag)) {
            return new ActivityNewsDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details_layout is invalid. Received: " + tag);
        }
        // Number 17. Takes the collapsible whitetheme news-details root only.
        case  LAYOUT_ACTIVITYNEWSDETAILSLAYOUTCOLLAPSIBLEWHITETHEME: {
          if ("layout/activity_news_details_layout_collapsible_whitetheme_0".equals(tag)) {
            return new ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details_layout_collapsible_whitetheme is invalid. Received: " + tag);
        }
        // Number 18. A collapsible whitetheme root passed with this id fails the equals and
        // throws.
        case  LAYOUT_ACTIVITYNEWSDETAILSLAYOUTWHITETHEME: {
          if ("layout/activity_news_details_layout_whitetheme_0".equals(tag)) {
            return new ActivityNewsDetailsLayoutWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details_layout_whitetheme is invalid. Received: " + tag);
        }
        // Number 19. This is the details layout. The notification list items are cases 83 to 85.
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAILSLAYOUT: {
          if ("layout/activity_notification_details_layout_0".equals(tag)) {
            return new ActivityNotificationDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_details_layout is invalid. Received: " + tag);
        }
        // Number 20. Accepts only the tag without new_. The new_ variant goes to case 14.
        case  LAYOUT_ACTIVITYPREVIOUSHOMEWORKLAYOUT: {
          if ("layout/activity_previous_homework_layout_0".equals(tag)) {
            return new ActivityPreviousHomeworkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_previous_homework_layout is invalid. Received: " + tag);
        }
        // Number 21. Takes only the collapsable staff details root. Staff sub-details is case 22.
        case  LAYOUT_ACTIVITYSTAFFDETAILSLAYOUTCOLLAPSABLE: {
          if ("layout/activity_staff_details_layout_collapsable_0".equals(tag)) {
            return new ActivityStaffDetailsLayoutCollapsableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_details_layout_collapsable is invalid. Received: " + tag);
        }
        // Number 22. An IllegalArgumentException here means the layout id and the inflated root
        // disagree. An untagged root would have thrown earlier, with RuntimeException.
        case  LAYOUT_ACTIVITYSTAFFSUBDETAILSLAYOUT: {
          if ("layout/activity_staff_sub_details_layout_0".equals(tag)) {
            return new ActivityStaffSubDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_sub_details_layout is invalid. Received: " + tag);
        }
        // Number 23. This is the activity layout. The sub-departments list item is case 98.
        case  LAYOUT_ACTIVITYSUBDEPARTMENTS: {
          if ("layout/activity_sub_departments_0".equals(tag)) {
            return new ActivitySubDepartmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_departments is invalid. Received: " + tag);
        }
        // Number 24. The teacher submission list item, case 101, has its own tag and class.
        case  LAYOUT_ACTIVITYSUBMITTEDHOMEWORKDETAILS: {
          if ("layout/activity_submitted_homework_details_0".equals(tag)) {
            return new ActivitySubmittedHomeworkDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submitted_homework_details is invalid. Received: " + tag);
        }
        // Number 25. layout/activity_subscription_post_detail_0 belongs to case 26 and is refused
        // here.
        case  LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL: {
          if ("layout/activity_subscription_detail_0".equals(tag)) {
            return new ActivitySubscriptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_detail is invalid. Received: " + tag);
        }
        // Number 26. The plain subscription detail root fails here, since post_ is part of the
        // expected tag.
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPOSTDETAIL: {
          if ("layout/activity_subscription_post_detail_0".equals(tag)) {
            return new ActivitySubscriptionPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_post_detail is invalid. Received: " + tag);
        }
        // Number 27. Takes the activity_teachcer_class_details root. The teacher class list item
        // is case 99.
        case  LAYOUT_ACTIVITYTEACHCERCLASSDETAILS: {
          if ("layout/activity_teachcer_class_details_0".equals(tag)) {
            return new ActivityTeachcerClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teachcer_class_details is invalid. Received: " + tag);
        }
        // Number 28. Only the activity_user_profile root is accepted.
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        // Number 29. The plain player. _other and _pip roots carry longer tags and fail this
        // equals.
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // Number 30. A _pip root passed with this id throws rather than binding as the _other
        // class.
        case  LAYOUT_ACTIVITYVIDEOPLAYEROTHER: {
          if ("layout/activity_video_player_other_0".equals(tag)) {
            return new ActivityVideoPlayerOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player_other is invalid. Received: " + tag);
        }
        // Number 31. The last of the activity_ layouts. fragment_video_player is case 57.
        case  LAYOUT_ACTIVITYVIDEOPLAYERPIP: {
          if ("layout/activity_video_player_pip_0".equals(tag)) {
            return new ActivityVideoPlayerPipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player_pip is invalid. Received: " + tag);
        }
        // Number 32. The first non-activity layout. Like the rest, it is bound only when the tag
        // matches exactly.
        case  LAYOUT_ADDHOMEWORKCLASSITEM: {
          if ("layout/add_homework_class_item_0".equals(tag)) {
            return new AddHomeworkClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_homework_class_item is invalid. Received: " + tag);
        }
        // Number 33. The list item for bell schedules. The bell schedules details activity is case
        // 1.
        case  LAYOUT_BELLSCHEDULESITEM: {
          if ("layout/bell_schedules_item_0".equals(tag)) {
            return new BellSchedulesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bell_schedules_item is invalid. Received: " + tag);
        }
        // Number 34. Takes bulletin_details_screen_holder only. details_screen_holder is case 51,
        // with its own tag.
        case  LAYOUT_BULLETINDETAILSSCREENHOLDER: {
          if ("layout/bulletin_details_screen_holder_0".equals(tag)) {
            return new BulletinDetailsScreenHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_details_screen_holder is invalid. Received: " + tag);
        }
        // Number 35. This tag has no dashboard_ prefix. dashboard_bulletin_item is case 38.
        case  LAYOUT_BULLETINITEM: {
          if ("layout/bulletin_item_0".equals(tag)) {
            return new BulletinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulletin_item is invalid. Received: " + tag);
        }
        // Number 36. new_classes_item roots carry a new_ tag and are refused, since they belong to
        // case 78.
        case  LAYOUT_CLASSESITEM: {
          if ("layout/classes_item_0".equals(tag)) {
            return new ClassesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_item is invalid. Received: " + tag);
        }
        // Number 37. The tag reads bullet_item, not bulletin_item, so a dashboard_bulletin_item
        // root fails here and belongs to case 38.
        case  LAYOUT_DASHBOARDBULLETITEMWHITETHEME: {
          if ("layout/dashboard_bullet_item_whitetheme_0".equals(tag)) {
            return new DashboardBulletItemWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_bullet_item_whitetheme is invalid. Received: " + tag);
        }
        // Number 38. Accepts only the dashboard bulletin tag without a whitetheme suffix.
        case  LAYOUT_DASHBOARDBULLETINITEM: {
          if ("layout/dashboard_bulletin_item_0".equals(tag)) {
            return new DashboardBulletinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_bulletin_item is invalid. Received: " + tag);
        }
        // Number 39. The event header tag. The event items are cases 40 and 41.
        case  LAYOUT_DASHBOARDEVENTHEADER: {
          if ("layout/dashboard_event_header_0".equals(tag)) {
            return new DashboardEventHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_event_header is invalid. Received: " + tag);
        }
        // Number 40. The _other events item. dashboard_events_new is case 41.
        case  LAYOUT_DASHBOARDEVENTSITEMOTHER: {
          if ("layout/dashboard_events_item_other_0".equals(tag)) {
            return new DashboardEventsItemOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_events_item_other is invalid. Received: " + tag);
        }
        // Number 41. An _other root passed with this id throws.
        case  LAYOUT_DASHBOARDEVENTSNEW: {
          if ("layout/dashboard_events_new_0".equals(tag)) {
            return new DashboardEventsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_events_new is invalid. Received: " + tag);
        }
        // Number 42. Cases 42 and 43 differ only by the whitetheme suffix in tag and class.
        case  LAYOUT_DASHBOARDPHOTOSITEM: {
          if ("layout/dashboard_photos_item_0".equals(tag)) {
            return new DashboardPhotosItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_photos_item is invalid. Received: " + tag);
        }
        // Number 43. Only the whitetheme photos item root is accepted.
        case  LAYOUT_DASHBOARDPHOTOSITEMWHITETHEME: {
          if ("layout/dashboard_photos_item_whitetheme_0".equals(tag)) {
            return new DashboardPhotosItemWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_photos_item_whitetheme is invalid. Received: " + tag);
        }
        // Number 44. The plain spotlight tag. The whitetheme variant goes to case 45.
        case  LAYOUT_DASHBOARDSPOTLIGHTITEM: {
          if ("layout/dashboard_spotlight_item_0".equals(tag)) {
            return new DashboardSpotlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_spotlight_item is invalid. Received: " + tag);
        }
        // Number 45. A plain spotlight root passed with this id throws.
        case  LAYOUT_DASHBOARDSPOTLIGHTITEMWHITETHEME: {
          if ("layout/dashboard_spotlight_item_whitetheme_0".equals(tag)) {
            return new DashboardSpotlightItemWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_spotlight_item_whitetheme is invalid. Received: " + tag);
        }
        // Number 46. The plain dashboard videos item. The videos_item_ list items are cases 103 to
        // 105.
        case  LAYOUT_DASHBOARDVIDEOSITEM: {
          if ("layout/dashboard_videos_item_0".equals(tag)) {
            return new DashboardVideosItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_videos_item is invalid. Received: " + tag);
        }
        // Number 47. Only the whitetheme dashboard videos root is accepted.
        case  LAYOUT_DASHBOARDVIDEOSITEMWHITETHEME: {
          if ("layout/dashboard_videos_item_whitetheme_0".equals(tag)) {
            return new DashboardVideosItemWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_videos_item_whitetheme is invalid. Received: " + tag);
        }
        // Number 48. The web link view. links_item, at 68, is a separate layout.
        case  LAYOUT_DASHBOARDWEBLINKVIEW: {
          if ("layout/dashboard_weblink_view_0".equals(tag)) {
            return new DashboardWeblinkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_weblink_view is invalid. Received: " + tag);
        }
        // Number 49. Takes department_detail_item only. new_class_departmen_detail_item is case
        // 77.
        case  LAYOUT_DEPARTMENTDETAILITEM: {
          if ("layout/department_detail_item_0".equals(tag)) {
            return new DepartmentDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for department_detail_item is invalid. Received: " + tag);
        }
        // Number 50. The tag has departments with an s. department_detail_item roots go to case
        // 49.
        case  LAYOUT_DEPARTMENTSITEM: {
          if ("layout/departments_item_0".equals(tag)) {
            return new DepartmentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for departments_item is invalid. Received: " + tag);
        }
        // Number 51. bulletin_details_screen_holder roots are refused here, since they are case
        // 34.
        case  LAYOUT_DETAILSSCREENHOLDER: {
          if ("layout/details_screen_holder_0".equals(tag)) {
            return new DetailsScreenHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_screen_holder is invalid. Received: " + tag);
        }
        // Number 52. Even empty_layout needs the tag check and binds only when the tag matches.
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        // Number 53. The activity event-details roots, cases 9 to 11, fail this tag.
        case  LAYOUT_EVENTDETAILSHOLDER: {
          if ("layout/event_details_holder_0".equals(tag)) {
            return new EventDetailsHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_details_holder is invalid. Received: " + tag);
        }
        // Number 54. The sticky events item. The events section header is case 55.
        case  LAYOUT_EVENTSITEMSTICKY: {
          if ("layout/events_item_sticky_0".equals(tag)) {
            return new EventsItemStickyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for events_item_sticky is invalid. Received: " + tag);
        }
        // Number 55. The staff section headers are cases 96 and 97.
        case  LAYOUT_EVENTSSECTIONHEADERITEM: {
          if ("layout/events_section_header_item_0".equals(tag)) {
            return new EventsSectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for events_section_header_item is invalid. Received: " + tag);
        }
        // Number 56. Only the fragment_spotlight_actvity root is accepted.
        case  LAYOUT_FRAGMENTSPOTLIGHTACTVITY: {
          if ("layout/fragment_spotlight_actvity_0".equals(tag)) {
            return new FragmentSpotlightActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spotlight_actvity is invalid. Received: " + tag);
        }
        // Number 57. Only fragment_video_player. The activity player roots are cases 29 to 31.
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        // Number 58. The tag ends item_0, so a homework_contact_teacher_item2 root, tagged
        // item2_0, fails here.
        case  LAYOUT_HOMEWORKCONTACTTEACHERITEM: {
          if ("layout/homework_contact_teacher_item_0".equals(tag)) {
            return new HomeworkContactTeacherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_contact_teacher_item is invalid. Received: " + tag);
        }
        // Number 59. The item2 layout has its own binding class, separate from case 58.
        case  LAYOUT_HOMEWORKCONTACTTEACHERITEM2: {
          if ("layout/homework_contact_teacher_item2_0".equals(tag)) {
            return new HomeworkContactTeacherItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_contact_teacher_item2 is invalid. Received: " + tag);
        }
        // Number 60. new_homework_item and my_homework_item have their own cases, 79 and 73.
        case  LAYOUT_HOMEWORKITEM: {
          if ("layout/homework_item_0".equals(tag)) {
            return new HomeworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homework_item is invalid. Received: " + tag);
        }
        // Number 61. The whitetheme landscape image without padding. The padded variants are 62
        // and 63.
        case  LAYOUT_LAYOUTLANDSCAPEIMAGEWHITETHEME: {
          if ("layout/layout_landscape_image_whitetheme_0".equals(tag)) {
            return new LayoutLandscapeImageWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_landscape_image_whitetheme is invalid. Received: " + tag);
        }
        // Number 62. A padded whitetheme root fails here, because the expected tag ends padding_0.
        case  LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDING: {
          if ("layout/layout_landscape_image_with_padding_0".equals(tag)) {
            return new LayoutLandscapeImageWithPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_landscape_image_with_padding is invalid. Received: " + tag);
        }
        // Number 63. Only the padded whitetheme landscape root is accepted.
        case  LAYOUT_LAYOUTLANDSCAPEIMAGEWITHPADDINGWHITETHEME: {
          if ("layout/layout_landscape_image_with_padding_whitetheme_0".equals(tag)) {
            return new LayoutLandscapeImageWithPaddingWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_landscape_image_with_padding_whitetheme is invalid. Received: " + tag);
        }
        // Number 64. The no-image layout. Its whitetheme twin is 65, and
        // notification_no_image_whitetheme is 84.
        case  LAYOUT_LAYOUTNOIMAGE: {
          if ("layout/layout_no_image_0".equals(tag)) {
            return new LayoutNoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_image is invalid. Received: " + tag);
        }
        // Number 65. A plain no-image root passed with this id throws.
        case  LAYOUT_LAYOUTNOIMAGEWHITETHEME: {
          if ("layout/layout_no_image_whitetheme_0".equals(tag)) {
            return new LayoutNoImageWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_image_whitetheme is invalid. Received: " + tag);
        }
        // Number 66. Small-size image. notification_small_size_whitetheme, at 85, is a different
        // layout.
        case  LAYOUT_LAYOUTSMALLSIZEIMAGE: {
          if ("layout/layout_small_size_image_0".equals(tag)) {
            return new LayoutSmallSizeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_small_size_image is invalid. Received: " + tag);
        }
        // Number 67. Only the whitetheme small-size image root is accepted.
        case  LAYOUT_LAYOUTSMALLSIZEIMAGEWHITETHEME: {
          if ("layout/layout_small_size_image_whitetheme_0".equals(tag)) {
            return new LayoutSmallSizeImageWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_small_size_image_whitetheme is invalid. Received: " + tag);
        }
        // Number 68. A fresh LinksItemBindingImpl is built on each call for a root with this tag.
        case  LAYOUT_LINKSITEM: {
          if ("layout/links_item_0".equals(tag)) {
            return new LinksItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for links_item is invalid. Received: " + tag);
        }
        // Number 69. manage_school_list_item roots carry a list_ tag and belong to case 70.
        case  LAYOUT_MANAGESCHOOLITEM: {
          if ("layout/manage_school_item_0".equals(tag)) {
            return new ManageSchoolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_school_item is invalid. Received: " + tag);
        }
        // Number 70. school_list_item_nbtest, at 90, is a different layout with its own tag.
        case  LAYOUT_MANAGESCHOOLLISTITEM: {
          if ("layout/manage_school_list_item_0".equals(tag)) {
            return new ManageSchoolListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_school_list_item is invalid. Received: " + tag);
        }
        // Number 71. new_my_classes_item is case 80.
        case  LAYOUT_MYCLASSESITEM: {
          if ("layout/my_classes_item_0".equals(tag)) {
            return new MyClassesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_classes_item is invalid. Received: " + tag);
        }
        // Number 72. The teacher list item is case 102 and the homework contact items are 58 and
        // 59.
        case  LAYOUT_MYCONTACTTEACHERLISTITEM: {
          if ("layout/my_contact_teacher_list_item_0".equals(tag)) {
            return new MyContactTeacherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_contact_teacher_list_item is invalid. Received: " + tag);
        }
        // Number 73. new_my_homework_item is case 81.
        case  LAYOUT_MYHOMEWORKITEM: {
          if ("layout/my_homework_item_0".equals(tag)) {
            return new MyHomeworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_homework_item is invalid. Received: " + tag);
        }
        // Number 74. Only the my_student_list_item root is accepted.
        case  LAYOUT_MYSTUDENTLISTITEM: {
          if ("layout/my_student_list_item_0".equals(tag)) {
            return new MyStudentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_student_list_item is invalid. Received: " + tag);
        }
        // Number 75. The subscription detail activities are cases 25 and 26.
        case  LAYOUT_MYSUBSCRIPTIONITEM: {
          if ("layout/my_subscription_item_0".equals(tag)) {
            return new MySubscriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_subscription_item is invalid. Received: " + tag);
        }
        // Number 76. activity_class_details_layout roots, case 5, lack the new_ prefix and fail
        // here.
        case  LAYOUT_NEWACTIVITYCLASSDETAILSLAYOUT: {
          if ("layout/new_activity_class_details_layout_0".equals(tag)) {
            return new NewActivityClassDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_class_details_layout is invalid. Received: " + tag);
        }
        // Number 77. department_detail_item roots, case 49, carry a different tag and are refused.
        case  LAYOUT_NEWCLASSDEPARTMENDETAILITEM: {
          if ("layout/new_class_departmen_detail_item_0".equals(tag)) {
            return new NewClassDepartmenDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_class_departmen_detail_item is invalid. Received: " + tag);
        }
        // Number 78. classes_item roots, case 36, lack new_ and fail here.
        case  LAYOUT_NEWCLASSESITEM: {
          if ("layout/new_classes_item_0".equals(tag)) {
            return new NewClassesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_classes_item is invalid. Received: " + tag);
        }
        // Number 79. homework_item roots, case 60, lack new_ and fail here.
        case  LAYOUT_NEWHOMEWORKITEM: {
          if ("layout/new_homework_item_0".equals(tag)) {
            return new NewHomeworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_homework_item is invalid. Received: " + tag);
        }
        // Number 80. my_classes_item roots, case 71, lack new_ and fail here.
        case  LAYOUT_NEWMYCLASSESITEM: {
          if ("layout/new_my_classes_item_0".equals(tag)) {
            return new NewMyClassesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_my_classes_item is invalid. Received: " + tag);
        }
        // Number 81. my_homework_item roots, case 73, lack new_ and fail here.
        case  LAYOUT_NEWMYHOMEWORKITEM: {
          if ("layout/new_my_homework_item_0".equals(tag)) {
            return new NewMyHomeworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_my_homework_item is invalid. Received: " + tag);
        }
        // Number 82. The news details activities are cases 16 to 18.
        case  LAYOUT_NEWSITEMLAYOUT: {
          if ("layout/news_item_layout_0".equals(tag)) {
            return new NewsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
        }
        // Number 83. The notification details activity is case 19.
        case  LAYOUT_NOTIFICATIONITEMNEW: {
          if ("layout/notification_item_new_0".equals(tag)) {
            return new NotificationItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item_new is invalid. Received: " + tag);
        }
        // Number 84. The no-image whitetheme notification. layout_no_image_whitetheme is case 65.
        case  LAYOUT_NOTIFICATIONNOIMAGEWHITETHEME: {
          if ("layout/notification_no_image_whitetheme_0".equals(tag)) {
            return new NotificationNoImageWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_no_image_whitetheme is invalid. Received: " + tag);
        }
        // Number 85. layout_small_size_image_whitetheme is case 67, with a different tag.
        case  LAYOUT_NOTIFICATIONSMALLSIZEWHITETHEME: {
          if ("layout/notification_small_size_whitetheme_0".equals(tag)) {
            return new NotificationSmallSizeWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_small_size_whitetheme is invalid. Received: " + tag);
        }
        // Number 86. photos_item_new (88) and dashboard_photos_item (42) are other layouts.
        case  LAYOUT_PHOTOALBUMITEM: {
          if ("layout/photo_album_item_0".equals(tag)) {
            return new PhotoAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_album_item is invalid. Received: " + tag);
        }
        // Number 87. A plain photo album root passed with this id throws.
        case  LAYOUT_PHOTOALBUMITEMWHITETHEME: {
          if ("layout/photo_album_item_whitetheme_0".equals(tag)) {
            return new PhotoAlbumItemWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_album_item_whitetheme is invalid. Received: " + tag);
        }
        // Number 88. The tag starts photos_, so photo_album roots fail here.
        case  LAYOUT_PHOTOSITEMNEW: {
          if ("layout/photos_item_new_0".equals(tag)) {
            return new PhotosItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photos_item_new is invalid. Received: " + tag);
        }
        // Number 89. Takes schedule_detail_item. bell_schedules_item is 33.
        case  LAYOUT_SCHEDULEDETAILITEM: {
          if ("layout/schedule_detail_item_0".equals(tag)) {
            return new ScheduleDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_detail_item is invalid. Received: " + tag);
        }
        // Number 90. Takes school_list_item_nbtest. manage_school_list_item is 70.
        case  LAYOUT_SCHOOLLISTITEMNBTEST: {
          if ("layout/school_list_item_nbtest_0".equals(tag)) {
            return new SchoolListItemNbtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_list_item_nbtest is invalid. Received: " + tag);
        }
        // Number 91. The spotlight header. The spotlight item is 92.
        case  LAYOUT_SPOTLIGHTHEADERITEMNEW: {
          if ("layout/spotlight_header_item_new_0".equals(tag)) {
            return new SpotlightHeaderItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spotlight_header_item_new is invalid. Received: " + tag);
        }
        // Number 92. dashboard_spotlight_item, at 44, uses a different tag.
        case  LAYOUT_SPOTLIGHTITEMNEW: {
          if ("layout/spotlight_item_new_0".equals(tag)) {
            return new SpotlightItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spotlight_item_new is invalid. Received: " + tag);
        }
        // Number 93. The tag ends item_0. The design_white and list_mode variants add more before
        // _0 and fail here.
        case  LAYOUT_STAFFITEM: {
          if ("layout/staff_item_0".equals(tag)) {
            return new StaffItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for staff_item is invalid. Received: " + tag);
        }
        // Number 94. The tag must contain design_white exactly, and other staff item roots are
        // refused.
        case  LAYOUT_STAFFITEMDESIGNWHITE: {
          if ("layout/staff_item_design_white_0".equals(tag)) {
            return new StaffItemDesignWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for staff_item_design_white is invalid. Received: " + tag);
        }
        // Number 95. The list_mode staff item only.
        case  LAYOUT_STAFFITEMLISTMODE: {
          if ("layout/staff_item_list_mode_0".equals(tag)) {
            return new StaffItemListModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for staff_item_list_mode is invalid. Received: " + tag);
        }
        // Number 96. The whitetheme section header, case 97, has a longer tag and is refused.
        case  LAYOUT_STAFFSECTIONHEADERITEM: {
          if ("layout/staff_section_header_item_0".equals(tag)) {
            return new StaffSectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for staff_section_header_item is invalid. Received: " + tag);
        }
        // Number 97. A plain staff section header root passed with this id throws.
        case  LAYOUT_STAFFSECTIONHEADERITEMWHITETHEME: {
          if ("layout/staff_section_header_item_whitetheme_0".equals(tag)) {
            return new StaffSectionHeaderItemWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for staff_section_header_item_whitetheme is invalid. Received: " + tag);
        }
        // Number 98. The activity_sub_departments root, case 23, fails this tag.
        case  LAYOUT_SUBDEPARTMENTSITEM: {
          if ("layout/sub_departments_item_0".equals(tag)) {
            return new SubDepartmentsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_departments_item is invalid. Received: " + tag);
        }
        // Number 99. The activity for teacher class details is case 27.
        case  LAYOUT_TEACHERCLASSITEM: {
          if ("layout/teacher_class_item_0".equals(tag)) {
            return new TeacherClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_class_item is invalid. Received: " + tag);
        }
        // Number 100. teacher_homework_submission_item, at 101, has a longer tag and is refused.
        case  LAYOUT_TEACHERHOMEWORKITEM: {
          if ("layout/teacher_homework_item_0".equals(tag)) {
            return new TeacherHomeworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_homework_item is invalid. Received: " + tag);
        }
        // Number 101. The activity for submitted homework details is case 24.
        case  LAYOUT_TEACHERHOMEWORKSUBMISSIONITEM: {
          if ("layout/teacher_homework_submission_item_0".equals(tag)) {
            return new TeacherHomeworkSubmissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_homework_submission_item is invalid. Received: " + tag);
        }
        // Number 102. my_contact_teacher_list_item, at 72, is a different layout.
        case  LAYOUT_TEACHERLISTITEM: {
          if ("layout/teacher_list_item_0".equals(tag)) {
            return new TeacherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_list_item is invalid. Received: " + tag);
        }
        // Number 103. The dashboard videos items are cases 46 and 47.
        case  LAYOUT_VIDEOSITEMNEW: {
          if ("layout/videos_item_new_0".equals(tag)) {
            return new VideosItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_item_new is invalid. Received: " + tag);
        }
        // Number 104. Only the _other videos item root is accepted.
        case  LAYOUT_VIDEOSITEMOTHER: {
          if ("layout/videos_item_other_0".equals(tag)) {
            return new VideosItemOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_item_other is invalid. Received: " + tag);
        }
        // Number 105 is the highest value the lookup returns, and the switch ends after this case.
        case  LAYOUT_VIDEOSITEMWHITETHEME: {
          if ("layout/videos_item_whitetheme_0".equals(tag)) {
            return new VideosItemWhitethemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_item_whitetheme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. null means this mapper has
    // no binding for it, and the view's tag is never examined in that case.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It translates the id and checks the first
   * view's tag like the single-view form, but it has no cases, so it returns null for every input
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method. Unknown ids give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still throws, even though no binding would be
        // returned.
        throw new RuntimeException("view must have a tag");
      }
      // no layout of this app has a <merge> root, so none binds to several views
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * The reverse of the root tag. Through InnerLayoutIdLookup it turns a tag such as
   * layout/bulletin_item_0 into the R.layout.bulletin_item value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching InnerLayoutIdLookup, so that nested class is not
      // even initialized.
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, filling all 105 entries
    // once. The lookup is exact, so layout/bulletin_item without _0 finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null and is returned as 0. A hit is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR number back into its variable name. For example, 39 gives video and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 1, 6, a negative number or anything above
    // 39 yields null, which is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns an empty list, so no further mapper is reached by way of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // no library module of this app brings bindings of its own
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    // A new list on every call, so a caller that changes it affects nothing later.
    return result;
  }

  /**
   * Maps BR numbers to names. As a nested class, its table is built on the first call to
   * convertBrIdToString, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 38 equals the entry count: ids 0 and 2 to 39, with 6 absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // The keys and names here must match BR's constants. A BR value with no entry here makes
      // convertBrIdToString return null for it.
      sKeys.put(0, "_all");
      // There is no entry for 1, since BR has no constant with that value.
      sKeys.put(2, "teacherclassdetails");
      sKeys.put(3, "bellSchedule");
      sKeys.put(4, "bulletin");
      sKeys.put(5, "bulletinDetails");
      // The jump from 5 to 7 follows BR, which has no constant 6.
      sKeys.put(7, "classes");
      sKeys.put(8, "classesDetails");
      sKeys.put(9, "dashboard");
      sKeys.put(10, "dashboardItem");
      sKeys.put(11, "data");
      sKeys.put(12, "department");
      sKeys.put(13, "departmentItem");
      sKeys.put(14, "events");
      sKeys.put(15, "homework");
      sKeys.put(16, "homeworkcontactteacher");
      sKeys.put(17, "homeworkdetails");
      sKeys.put(18, "homeworksubmission");
      sKeys.put(19, "link");
      sKeys.put(20, "news");
      sKeys.put(21, "newsDetails");
      sKeys.put(22, "notification");
      sKeys.put(23, "photoalbum");
      sKeys.put(24, "postDetails");
      sKeys.put(25, "reviewhomework");
      sKeys.put(26, "schedule");
      sKeys.put(27, "school");
      sKeys.put(28, "section");
      sKeys.put(29, "size");
      sKeys.put(30, "spotlight");
      sKeys.put(31, "staff");
      sKeys.put(32, "studentlist");
      sKeys.put(33, "subscriptionDetails");
      sKeys.put(34, "subscriptions");
      sKeys.put(35, "teacherhomework");
      sKeys.put(36, "teachersclasses");
      sKeys.put(37, "userProfileData");
      sKeys.put(38, "userdashboardteacherlist");
      // The highest id, equal to BR.video.
      sKeys.put(39, "video");
    }
  }

  /**
   * Maps a tag string to its R.layout value, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
   * It is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 105 is an initial capacity, not a limit. With HashMap's default 0.75 load factor the table
     * is rounded up to 128 buckets, with a threshold of 96, so it grows once while these 105 keys
     * go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is the exact tag the matching getDataBinder case compares against, so a tag that
      // getLayoutId resolves also passes that case.
      sKeys.put("layout/activity_bell_schedules_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_bell_schedules_details_layout);
      sKeys.put("layout/activity_bulletin_board_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout);
      sKeys.put("layout/activity_bulletin_board_layout_collapsible_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout_collapsible_whitetheme);
      sKeys.put("layout/activity_bulletin_board_layout_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout_whitetheme);
      sKeys.put("layout/activity_class_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_class_details_layout);
      sKeys.put("layout/activity_class_sub_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_class_sub_details_layout);
      sKeys.put("layout/activity_department_details_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_department_details);
      sKeys.put("layout/activity_email_staff_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_email_staff);
      sKeys.put("layout/activity_event_details_layout_collapsible_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_event_details_layout_collapsible_whitetheme);
      sKeys.put("layout/activity_event_details_layout_other_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_event_details_layout_other);
      sKeys.put("layout/activity_event_details_layout_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_event_details_layout_whitetheme);
      sKeys.put("layout/activity_homework_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_homework_details_layout);
      sKeys.put("layout/activity_new_homework_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_new_homework_details_layout);
      sKeys.put("layout/activity_new_previous_homework_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_new_previous_homework_layout);
      sKeys.put("layout/activity_new_submit_homework_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_new_submit_homework);
      sKeys.put("layout/activity_news_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_news_details_layout);
      sKeys.put("layout/activity_news_details_layout_collapsible_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_news_details_layout_collapsible_whitetheme);
      sKeys.put("layout/activity_news_details_layout_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_news_details_layout_whitetheme);
      sKeys.put("layout/activity_notification_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_notification_details_layout);
      sKeys.put("layout/activity_previous_homework_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_previous_homework_layout);
      sKeys.put("layout/activity_staff_details_layout_collapsable_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_staff_details_layout_collapsable);
      sKeys.put("layout/activity_staff_sub_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_staff_sub_details_layout);
      sKeys.put("layout/activity_sub_departments_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_sub_departments);
      sKeys.put("layout/activity_submitted_homework_details_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_submitted_homework_details);
      sKeys.put("layout/activity_subscription_detail_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_subscription_detail);
      sKeys.put("layout/activity_subscription_post_detail_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_subscription_post_detail);
      sKeys.put("layout/activity_teachcer_class_details_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_teachcer_class_details);
      sKeys.put("layout/activity_user_profile_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_user_profile);
      sKeys.put("layout/activity_video_player_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player);
      sKeys.put("layout/activity_video_player_other_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player_other);
      sKeys.put("layout/activity_video_player_pip_0", mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player_pip);
      sKeys.put("layout/add_homework_class_item_0", mobile.en.com.educationalnetworksmobile.R.layout.add_homework_class_item);
      sKeys.put("layout/bell_schedules_item_0", mobile.en.com.educationalnetworksmobile.R.layout.bell_schedules_item);
      sKeys.put("layout/bulletin_details_screen_holder_0", mobile.en.com.educationalnetworksmobile.R.layout.bulletin_details_screen_holder);
      sKeys.put("layout/bulletin_item_0", mobile.en.com.educationalnetworksmobile.R.layout.bulletin_item);
      sKeys.put("layout/classes_item_0", mobile.en.com.educationalnetworksmobile.R.layout.classes_item);
      sKeys.put("layout/dashboard_bullet_item_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_bullet_item_whitetheme);
      sKeys.put("layout/dashboard_bulletin_item_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_bulletin_item);
      sKeys.put("layout/dashboard_event_header_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_event_header);
      sKeys.put("layout/dashboard_events_item_other_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_events_item_other);
      sKeys.put("layout/dashboard_events_new_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_events_new);
      sKeys.put("layout/dashboard_photos_item_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_photos_item);
      sKeys.put("layout/dashboard_photos_item_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_photos_item_whitetheme);
      sKeys.put("layout/dashboard_spotlight_item_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_spotlight_item);
      sKeys.put("layout/dashboard_spotlight_item_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_spotlight_item_whitetheme);
      sKeys.put("layout/dashboard_videos_item_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_videos_item);
      sKeys.put("layout/dashboard_videos_item_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_videos_item_whitetheme);
      sKeys.put("layout/dashboard_weblink_view_0", mobile.en.com.educationalnetworksmobile.R.layout.dashboard_weblink_view);
      sKeys.put("layout/department_detail_item_0", mobile.en.com.educationalnetworksmobile.R.layout.department_detail_item);
      sKeys.put("layout/departments_item_0", mobile.en.com.educationalnetworksmobile.R.layout.departments_item);
      sKeys.put("layout/details_screen_holder_0", mobile.en.com.educationalnetworksmobile.R.layout.details_screen_holder);
      sKeys.put("layout/empty_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.empty_layout);
      sKeys.put("layout/event_details_holder_0", mobile.en.com.educationalnetworksmobile.R.layout.event_details_holder);
      sKeys.put("layout/events_item_sticky_0", mobile.en.com.educationalnetworksmobile.R.layout.events_item_sticky);
      sKeys.put("layout/events_section_header_item_0", mobile.en.com.educationalnetworksmobile.R.layout.events_section_header_item);
      sKeys.put("layout/fragment_spotlight_actvity_0", mobile.en.com.educationalnetworksmobile.R.layout.fragment_spotlight_actvity);
      sKeys.put("layout/fragment_video_player_0", mobile.en.com.educationalnetworksmobile.R.layout.fragment_video_player);
      sKeys.put("layout/homework_contact_teacher_item_0", mobile.en.com.educationalnetworksmobile.R.layout.homework_contact_teacher_item);
      sKeys.put("layout/homework_contact_teacher_item2_0", mobile.en.com.educationalnetworksmobile.R.layout.homework_contact_teacher_item2);
      sKeys.put("layout/homework_item_0", mobile.en.com.educationalnetworksmobile.R.layout.homework_item);
      sKeys.put("layout/layout_landscape_image_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.layout_landscape_image_whitetheme);
      sKeys.put("layout/layout_landscape_image_with_padding_0", mobile.en.com.educationalnetworksmobile.R.layout.layout_landscape_image_with_padding);
      sKeys.put("layout/layout_landscape_image_with_padding_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.layout_landscape_image_with_padding_whitetheme);
      sKeys.put("layout/layout_no_image_0", mobile.en.com.educationalnetworksmobile.R.layout.layout_no_image);
      sKeys.put("layout/layout_no_image_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.layout_no_image_whitetheme);
      sKeys.put("layout/layout_small_size_image_0", mobile.en.com.educationalnetworksmobile.R.layout.layout_small_size_image);
      sKeys.put("layout/layout_small_size_image_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.layout_small_size_image_whitetheme);
      sKeys.put("layout/links_item_0", mobile.en.com.educationalnetworksmobile.R.layout.links_item);
      sKeys.put("layout/manage_school_item_0", mobile.en.com.educationalnetworksmobile.R.layout.manage_school_item);
      sKeys.put("layout/manage_school_list_item_0", mobile.en.com.educationalnetworksmobile.R.layout.manage_school_list_item);
      sKeys.put("layout/my_classes_item_0", mobile.en.com.educationalnetworksmobile.R.layout.my_classes_item);
      sKeys.put("layout/my_contact_teacher_list_item_0", mobile.en.com.educationalnetworksmobile.R.layout.my_contact_teacher_list_item);
      sKeys.put("layout/my_homework_item_0", mobile.en.com.educationalnetworksmobile.R.layout.my_homework_item);
      sKeys.put("layout/my_student_list_item_0", mobile.en.com.educationalnetworksmobile.R.layout.my_student_list_item);
      sKeys.put("layout/my_subscription_item_0", mobile.en.com.educationalnetworksmobile.R.layout.my_subscription_item);
      sKeys.put("layout/new_activity_class_details_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.new_activity_class_details_layout);
      sKeys.put("layout/new_class_departmen_detail_item_0", mobile.en.com.educationalnetworksmobile.R.layout.new_class_departmen_detail_item);
      sKeys.put("layout/new_classes_item_0", mobile.en.com.educationalnetworksmobile.R.layout.new_classes_item);
      sKeys.put("layout/new_homework_item_0", mobile.en.com.educationalnetworksmobile.R.layout.new_homework_item);
      sKeys.put("layout/new_my_classes_item_0", mobile.en.com.educationalnetworksmobile.R.layout.new_my_classes_item);
      sKeys.put("layout/new_my_homework_item_0", mobile.en.com.educationalnetworksmobile.R.layout.new_my_homework_item);
      sKeys.put("layout/news_item_layout_0", mobile.en.com.educationalnetworksmobile.R.layout.news_item_layout);
      sKeys.put("layout/notification_item_new_0", mobile.en.com.educationalnetworksmobile.R.layout.notification_item_new);
      sKeys.put("layout/notification_no_image_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.notification_no_image_whitetheme);
      sKeys.put("layout/notification_small_size_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.notification_small_size_whitetheme);
      sKeys.put("layout/photo_album_item_0", mobile.en.com.educationalnetworksmobile.R.layout.photo_album_item);
      sKeys.put("layout/photo_album_item_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.photo_album_item_whitetheme);
      sKeys.put("layout/photos_item_new_0", mobile.en.com.educationalnetworksmobile.R.layout.photos_item_new);
      sKeys.put("layout/schedule_detail_item_0", mobile.en.com.educationalnetworksmobile.R.layout.schedule_detail_item);
      sKeys.put("layout/school_list_item_nbtest_0", mobile.en.com.educationalnetworksmobile.R.layout.school_list_item_nbtest);
      sKeys.put("layout/spotlight_header_item_new_0", mobile.en.com.educationalnetworksmobile.R.layout.spotlight_header_item_new);
      sKeys.put("layout/spotlight_item_new_0", mobile.en.com.educationalnetworksmobile.R.layout.spotlight_item_new);
      sKeys.put("layout/staff_item_0", mobile.en.com.educationalnetworksmobile.R.layout.staff_item);
      sKeys.put("layout/staff_item_design_white_0", mobile.en.com.educationalnetworksmobile.R.layout.staff_item_design_white);
      sKeys.put("layout/staff_item_list_mode_0", mobile.en.com.educationalnetworksmobile.R.layout.staff_item_list_mode);
      sKeys.put("layout/staff_section_header_item_0", mobile.en.com.educationalnetworksmobile.R.layout.staff_section_header_item);
      sKeys.put("layout/staff_section_header_item_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.staff_section_header_item_whitetheme);
      sKeys.put("layout/sub_departments_item_0", mobile.en.com.educationalnetworksmobile.R.layout.sub_departments_item);
      sKeys.put("layout/teacher_class_item_0", mobile.en.com.educationalnetworksmobile.R.layout.teacher_class_item);
      sKeys.put("layout/teacher_homework_item_0", mobile.en.com.educationalnetworksmobile.R.layout.teacher_homework_item);
      sKeys.put("layout/teacher_homework_submission_item_0", mobile.en.com.educationalnetworksmobile.R.layout.teacher_homework_submission_item);
      sKeys.put("layout/teacher_list_item_0", mobile.en.com.educationalnetworksmobile.R.layout.teacher_list_item);
      sKeys.put("layout/videos_item_new_0", mobile.en.com.educationalnetworksmobile.R.layout.videos_item_new);
      sKeys.put("layout/videos_item_other_0", mobile.en.com.educationalnetworksmobile.R.layout.videos_item_other);
      // The last of the 105 entries. There is one per layout number, and no R.layout value appears
      // twice.
      sKeys.put("layout/videos_item_whitetheme_0", mobile.en.com.educationalnetworksmobile.R.layout.videos_item_whitetheme);
    }
  }
}
