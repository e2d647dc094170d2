/*
 * Gson fills the annotated fields from a list response. type and summaryMultiLine carry no
 * annotations and are set afterwards through their setters. The Parcelable code writes all
 * thirteen fields, the two computed ones included, and reads them back in the same order. That
 * order is how a post passed between screens keeps the layout already chosen for it. When a field
 * is added, both writeToParcel and the Parcel constructor must handle it at the same position.
 * Otherwise every later value is read from the wrong slot.
 */
package mobile.en.com.models.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

/**
 * One news post as listed. type (the image layout, or 0 for no image) and summaryMultiLine are
 * worked out on the device from the image size and the summary, and choose the row layout.
 */
public class NewsModel implements Parcelable {

    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("REC_ID")
    private String recId;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * A primitive, so a missing key reads as false, not null.
     */
    @Expose
    @SerializedName("hasMoreInfo")
    private boolean hasMoreInfo;
    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;
    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;
    @Expose
    @SerializedName("shortURL")
    private String shortURL;
    /**
     * Size details of the post's image. Null when the key is absent, and writeParcelable and
     * readParcelable carry that null across a parcel.
     */
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo image;
    /**
     * Not exposed to JSON, so it starts at 0, which is the no-image layout, until setType is
     * called.
     */
    private int type;
    /**
     * Starts false until setSummaryMultiLine is called. It has no JSON key.
     */
    private boolean summaryMultiLine;

    public NewsModel() {
    }

    /**
     * Leaves image null, type 0 and summaryMultiLine false. A post built this way shows the
     * no-image layout until its setters are called.
     */
    public NewsModel(String link, String title, String date, String summary, String recId, String thumbnail, boolean hasMoreInfo, boolean hasHTMLContent, String webViewURL, String shortURL) {
        this.link = link;
        this.title = title;
        this.date = date;
        this.summary = summary;
        this.recId = recId;
        this.thumbnail = thumbnail;
        this.hasMoreInfo = hasMoreInfo;
        this.hasHTMLContent = hasHTMLContent;
        this.webViewURL = webViewURL;
        this.shortURL = shortURL;
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected NewsModel(Parcel in) {
        link = in.readString();
        title = in.readString();
        date = in.readString();
        summary = in.readString();
        recId = in.readString();
        thumbnail = in.readString();
        // A boolean travels as one byte: true is written as 1, and reading 1 gives 1 != 0, which
        // is true. Any nonzero byte reads back as true.
        hasMoreInfo = in.readByte() != 0;
        hasHTMLContent = in.readByte() != 0;
        webViewURL = in.readString();
        shortURL = in.readString();
        // The ImagesInfo class loader lets the parcel rebuild the nested object's own class. A
        // null written by writeParcelable comes back as null.
        image = in.readParcelable(ImagesInfo.class.getClassLoader());
        type = in.readInt();
        summaryMultiLine = in.readByte() != 0;
    }

    /**
     * Android rebuilds posts from a parcel through this static field, so its name and its being
     * public and static must not change.
     */
    public static final Creator<NewsModel> CREATOR = new Creator<NewsModel>() {
        @Override
        public NewsModel createFromParcel(Parcel in) {
            return new NewsModel(in);
        }

        @Override
        public NewsModel[] newArray(int size) {
            return new NewsModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRecId() {
        return recId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public String getShortURL() {
        return shortURL;
    }

    public ImagesInfo getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSummaryMultiLine() {
        return summaryMultiLine;
    }

    public void setSummaryMultiLine(boolean summaryMultiLine) {
        this.summaryMultiLine = summaryMultiLine;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(link);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(summary);
        dest.writeString(recId);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (hasMoreInfo ? 1 : 0));
        dest.writeByte((byte) (hasHTMLContent ? 1 : 0));
        dest.writeString(webViewURL);
        dest.writeString(shortURL);
        // Passes flags through so the nested image is written under the same parcel flags as this
        // post.
        dest.writeParcelable(image, flags);
        dest.writeInt(type);
        dest.writeByte((byte) (summaryMultiLine ? 1 : 0));
    }
}
