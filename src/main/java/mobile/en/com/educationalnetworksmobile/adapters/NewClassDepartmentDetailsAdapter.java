/*
 * Subclass of DepartmentDetailsAdapter that keeps its parent's data and behaviour and only swaps
 * the row layout. The constructor passes every argument straight through. onCreateViewHolder
 * inflates new_class_departmen_detail_item as a data-binding layout and wraps it in the parent's
 * DepartmentDetailsViewHolder, so row binding stays with the inherited onBindViewHolder.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.department.DepartmentDetail;

/**
 * The class screen's sub items in the newer design: the rows of DepartmentDetailsAdapter, drawn
 * with the new class item layout.
 */
public class NewClassDepartmentDetailsAdapter extends DepartmentDetailsAdapter {

    public NewClassDepartmentDetailsAdapter(List<DepartmentDetail> model, final Activity context,
                                            RecyclerView recyclerView, Toolbar toolbar, String recID
            , String toolbarTile, String currentToolbarTitle, boolean isFromClasses) {
        super(model, context, recyclerView, toolbar, recID, toolbarTile, currentToolbarTitle, isFromClasses);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets this layout whatever type the parent reports.
        final ViewDataBinding binding =
                DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.new_class_departmen_detail_item, parent, false);
        return new DepartmentDetailsViewHolder(binding);
    }
}
