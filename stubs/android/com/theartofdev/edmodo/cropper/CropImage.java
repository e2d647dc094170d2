/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android-Image-Cropper), which no
 * registry serves. Written for this app from its callers (HomeworkContactTeacherActivty,
 * NewHomeworkContactTeacherActivty, utils.CropImages): activity(uri) builds a request that
 * start(activity) sends to this stand-in's CropImageActivity with request code 203
 * (CROP_IMAGE_ACTIVITY_REQUEST_CODE); the result comes back to onActivityResult and
 * getActivityResult(data) reads it: getUri() is the cropped image file, getError() what went wrong.
 * CropImageActivity must be declared in the app's manifest.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {

    /** Request code start() uses; the caller's onActivityResult sees it. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** Result code of a crop that failed; getActivityResult(data).getError() says why. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String CROP_IMAGE_EXTRA_MULTI_TOUCH = "CROP_IMAGE_EXTRA_MULTI_TOUCH";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** Starts a crop request for the image at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result carried by the crop screen's result intent, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private CropImageView.Guidelines mGuidelines = CropImageView.Guidelines.ON_TOUCH;
        private boolean mMultiTouchEnabled;

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        /** When the crop window shows its rule-of-thirds lines. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mGuidelines = guidelines;
            return this;
        }

        /** Lets two fingers resize the crop window. */
        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            mMultiTouchEnabled = multiTouchEnabled;
            return this;
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, mSource);
            intent.putExtra(CROP_IMAGE_EXTRA_GUIDELINES, mGuidelines.name());
            intent.putExtra(CROP_IMAGE_EXTRA_MULTI_TOUCH, mMultiTouchEnabled);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** Outcome of a crop: the source image, the cropped image file, or the error. */
    public static class ActivityResult implements Parcelable {
        private final Uri mOriginalUri;
        private final Uri mUri;
        private final Exception mError;

        ActivityResult(Uri originalUri, Uri uri, Exception error) {
            mOriginalUri = originalUri;
            mUri = uri;
            mError = error;
        }

        protected ActivityResult(Parcel in) {
            mOriginalUri = in.readParcelable(Uri.class.getClassLoader());
            mUri = in.readParcelable(Uri.class.getClassLoader());
            mError = (Exception) in.readSerializable();
        }

        /** The cropped image (a file: uri), or null when the crop failed. */
        public Uri getUri() {
            return mUri;
        }

        /** Why the crop failed, or null when it succeeded. */
        public Exception getError() {
            return mError;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mOriginalUri, flags);
            dest.writeParcelable(mUri, flags);
            dest.writeSerializable(mError);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
