/*
 * Passed to the DialogUtils alert methods, which also accept null when no callback is wanted.
 */
package mobile.en.com.educationalnetworksmobile.listeners;

/**
 * Receives the button a user pressed in a custom alert dialog.
 */
public interface OkClickListener {

    void onOkClicked();

    void onCancelClicked();
}
