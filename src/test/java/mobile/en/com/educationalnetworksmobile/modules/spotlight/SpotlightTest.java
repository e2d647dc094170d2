/*
 * Checks the spotlight feature from both entry points. A person shown on the dashboard opens the
 * spotlight screen with their description. The drawer's month list shows people grouped under
 * period headers, including a header for an earlier month.
 */
package mobile.en.com.educationalnetworksmobile.modules.spotlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SpotlightTest {

    @Test
    public void spotlight_listsPeopleByPeriodAndTheDashboardOpensOne() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();

        // Clicking the person's name on the dashboard must open the spotlight screen directly, not
        // a list.
        assertEquals(SpotlightActvityNew.class, driver.clickText("Maya Patel").getClass());
        assertNotNull(driver.findText("Undefeated chess season."));
        driver.current().finish();
        driver.settle();

        // The expected earlier header is computed at run time as 62 days before today, formatted
        // as month name and year with the US locale. The header therefore follows the run date and
        // does not depend on the device's default language.
        driver.drawer("Student of the Month");
        assertNotNull(driver.findText("Jordan Lee"));
        // An earlier month's period, under its own header.
        assertNotNull(driver.findText(LocalDate.now().minusDays(62).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))));
        assertNotNull(driver.findText("Priya Shah"));
    }
}
