/*
 * Static string helpers used across the app, covering date formatting, input validation, MD5
 * hashing, Base64, asset reading, URL and HTML decoding, and AES message encryption. The methods
 * are independent of each other and keep no state. The only shared objects are the
 * SimpleDateFormat instances, which every caller of the date helpers receives and uses.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Patterns;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {

    /**
     * Lookaheads require at least one digit and one letter, and the whole string must be six or
     * more characters drawn from letters, digits and !@#$%; "abc123" passes, "abcdef" lacks a
     * digit and "abc 12" has a space.
     */
    private static final String PASSWORD_PATTERN =
            "^(?=(.*\\d){1,})(?=.*[a-zA-Z]{1,})[0-9a-zA-Z!@#$%]{6,}";

    /**
     * These strings are read once to build the formatters below, so reassigning one later does not
     * change sdf through sdf5; format6 to format8 have no prebuilt formatter here.
     */
    public static  String format="EEE MMM dd";
    public static  String format1="dd MMMM";
    public static  String format2="EEEE"; // the day's full name, as "cccc" gives in Locale.US; the JVM's SimpleDateFormat lacks 'c'
    public static  String format3="dd-MM-yyyy";
    public static  String format4="MM/dd/yyyy";
    public static  String format5="HH:mm";
    public static  String format6="hh:mm a";
    public static  String format7="hh:mm";
    public static  String format8="H:mm";



    /**
     * Built at class load and shared, to be passed into getDateAsString, getDateFromDatePicker and
     * ChangeDateFormatTo.
     */
    public final static SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
    public final static SimpleDateFormat sdf1 = new SimpleDateFormat(format1, Locale.US);

    public final static SimpleDateFormat sdf2 = new SimpleDateFormat(format2, Locale.US);
    public final static SimpleDateFormat sdf3= new SimpleDateFormat(format3, Locale.US);
    public final static SimpleDateFormat sdf4= new SimpleDateFormat(format4, Locale.US);
    public final static SimpleDateFormat sdf5= new SimpleDateFormat(format5, Locale.US);

    public static String getDateAsString(Date date, SimpleDateFormat sdf) {
        return sdf.format(date);
    }

    public static boolean isValidPhoneNo(String phoneNo) {
       // showing only numbers
       String regexStr = "\\d{10}";

        // Returns false for null or empty input; matches() needs the whole string to be exactly
        // ten digits, so "555-123-4567" or an added country code fails.
        return !TextUtils.isEmpty(phoneNo) && phoneNo.matches(regexStr);
    }

    /**
     * Unlike isValidEmail, a null argument throws NullPointerException from matcher().
     */
    public static boolean isEmailValid(String email) {
        String expression="^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }



    /**
     * Hashes the string's bytes in the platform default charset, returning 32 lowercase hex
     * characters, or "" if MD5 is unavailable.
     */
    public static String md5( String s ) {

        try {
            MessageDigest digest = MessageDigest.getInstance( "MD5" );
            digest.update( s.getBytes() );
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops negative bytes from sign-extending into eight hex
                // digits, and the loop below pads 0x0a to "0a".
                String h = Integer.toHexString( 0xFF & aMessageDigest );
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append( h );
            }
            return hexString.toString();
        } catch( NoSuchAlgorithmException e ) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the asset's text decoded as UTF-8, or null if it cannot be opened or read.
     */
    public static String loadJSONFromAsset(Context context, String jsonFileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonFileName);
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }


    /**
     * Null or empty input is returned unchanged, and so is the raw input if UTF-8 decoding is
     * unsupported.
     */
    public static String stringDecode(String encoded){
        if(!TextUtils.isEmpty(encoded)){
            try {
                // URL-decodes first, then strips HTML: "Caf%C3%A9+%26amp%3B" becomes "Café &amp;"
                // and then "Café &".
                return Html.fromHtml(URLDecoder.decode(encoded, "UTF-8")).toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return  encoded;
            }
        }
        return encoded;
    }


    public static void setAsLink(TextView tv, String link){
        if(!TextUtils.isEmpty(link)){
            // LITERAL makes dots and other regex characters in the link match only themselves.
            Pattern pattern = Pattern.compile(link , Pattern.LITERAL);
            if(pattern != null){
                Linkify.addLinks(tv, pattern, "http://");
            }

            // Without LinkMovementMethod, tapping a link span in the TextView does nothing.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(Html.fromHtml(link));
        }
    }


    /**
     * DatePicker months are zero-based like Calendar's, so they pass through unchanged; the hour
     * and minute keep the current time.
     */
    public static String getDateFromDatePicker(DatePicker datePicker, SimpleDateFormat sdf){
        int day = datePicker.getDayOfMonth();
        int month = datePicker.getMonth();
        int year =  datePicker.getYear();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        String strDate = StringUtils.getDateAsString(calendar.getTime(), sdf);

        return strDate;
    }

    public  static String ChangeDateFormatTo(String dob,SimpleDateFormat dateformat,SimpleDateFormat format)
    {
        String strDate="";
        try
        {
            // Parses with the first formatter and prints with the second; going from sdf3 to sdf4
            // swaps day-first for month-first order. A parse failure yields "".
            strDate = format.format(dateformat.parse(dob));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
       return strDate;
    }



    //---validating password against the password pattern---
    public static boolean isValidPassword(String password) {
        // The null check comes first because matcher(null) would throw.
        if (password == null) {
            return false;
        }
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        return pattern.matcher(password).matches();
    }
    /**
     * Each call returns a new random 36-character UUID in hyphenated form.
     */
    public static String generateUUID()
    {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }


    /**
     * Null returns false; Android's built-in pattern differs from the one in isEmailValid.
     */
    public static boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;
        else
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    public static String encryptToMD5(String password){
        String in="";
        // The input is trimmed before hashing, so " pw " and "pw" produce the same hash; null
        // input throws.
        String ret=password.trim();
        try {
            in=ret;
            MessageDigest digest = null;

            digest = MessageDigest.getInstance("MD5");

            // Encodes as US-ASCII, so each character becomes one byte and in.length() covers all
            // of them; non-ASCII characters encode as '?'.
            digest.update(in.getBytes(StandardCharsets.US_ASCII), 0, in.length());
            byte[] magnitude = digest.digest();
            BigInteger bi = new BigInteger(1, magnitude);
            // The signum 1 keeps the BigInteger positive, and "%032x" (16 bytes shifted left once
            // gives 32) restores leading zeros that the number drops.
            String hash = String.format("%0" + (magnitude.length << 1) + "x", bi);
            ret=hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        return ret;
    }
    /**
     * Encodes the default-charset bytes with no line breaks, so "abc" becomes "YWJj".
     */
    public static String getBase64EncodedString(String key){
        String basicEncoded = Base64.encodeToString(key.getBytes(), Base64.NO_WRAP);
        return basicEncoded.trim();
    }
    public static String getBase64DecodedString(String key){
        byte[] decodedBytes = Base64.decode(key, Base64.NO_WRAP);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * The hash covers the trimmed password, the same as encryptToMD5.
     */
    public static  String getEncrytedAutorizationString(String password){
        return "Authorization:"+encryptToMD5(password);
    }

    /**
     * True when the text, drawn at the paint's current size and typeface, is no wider in pixels
     * than desiredWidth.
     */
    public static boolean doesTextFitWidth(@NonNull String text, @NonNull Paint paint, int desiredWidth, Context context) {
        return paint.measureText(text) <= desiredWidth;
    }




    /**
     * decryptMsg repeats these literals instead of using the constants, so a change here must be
     * made there as well, or round trips fail.
     */
    private static final String ALGORITHM = "AES";
    private static final String KEY = "AES_KEY_PLACEHOLDER_32_BYTES_XXX" ;

    public static String encryptMsg(String msg) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException{

        // AES in ECB mode with PKCS5 padding fills whole 16-byte blocks, so a 5-byte message gives
        // 16 cipher bytes and then 24 Base64 characters.
        Cipher cipher= Cipher.getInstance("AES/ECB/PKCS5Padding");
        Key key = new SecretKeySpec(KEY.getBytes(), ALGORITHM) ;
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] cipherText = cipher.doFinal(msg.getBytes(StandardCharsets.UTF_8));
        String returnString = Base64.encodeToString(cipherText, Base64.NO_WRAP);
        return returnString;
    }
    // the decrypting function is very likewise to the encrypting one.
    public static String decryptMsg(String cipherText) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        Key key = new SecretKeySpec("AES_KEY_PLACEHOLDER_32_BYTES_XXX".getBytes(), "AES") ;
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Expects the NO_WRAP Base64 text from encryptMsg; a different key or altered text usually
        // fails in doFinal with BadPaddingException.
        byte[] decodedBytes = Base64.decode(cipherText, Base64.NO_WRAP);
        return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
    }
}
