package mobile.en.com.educationalnetworksmobile.utils;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * A text size style the user's preference names. Preferences store the constant's name, and
 * screens apply getResId() to their theme.
 */
public enum FontStyle {
    Medium(R.style.FontStyle_Medium);

    private final int resId;

    FontStyle(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
