/*
 * Checks the three social feed screens reached from the drawer. Each lists its posts, and tapping
 * a post starts a view request for the school page it links to, aimed at the matching social app's
 * package. tapPost finds the post by its text, climbs to the nearest ancestor with a click
 * listener, clicks it, and reads the intent Robolectric recorded. After each feed the screen is
 * finished and settled, so the next drawer call starts again from the main screen.
 */
package mobile.en.com.educationalnetworksmobile.modules.socialfeeds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SocialFeedsTest {

    /**
     * Base address of the school pages the posts link to; each check appends one page file name to
     * it.
     */
    private static final String PAGES = "https://www.lincolnhigh.example/lincolnhigh/pages/";

    @Test
    public void eachFeed_listsItsPostsAndOpensAPostsPage() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();

        assertEquals(FacebookfeedsActivity.class, driver.drawer("Facebook").getClass());
        // The returned intent's package decides which app would handle the view request, so each
        // feed must target its own app.
        assertEquals("com.facebook.katana", tapPost(driver, "Picture day is coming up", PAGES + "principal.html").getPackage());
        driver.current().finish();
        driver.settle();

        assertEquals(TwitterfeedsActivity.class, driver.drawer("Twitter").getClass());
        assertEquals("com.twitter.android", tapPost(driver, "Library hours now extended", PAGES + "principal.html").getPackage());
        driver.current().finish();
        driver.settle();

        assertEquals(InstafeedActivity.class, driver.drawer("Instagram").getClass());
        assertEquals("com.instagram.android", tapPost(driver, "Marching band warm-up.", PAGES + "athletics.html").getPackage());
    }

    /** Taps a post and returns the view request it makes, checked to be for the page given. */
    private static Intent tapPost(AppDriver driver, String text, String page) {
        View view = driver.findText(text);
        // The text view itself is usually not the click target, so the loop climbs parents until
        // one has a listener. If no ancestor has one, the loop ends in an exception.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // getNextStartedActivity hands back the oldest started intent not yet read, so an unread
        // one from an earlier step would be returned here instead.
        Intent request = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, request.getAction());
        assertEquals(page, request.getDataString());
        return request;
    }
}
