/*
 * Hosts the message form for one staff member. onCreate themes the screen, binds the staff item
 * from the intent to the header, sets up the toolbar with a tinted back arrow, and on first
 * creation places MessageStaffFragment in the content frame with the staff item, record id and
 * department title as its arguments. After a restore the fragment manager brings that fragment
 * back itself, which is why it is added only when there is no saved state.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEmailStaffBinding;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.staff.Item;

/**
 * Writing to a staff member, opened from the "contact" page of a staff member's details
 * ("staff_item", "department_detail", "rec_id"). The staff member heads the screen ("To") and the
 * message form (MessageStaffFragment, which sends through EmailtoStaffHelper from the
 * email_staff_menu send action) fills the content frame. The form closes this screen once the
 * message is sent, or when it is left.
 */
public class EmailStaffActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style go before super.onCreate so the views inflated next are built with
        // them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView sets the layout and returns its binding, so every view
        // below is reached through binding fields rather than findViewById.
        ActivityEmailStaffBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_email_staff);

        Bundle extras = getIntent().getExtras();
        Item staff = extras.getParcelable("staff_item");
        // getParcelable gives null for a key that is absent; a missing department is handled where
        // its title is read.
        DepartmentDetail departmentDetail = extras.getParcelable("department_detail");
        String recordId = extras.getString("rec_id");

        binding.setStaff(staff);
        binding.executePendingBindings();
        // The label comes from string resources, not from the staff binding above.
        binding.textTo.setText(getString(R.string.content_email_to));

        // An empty title keeps the action bar from showing the activity label on this toolbar.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // If the arrow drawable cannot be loaded, the default indicator stays untinted.
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        // The arrow goes through onBackPressed, so it behaves like the device back button.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ViewUtils.animateAppBar(binding.appbarLayout);

        // On a restore the fragment manager re-creates the form with its saved arguments;
        // replacing it again here would start a blank form over the one being written.
        if (savedInstanceState == null) {
            MessageStaffFragment messageStaffFragment = new MessageStaffFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_item", staff);
            bundle.putString("rec_id", recordId);
            bundle.putString("actionbar_title", "");
            // The screen title handed to the form is the department's title, or null when no
            // department was passed.
            bundle.putString("current_screen_title", departmentDetail != null ? departmentDetail.getTitle() : null);
            messageStaffFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, messageStaffFragment)
                    .commit();
        }
    }
}
