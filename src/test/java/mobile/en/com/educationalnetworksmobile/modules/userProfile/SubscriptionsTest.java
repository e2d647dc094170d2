package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;

/**
 * No screen of the app lists the subscriptions (MySubscriptionsAdapter has no host), so the
 * subscription is opened from the signed-in home as that adapter's row opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @Test
    public void subscriptionShowsItsPosts_aPostOpensInPlace_andBackReturnsToTheList() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.logIn("jordan.lee", "jordan123");
        Activity home = driver.launch();
        Intent row = new Intent(home, SubscriptionDetailActivity.class);
        row.putExtra("subscription_rec_id", "18101");
        home.startActivity(row);

        Activity subscription = driver.settle();
        assertEquals(SubscriptionDetailActivity.class, subscription.getClass());
        assertNotNull(driver.findText("Lincoln Weekly"));
        assertNotNull(driver.findText("Posts(2)"));
        assertNotNull(driver.findText("Welcome Back"));

        driver.clickText("This Week at Lincoln");
        assertNotNull(driver.findText("by Grace Kim"));
        assertNotNull(driver.findText("Picture day"));

        subscription.onBackPressed();
        driver.settle();
        assertEquals(subscription, driver.current());
        assertNotNull(driver.findText("Posts(2)"));
    }
}
