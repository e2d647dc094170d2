/*
 * A Gson-parsed bulletin post that also travels as a Parcelable. The annotated fields come from
 * JSON, while summaryMultiLine is set in code and is carried only by the parcel. Booleans are
 * stored as single bytes, and the Parcel constructor reads all seven values in the order
 * writeToParcel writes them.
 */
package mobile.en.com.models.bulletin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bulletin board post as listed. summaryMultiLine is worked out on the device from the message.
 */
public class BulletinBoard implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("hasMoreInfo")
    private boolean hasMoreInfo;
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;
    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;
    /**
     * It has no JSON annotation, so it stays false after parsing until setSummaryMultiLine is
     * called.
     */
    private boolean summaryMultiLine;

    public BulletinBoard() {
    }

    /**
     * Builds a post in code; summaryMultiLine is left false.
     */
    public BulletinBoard(String title, String message, boolean hasMoreInfo, String rECID, boolean hasHTMLContent, String webViewURL) {
        this.title = title;
        this.message = message;
        this.hasMoreInfo = hasMoreInfo;
        this.rECID = rECID;
        this.hasHTMLContent = hasHTMLContent;
        this.webViewURL = webViewURL;
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected BulletinBoard(Parcel in) {
        title = in.readString();
        message = in.readString();
        // A nonzero byte means true; the writer stores a 1 or a 0.
        hasMoreInfo = in.readByte() != 0;
        rECID = in.readString();
        hasHTMLContent = in.readByte() != 0;
        webViewURL = in.readString();
        summaryMultiLine = in.readByte() != 0;
    }

    public static final Creator<BulletinBoard> CREATOR = new Creator<BulletinBoard>() {
        @Override
        public BulletinBoard createFromParcel(Parcel in) {
            return new BulletinBoard(in);
        }

        @Override
        public BulletinBoard[] newArray(int size) {
            return new BulletinBoard[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getRECID() {
        return rECID;
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    /**
     * Stored so the parcel carries the value across a screen change.
     */
    public void setSummaryMultiLine(boolean summaryMultiLine) {
        this.summaryMultiLine = summaryMultiLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(title);
        dest.writeString(message);
        // A boolean goes into the parcel as one byte, 1 or 0, and the constructor reads it back
        // the same way.
        dest.writeByte((byte) (hasMoreInfo ? 1 : 0));
        dest.writeString(rECID);
        dest.writeByte((byte) (hasHTMLContent ? 1 : 0));
        dest.writeString(webViewURL);
        dest.writeByte((byte) (summaryMultiLine ? 1 : 0));
    }
}
