/*
 * Launches the app once under Robolectric through AppDriver and writes a screenshot of the final
 * screen, printing what the driver returns for it.
 */
package mobile.en.com.educationalnetworksmobile;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as its host would (README: mvn -q test -Dtest=AppStart). Robolectric
 * plays the device and the stand-in portal plays the school's servers; it prints each screen the
 * app reaches and saves the last one to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver driver = AppDriver.start();
        // launch follows start, as in every test here; the screenshot then captures whatever
        // screen launching settled on.
        driver.launch();
        System.out.println("saved " + driver.screenshot(new File("target/app-start.png")));
    }
}
