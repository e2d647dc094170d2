package mobile.en.com.educationalnetworksmobile.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    /** Every API call sends this digest of "get:<domain>:<path>"; md5sum gave the expected value. */
    @Test
    public void encryptToMD5_digestsTheRequestSignature() {
        assertEquals("893d52e794fd1748ee45158a076e828c",
                StringUtils.encryptToMD5(" get:www.lincolnhigh.example:/m/api/news/list.jsp "));
    }
}
