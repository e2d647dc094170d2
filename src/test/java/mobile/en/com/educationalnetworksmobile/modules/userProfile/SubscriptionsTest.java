/*
 * Checks the subscriptions flow for a signed-in user. A menu item on the account tab opens the
 * subscription list, a subscription opens its detail screen with a post count, and a post then
 * opens inside that same screen. Back is pressed twice on the detail activity. The first press
 * closes the opened post and leaves the activity in front; the second finishes it and returns to
 * the list.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @Test
    public void mySubscriptions_listFromTheDashboardsMenu_openOneToItsPosts_andBackReturnsToTheList() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.logIn("jordan.lee", "jordan123");
        driver.launch();
        shadowOf(driver.accountTab()).clickMenuItem(R.id.my_subscriptions);
        Activity list = driver.settle();
        assertEquals(MySubscriptionsActivity.class, list.getClass());

        Activity subscription = driver.clickText("Lincoln Weekly");
        assertEquals(SubscriptionDetailActivity.class, subscription.getClass());
        assertNotNull(driver.findText("Posts(2)"));
        assertNotNull(driver.findText("Welcome Back"));

        // The post opens inside the detail activity rather than as a new activity, which is why
        // the first back press below must leave the same activity in front.
        driver.clickText("This Week at Lincoln");
        assertNotNull(driver.findText("by Grace Kim"));
        assertNotNull(driver.findText("Picture day"));

        subscription.onBackPressed();
        driver.settle();
        // Same instance, not just same class: the first back press only closed the post.
        assertEquals(subscription, driver.current());
        assertNotNull(driver.findText("Posts(2)"));

        subscription.onBackPressed();
        // assertEquals compares the activity instances, so the list activity captured earlier must
        // be the one back in front.
        assertEquals(list, driver.settle());
        assertNotNull(driver.findText("Lincoln Weekly"));
    }
}
