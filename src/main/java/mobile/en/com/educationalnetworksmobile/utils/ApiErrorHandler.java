/*
 * Turns an Error from the portal into something visible. The list overload first decides between
 * the error layout and a dialog, and uses the dialog overload once rows are already on screen, so
 * a failed refresh never blanks a filled list. The dialog overload always clears the progress
 * dialog first and falls back to a generic message when there is no error to read.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.models.Error;

/**
 * Shows the error object the portal sends in place of data: either in a screen's error layout
 * (list screens) or in an alert dialog (detail screens, and lists that already show items).
 */
public class ApiErrorHandler {

    /**
     * List form. While the list is still empty (isItemAdded false) the listing is hidden and the
     * error layout shows the portal's message as its title, with the "check back later" line; the
     * line also enables pull-to-refresh of the error layout. When items are already shown
     * (isItemAdded true, or a shown list that still holds rows, as when a further page fails) they
     * stay and the message is shown in a dialog instead.
     *
     * @param hideTryAgain passed on to Utils.setErrorView: true hides the try-again link.
     */
    public static void showError(Context context, Error error, View listingLayout, View errorLayout,
                                 boolean hideTryAgain, boolean isItemAdded) {
        // A callback can arrive after its fragment has detached; with no context there is nothing
        // to show the error in.
        if (context == null) {
            return;
        }
        // A visible RecyclerView with, say, 20 rows gets a dialog even when isItemAdded is false.
        if (isItemAdded || showsItems(listingLayout)) {
            showError(context, error, null);
            return;
        }
        // Unlike the dialog form, error must not be null here, because its message is read
        // directly.
        Utils.setErrorView(listingLayout, errorLayout, context, null, error.getMessage(),
                context.getString(R.string.come_back_later), "", hideTryAgain);
    }

    private static boolean showsItems(View listingLayout) {
        // Only a visible RecyclerView with an adapter holding at least one row counts as showing
        // items. Any other view type goes to the error layout.
        return listingLayout instanceof RecyclerView && listingLayout.getVisibility() == View.VISIBLE
                && ((RecyclerView) listingLayout).getAdapter() != null && ((RecyclerView) listingLayout).getAdapter().getItemCount() > 0;
    }

    /**
     * Dialog form: hides any progress dialog and shows the portal's message (a generic one when
     * there is no error to read, as for a null response) with a single OK button.
     * okClickListener (may be null) gets onOkClicked when OK is tapped.
     */
    public static void showError(Context context, Error error, OkClickListener okClickListener) {
        // The progress dialog is hidden before the context check, so it is dismissed even when no
        // message can be shown.
        DialogUtils.hideProgressDialog();
        if (context == null) {
            return;
        }
        DialogUtils.showCustomAlertDialog(context, null, "", error != null ? error.getMessage() : context.getString(R.string.something_went_wrong),
                context.getString(R.string.OK), "", false, false, false, okClickListener);
    }
}
