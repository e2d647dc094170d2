package mobile.en.com.educationalnetworksmobile.activites;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class AddSchoolTest {

    @Test
    public void findsASchoolByStateAndName_addsIt_andOpensItsHome() {
        AppDriver driver = AppDriver.start();
        driver.launch();
        Activity search = driver.click(R.id.text_add_school);

        AutoCompleteTextView state = search.findViewById(R.id.auto_complete_txt_view);
        state.setText("Illinois");
        state.onEditorAction(EditorInfo.IME_ACTION_DONE);
        driver.settle();
        ((EditText) search.findViewById(R.id.edit_txt_school_name)).setText("Lincoln");
        driver.click(R.id.btn_submit);
        RecyclerView schools = search.findViewById(R.id.recycler_view);
        schools.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_container).performClick();
        Activity home = driver.click(R.id.text_action_done);

        assertEquals(NavigationActivity.class, home.getClass());
        assertEquals("www.lincolnhigh.example", EdunetPreferences.getInstance(home).getURL());
        assertEquals("Lincoln High School", Utils.getSchoolsListFromPreferences(home).get(0).getDisplayName());
    }
}
