/*
 * Gson target grouping the student's homework into three lists, all using NotSubmittedHomework as
 * the element type.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in student's homework on the user dashboard, split by state: reviewed by the
 * teacher, waiting for review, and not yet submitted.
 */
public class UserHomeworkAssignment {

    /**
     * Each list is null when its key is missing and empty when the JSON array is empty, so callers
     * handle both cases.
     */
    @SerializedName("REVIEW_COMPLETED")
    @Expose
    public List<NotSubmittedHomework> REVIEW_COMPLETED;
    @SerializedName("REVIEW_PENDING")
    @Expose
    public List<NotSubmittedHomework> REVIEW_PENDING;
    @SerializedName("NOT_SUBMITTED")
    @Expose
    public List<NotSubmittedHomework> NOT_SUBMITTED;

    public List<NotSubmittedHomework> getREVIEW_COMPLETED() {
        return REVIEW_COMPLETED;
    }

    public List<NotSubmittedHomework> getREVIEW_PENDING() {
        return REVIEW_PENDING;
    }

    public List<NotSubmittedHomework> getNOT_SUBMITTED() {
        return NOT_SUBMITTED;
    }
}
