package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * The signed-in teacher's profile, read from the UserProfileData saved for the current school.
 * UserDashboardFragment opens it from its profile menu item with the school under "scool_model".
 */
public class TeachersProfileActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.hwt_my_profile));
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        ImageView imgProfile = findViewById(R.id.img_profile);
        TextView textName = findViewById(R.id.text_name);
        TextView textPosition = findViewById(R.id.text_position);
        TextView textEmail = findViewById(R.id.text_email);
        TextView textPhone = findViewById(R.id.text_phone);
        TextView textSchool = findViewById(R.id.text_school);

        SchoolModel schoolModel = getIntent().getParcelableExtra("scool_model");
        if (schoolModel != null) {
            textSchool.setText(schoolModel.getWebsiteName());
        }

        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileData == null || userProfileData.getUserProfile() == null) {
            return;
        }
        UserProfile profile = userProfileData.getUserProfile();
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(profile.getTitle())) {
            name.append(profile.getTitle()).append(" ");
        }
        name.append(profile.getFName()).append(" ").append(profile.getLName());
        textName.setText(name.toString().trim());
        DataBindingUtils.profileUrl(imgProfile, profile.getImage());
        setTextOrHide(textPosition, profile.getPosition());
        setTextOrHide(textEmail, profile.getEmail());
        setTextOrHide(textPhone, profile.getTel());
    }

    private void setTextOrHide(TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(value);
        }
    }
}
