/*
 * Shows the details of one push notification. It comes either from a Notification parcel in the
 * launching intent or, when that is absent, from NotificationDetailsHelper by record id; the
 * helper answers through onNotificationDetailsResponseReceived. Both paths bind the notification
 * into the data-binding layout, give the image view a placeholder and a size, and make the link
 * text clickable only when a link exists. A click on the link opens WebViewActivity, and the
 * toolbar's up button either opens NavigationActivity or goes back, depending on two
 * notification-icon flags.
 */
package mobile.en.com.educationalnetworksmobile.modules.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNotificationDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.NotificationDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.push.Notification;

public class NotificationDetailsActivity extends BaseActivity implements NotificationDetailsHelper.OnNotificationDetailsResponseReceived, View.OnClickListener {
    private ActivityNotificationDetailsLayoutBinding binding;
    private Notification notification;
    private NotificationDetailsHelper mNotificationDetailsHelper;
    private String mRecordId;
    private ScrollView mScrollView;
    private RelativeLayout mEmptyView;
    private TextView mLink;
    private ImageView image_notification;
    private EdunetPreferences mEdunetPreferences;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump sends every view this activity inflates through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the layout is inflated
        // with it.
        ViewUtils.setAppTheme(NotificationDetailsActivity.this, Constants.CURRENT_THEME);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(NotificationDetailsActivity.this, R.layout.activity_notification_details_layout);
        mNotificationDetailsHelper = new NotificationDetailsHelper(NotificationDetailsActivity.this);

        // The intent must carry extras, but this key may be missing. A null result sends the code
        // down the record-id path below.
        notification = getIntent().getExtras().getParcelable("bundle_id_notifications");

        mEdunetPreferences = EdunetPreferences.getInstance(NotificationDetailsActivity.this);

        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        Toolbar toolbar = findViewById(R.id.toolbar_notifications);
        mScrollView = (ScrollView) findViewById(R.id.scroll_view);
        mEmptyView = (RelativeLayout) findViewById(R.id.included_error_layout);
        mLink = (TextView) findViewById(R.id.txt_link);
        image_notification = findViewById(R.id.img_notification);

        try {

            // Opened from a push without the parcel: load the details by record id
            if (notification == null) {
                mRecordId = getIntent().getExtras().getString("rec_id");
                // A missing or non-numeric rec_id makes parseInt throw. The catch at the end then
                // skips all the remaining setup, including the toolbar.
                mNotificationDetailsHelper.getNotificationDetails(NotificationDetailsActivity.this, Integer.parseInt(mRecordId), mScrollView, mEmptyView);
            }

            if (notification != null) {
                binding.setNotification(notification);
                if (!TextUtils.isEmpty(notification.getLink())) {
                    // The listener is attached only for a non-empty link, so onClick can read
                    // getLink() without a null check.
                    mLink.setOnClickListener(NotificationDetailsActivity.this);
                }

            }

            if (notification != null && notification.getImagesInfo() != null) {
                int width = notification.getImagesInfo().getWidth();
                int height = notification.getImagesInfo().getHeight();

                // The width and height from the image info are used as raw pixel sizes. For
                // example, 300 by 200 gives a 300px by 200px view showing the placeholder.
                RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(width, height);

                image_notification.setBackgroundResource(R.drawable.placeholder);
                image_notification.setLayoutParams(parms);

            }

            if (toolbar != null) {
                toolbar.setTitle("");
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // NavigationActivity is started only when both the stored flag and
                        // Utils.isNotificationIcon are false. If either is true, up behaves like
                        // back.
                        if (!mEdunetPreferences.getdisplayNotificationIconFlag() && !Utils.isNotificationIcon) {
                            Intent intent = new Intent(getApplicationContext(), NavigationActivity.class);
                            startActivity(intent);
                        } else {
                            onBackPressed();
                        }
                    }
                });
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {

    }


    @Override
    public void onNotificationDetailsResponseReceived(Notification notification) {
        try {
            DialogUtils.hideProgressDialog();
            if (notification != null) {

                if (notification.getImage() != null) {
                    // This path checks getImage() rather than the image info and always uses a
                    // fixed 640 by 640 pixel size.
                    RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(640, 640);

                    image_notification.setBackgroundResource(R.drawable.placeholder);
                    image_notification.setLayoutParams(parms);

                }

                // The field is replaced so that onClick opens the fetched notification's link.
                this.notification = notification;
                binding.setNotification(notification);

                if (!TextUtils.isEmpty(notification.getLink())) {
                    mLink.setOnClickListener(NotificationDetailsActivity.this);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(NotificationDetailsActivity.this, WebViewActivity.class);
        intent.putExtra("webview_link", notification.getLink());
        intent.putExtra("actionbar_title", notification.getLink());
        intent.putExtra("is_url_complete", notification.getLink().startsWith("http://") || notification.getLink().startsWith("https://") || notification.getLink().startsWith("www."));
        intent.putExtra("is_backstack", false);
        startActivity(intent);
    }
}
