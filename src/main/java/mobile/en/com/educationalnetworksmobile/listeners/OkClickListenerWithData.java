/*
 * The same OK and Cancel pair as OkClickListener, except that OK carries a String.
 */
package mobile.en.com.educationalnetworksmobile.listeners;

/**
 * Receives the button a user pressed in a dialog with a text field; OK passes the entered text.
 */
public interface OkClickListenerWithData {

    void onOkClicked(String data);

    void onCancelClicked();
}
