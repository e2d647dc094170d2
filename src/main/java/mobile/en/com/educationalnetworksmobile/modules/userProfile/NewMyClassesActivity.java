/*
 * Plugs NewMyClassesAdapter into the hooks of MyClassesActivity. createAdapter builds it from the
 * inherited class list and list view. The list, edit-mode and activity-result hooks each forward
 * to it.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.adapters.NewMyClassesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.models.classes.Class;

/**
 * My classes with the newer rows (NewMyClassesAdapter, opening NewClassDetailsActivitySwipe),
 * opened from the user dashboard's class list. It is a MyClassesActivity, because
 * NewMyClassesAdapter reaches back into its activity as one (mEditItem, showError).
 */
public class NewMyClassesActivity extends MyClassesActivity {

    /**
     * Set only in createAdapter; the other hooks use it, so they rely on createAdapter having run
     * first.
     */
    private NewMyClassesAdapter mNewAdapter;

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        mNewAdapter = new NewMyClassesAdapter(mClassList, this, mRecyclerView);
        return mNewAdapter;
    }

    @Override
    protected void setAdapterList(List<Class> classList) {
        mNewAdapter.setList(classList);
    }

    @Override
    protected void setAdapterEditMode(boolean isEditMode) {
        mNewAdapter.setEditMode(isEditMode);
    }

    @Override
    protected void onAdapterActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of screens opened from the rows are passed on to the adapter, which handles
        // them.
        mNewAdapter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // The dashboard sets this flag when it opens the list; leaving the list clears it.
        Constants.FromUserDashboard = false;
        super.finish();
    }
}
