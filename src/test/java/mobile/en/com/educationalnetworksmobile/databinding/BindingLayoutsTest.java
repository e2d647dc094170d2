/*
 * Checks the data-binding layer in two ways without starting any screen: every bound layout,
 * inflated through DataBindingUtil, must come back as exactly the generated binding class the
 * table pairs with it, and the news item layout must render a NewsModel's title, summary and date
 * into its text views. Both tests inflate through the same kind of AppCompat-themed inflater built
 * from the Robolectric application. Adding or renaming a bound layout means adding or changing its
 * row in the table, or the first test fails under that layout's name.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsModel;

/**
 * Needs only the Robolectric application and its resources; no AppDriver is started, so these
 * checks do not depend on the app's launch path.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Each bound layout with the binding class the data-binding mapper must give for it. */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_bell_schedules_details_layout, ActivityBellSchedulesDetailsLayoutBindingImpl.class},
            {R.layout.activity_bulletin_board_layout, ActivityBulletinBoardLayoutBindingImpl.class},
            {R.layout.activity_bulletin_board_layout_collapsible_whitetheme, ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl.class},
            {R.layout.activity_bulletin_board_layout_whitetheme, ActivityBulletinBoardLayoutWhitethemeBindingImpl.class},
            {R.layout.activity_class_details_layout, ActivityClassDetailsLayoutBindingImpl.class},
            {R.layout.activity_class_sub_details_layout, ActivityClassSubDetailsLayoutBindingImpl.class},
            {R.layout.activity_department_details, ActivityDepartmentDetailsBindingImpl.class},
            {R.layout.activity_email_staff, ActivityEmailStaffBindingImpl.class},
            {R.layout.activity_event_details_layout_collapsible_whitetheme, ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl.class},
            {R.layout.activity_event_details_layout_other, ActivityEventDetailsLayoutOtherBindingImpl.class},
            {R.layout.activity_event_details_layout_whitetheme, ActivityEventDetailsLayoutWhitethemeBindingImpl.class},
            {R.layout.activity_homework_details_layout, ActivityHomeworkDetailsLayoutBindingImpl.class},
            {R.layout.activity_new_homework_details_layout, ActivityNewHomeworkDetailsLayoutBindingImpl.class},
            {R.layout.activity_new_previous_homework_layout, ActivityNewPreviousHomeworkLayoutBindingImpl.class},
            {R.layout.activity_new_submit_homework, ActivityNewSubmitHomeworkBindingImpl.class},
            {R.layout.activity_news_details_layout, ActivityNewsDetailsLayoutBindingImpl.class},
            {R.layout.activity_news_details_layout_collapsible_whitetheme, ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl.class},
            {R.layout.activity_news_details_layout_whitetheme, ActivityNewsDetailsLayoutWhitethemeBindingImpl.class},
            {R.layout.activity_notification_details_layout, ActivityNotificationDetailsLayoutBindingImpl.class},
            {R.layout.activity_previous_homework_layout, ActivityPreviousHomeworkLayoutBindingImpl.class},
            {R.layout.activity_staff_details_layout_collapsable, ActivityStaffDetailsLayoutCollapsableBindingImpl.class},
            {R.layout.activity_staff_sub_details_layout, ActivityStaffSubDetailsLayoutBindingImpl.class},
            {R.layout.activity_sub_departments, ActivitySubDepartmentsBindingImpl.class},
            {R.layout.activity_submitted_homework_details, ActivitySubmittedHomeworkDetailsBindingImpl.class},
            {R.layout.activity_subscription_detail, ActivitySubscriptionDetailBindingImpl.class},
            {R.layout.activity_subscription_post_detail, ActivitySubscriptionPostDetailBindingImpl.class},
            {R.layout.activity_teachcer_class_details, ActivityTeachcerClassDetailsBindingImpl.class},
            {R.layout.activity_user_profile, ActivityUserProfileBindingImpl.class},
            {R.layout.activity_video_player, ActivityVideoPlayerBindingImpl.class},
            {R.layout.activity_video_player_other, ActivityVideoPlayerOtherBindingImpl.class},
            {R.layout.activity_video_player_pip, ActivityVideoPlayerPipBindingImpl.class},
            {R.layout.add_homework_class_item, AddHomeworkClassItemBindingImpl.class},
            {R.layout.bell_schedules_item, BellSchedulesItemBindingImpl.class},
            {R.layout.bulletin_details_screen_holder, BulletinDetailsScreenHolderBindingImpl.class},
            {R.layout.bulletin_item, BulletinItemBindingImpl.class},
            {R.layout.classes_item, ClassesItemBindingImpl.class},
            {R.layout.dashboard_bullet_item_whitetheme, DashboardBulletItemWhitethemeBindingImpl.class},
            {R.layout.dashboard_bulletin_item, DashboardBulletinItemBindingImpl.class},
            {R.layout.dashboard_event_header, DashboardEventHeaderBindingImpl.class},
            {R.layout.dashboard_events_item_other, DashboardEventsItemOtherBindingImpl.class},
            {R.layout.dashboard_events_new, DashboardEventsNewBindingImpl.class},
            {R.layout.dashboard_photos_item, DashboardPhotosItemBindingImpl.class},
            {R.layout.dashboard_photos_item_whitetheme, DashboardPhotosItemWhitethemeBindingImpl.class},
            {R.layout.dashboard_spotlight_item, DashboardSpotlightItemBindingImpl.class},
            {R.layout.dashboard_spotlight_item_whitetheme, DashboardSpotlightItemWhitethemeBindingImpl.class},
            {R.layout.dashboard_videos_item, DashboardVideosItemBindingImpl.class},
            {R.layout.dashboard_videos_item_whitetheme, DashboardVideosItemWhitethemeBindingImpl.class},
            {R.layout.dashboard_weblink_view, DashboardWeblinkViewBindingImpl.class},
            {R.layout.department_detail_item, DepartmentDetailItemBindingImpl.class},
            {R.layout.departments_item, DepartmentsItemBindingImpl.class},
            {R.layout.details_screen_holder, DetailsScreenHolderBindingImpl.class},
            {R.layout.empty_layout, EmptyLayoutBindingImpl.class},
            {R.layout.event_details_holder, EventDetailsHolderBindingImpl.class},
            {R.layout.events_item_sticky, EventsItemStickyBindingImpl.class},
            {R.layout.events_section_header_item, EventsSectionHeaderItemBindingImpl.class},
            {R.layout.fragment_spotlight_actvity, FragmentSpotlightActvityBindingImpl.class},
            {R.layout.fragment_video_player, FragmentVideoPlayerBindingImpl.class},
            {R.layout.homework_contact_teacher_item, HomeworkContactTeacherItemBindingImpl.class},
            {R.layout.homework_contact_teacher_item2, HomeworkContactTeacherItem2BindingImpl.class},
            {R.layout.homework_item, HomeworkItemBindingImpl.class},
            {R.layout.layout_landscape_image_whitetheme, LayoutLandscapeImageWhitethemeBindingImpl.class},
            {R.layout.layout_landscape_image_with_padding, LayoutLandscapeImageWithPaddingBindingImpl.class},
            {R.layout.layout_landscape_image_with_padding_whitetheme, LayoutLandscapeImageWithPaddingWhitethemeBindingImpl.class},
            {R.layout.layout_no_image, LayoutNoImageBindingImpl.class},
            {R.layout.layout_no_image_whitetheme, LayoutNoImageWhitethemeBindingImpl.class},
            {R.layout.layout_small_size_image, LayoutSmallSizeImageBindingImpl.class},
            {R.layout.layout_small_size_image_whitetheme, LayoutSmallSizeImageWhitethemeBindingImpl.class},
            {R.layout.links_item, LinksItemBindingImpl.class},
            {R.layout.manage_school_item, ManageSchoolItemBindingImpl.class},
            {R.layout.manage_school_list_item, ManageSchoolListItemBindingImpl.class},
            {R.layout.my_classes_item, MyClassesItemBindingImpl.class},
            {R.layout.my_contact_teacher_list_item, MyContactTeacherListItemBindingImpl.class},
            {R.layout.my_homework_item, MyHomeworkItemBindingImpl.class},
            {R.layout.my_student_list_item, MyStudentListItemBindingImpl.class},
            {R.layout.my_subscription_item, MySubscriptionItemBindingImpl.class},
            {R.layout.new_activity_class_details_layout, NewActivityClassDetailsLayoutBindingImpl.class},
            {R.layout.new_class_departmen_detail_item, NewClassDepartmenDetailItemBindingImpl.class},
            {R.layout.new_classes_item, NewClassesItemBindingImpl.class},
            {R.layout.new_homework_item, NewHomeworkItemBindingImpl.class},
            {R.layout.new_my_classes_item, NewMyClassesItemBindingImpl.class},
            {R.layout.new_my_homework_item, NewMyHomeworkItemBindingImpl.class},
            {R.layout.news_item_layout, NewsItemLayoutBindingImpl.class},
            {R.layout.notification_item_new, NotificationItemNewBindingImpl.class},
            {R.layout.notification_no_image_whitetheme, NotificationNoImageWhitethemeBindingImpl.class},
            {R.layout.notification_small_size_whitetheme, NotificationSmallSizeWhitethemeBindingImpl.class},
            {R.layout.photo_album_item, PhotoAlbumItemBindingImpl.class},
            {R.layout.photo_album_item_whitetheme, PhotoAlbumItemWhitethemeBindingImpl.class},
            {R.layout.photos_item_new, PhotosItemNewBindingImpl.class},
            {R.layout.schedule_detail_item, ScheduleDetailItemBindingImpl.class},
            {R.layout.school_list_item_nbtest, SchoolListItemNbtestBindingImpl.class},
            {R.layout.spotlight_header_item_new, SpotlightHeaderItemNewBindingImpl.class},
            {R.layout.spotlight_item_new, SpotlightItemNewBindingImpl.class},
            {R.layout.staff_item, StaffItemBindingImpl.class},
            {R.layout.staff_item_design_white, StaffItemDesignWhiteBindingImpl.class},
            {R.layout.staff_item_list_mode, StaffItemListModeBindingImpl.class},
            {R.layout.staff_section_header_item, StaffSectionHeaderItemBindingImpl.class},
            {R.layout.staff_section_header_item_whitetheme, StaffSectionHeaderItemWhitethemeBindingImpl.class},
            {R.layout.sub_departments_item, SubDepartmentsItemBindingImpl.class},
            {R.layout.teacher_class_item, TeacherClassItemBindingImpl.class},
            {R.layout.teacher_homework_item, TeacherHomeworkItemBindingImpl.class},
            {R.layout.teacher_homework_submission_item, TeacherHomeworkSubmissionItemBindingImpl.class},
            {R.layout.teacher_list_item, TeacherListItemBindingImpl.class},
            {R.layout.videos_item_new, VideosItemNewBindingImpl.class},
            {R.layout.videos_item_other, VideosItemOtherBindingImpl.class},
            {R.layout.videos_item_whitetheme, VideosItemWhitethemeBindingImpl.class},
    };

    /**
     * Wraps the application in AppCompat's light no-action-bar theme so theme attributes the
     * layouts refer to resolve against AppCompat's values; a new wrapper is built on each call, so
     * the two tests share no inflater.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
    }

    /**
     * One pass over the whole table; the first failing row stops the test, so rows after it go
     * unchecked until it passes.
     */
    @Test
    public void everyBoundLayoutInflatesIntoItsOwnBinding() {
        LayoutInflater inflater = inflater();
        for (Object[] layout : LAYOUTS) {
            // Column 0 holds the layout id and column 1 the expected class; a row with the two
            // swapped would fail on this cast.
            int layoutId = (Integer) layout[0];
            // The entry name, for example activity_video_player for
            // R.layout.activity_video_player, becomes the message of both assertions so a failure
            // names its layout.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            // No parent and no attaching, so the layout root is inflated on its own; if this comes
            // back null, the next line reports the layout by name.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            // Exact class equality: the abstract binding type, a subclass or another layout's Impl
            // all fail, so a layout mapped to the wrong class is caught.
            assertEquals(name, layout[1], binding.getClass());
        }
    }

    /**
     * Binds one NewsModel into the news item layout and reads back the three text views the layout
     * fills.
     */
    @Test
    public void newsItemShowsTheNewsModel() {
        // Only the title, date and summary arguments are asserted on; the rest just fill the
        // constructor.
        NewsModel news = new NewsModel("http://www.schoolportal.example/news/101", "School reopens on Monday",
                "2019-05-14 09:30:00.0", "Classes resume after the winter break.", "101", "", false, false, "", "");
        // The generated static inflate takes no parent, like the DataBindingUtil call above.
        NewsItemLayoutBinding binding = NewsItemLayoutBinding.inflate(inflater());

        binding.setNews(news);
        // setNews only schedules the update; executePendingBindings applies it now on this thread,
        // and without it the text views would still be unset when read.
        binding.executePendingBindings();

        // Title and summary pass through unchanged.
        assertEquals("School reopens on Monday", binding.textTitle.getText().toString());
        assertEquals("Classes resume after the winter break.", binding.textSummary.getText().toString());
        // The stored date 2019-05-14 09:30:00.0 is shown as May 14, 2019: the time is dropped, the
        // month is spelled out, the day loses its leading zero and a comma precedes the year.
        assertEquals("May 14, 2019", binding.textDate.getText().toString());
    }
}
