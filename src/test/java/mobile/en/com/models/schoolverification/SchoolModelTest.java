/*
 * Tests how Gson and Parcel handle one school record. The first test checks that the home-screen
 * items kept depend on `Constants.mLatestVersionName` matching the build's version. The second
 * test checks that a parcel round trip keeps nested fields.
 */
package mobile.en.com.models.schoolverification;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.BuildConfig;
import mobile.en.com.educationalnetworksmobile.constants.Constants;

@RunWith(RobolectricTestRunner.class)
public class SchoolModelTest {

    /**
     * Three home-screen items: a NEWS item with one param, a WEBLINK titled " COVID-19 Updates"
     * (with a leading space), and a NEWS item titled "Coronavirus".
     */
    private static final String SCHOOL = "{\"websiteID\":\"101\",\"WWWSiteURL\":\"www.lincolnhigh.example\","
            + "\"displayName\":\"Lincoln High\",\"schoolAddress\":{\"lat\":\"40.1\",\"lon\":\"-75.2\",\"schoolCity\":\"Springfield\"},"
            + "\"homescreen_items\":[{\"title\":\"News\",\"module\":\"NEWS\",\"params\":[{\"id\":\"7\"}]},"
            + "{\"title\":\" COVID-19 Updates\",\"module\":\"WEBLINK\"},{\"title\":\"Coronavirus\",\"module\":\"NEWS\"}]}";

    @After
    public void restoreVersion() {
        // `Constants` is static and lives for the whole run, so the version is put back for the
        // tests that follow.
        Constants.mLatestVersionName = BuildConfig.VERSION_NAME;
    }

    @Test
    public void homescreenItems_dropCovidItemsUnlessLatestVersionIsThisOne() {
        Constants.mLatestVersionName = BuildConfig.VERSION_NAME;
        assertEquals(3, new Gson().fromJson(SCHOOL, SchoolModel.class).getHomescreenItems().size());

        // With another latest version, the test expects two of the three items to be dropped. Only
        // the first NEWS item remains.
        Constants.mLatestVersionName = "3.0.6";
        SchoolModel school = new Gson().fromJson(SCHOOL, SchoolModel.class);
        assertEquals(1, school.getHomescreenItems().size());
        assertEquals("NEWS", school.getHomescreenItems().get(0).getModule());
    }

    @Test
    public void parcel_carriesTheSchoolToTheNextScreen() {
        SchoolModel school = new Gson().fromJson(SCHOOL, SchoolModel.class);
        Parcel parcel = Parcel.obtain();
        school.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written field, not after the last one.
        parcel.setDataPosition(0);
        SchoolModel copy = SchoolModel.CREATOR.createFromParcel(parcel);

        assertEquals("www.lincolnhigh.example", copy.getWWWSiteURL());
        assertEquals("-75.2", copy.getSchoolAddress().getLon());
        assertEquals("7", copy.getHomescreenItems().get(0).getParams().get(0).getId());
    }
}
