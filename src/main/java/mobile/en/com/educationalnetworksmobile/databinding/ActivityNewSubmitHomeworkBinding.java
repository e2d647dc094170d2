/*
 * Holds typed references to the id-bearing views of activity_new_submit_homework and one bindable
 * Class value. The static inflate overloads create the view tree from that layout, and bind wraps
 * a tree that already exists; both hand the layout id to ViewDataBinding helpers. Each view is
 * passed once to the constructor and kept in a final field, so the references never change
 * afterwards. The Class value is exposed through getClasses, while setClasses is left abstract for
 * a concrete subclass to implement.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binding for activity_new_submit_homework; each view field is fixed at construction and never reassigned.
 */
public abstract class ActivityNewSubmitHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView attachmentsContainer;

  /**
   * cardView and cdAddFiles are both CardView, so only their position in the constructor
   * distinguishes them.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cdAddFiles;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RecyclerView listAttachements;

  @NonNull
  public final RecyclerView listAudio;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llContactTeacher;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llStaffHolder;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Despite the ll prefix, llView is typed as a plain View, not a LinearLayout.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final TextView message;

  /**
   * rlFormView and rlSubmittedView share the RelativeLayout type and sit next to each other in the
   * constructor, so swapping them would still compile.
   */
  @NonNull
  public final RelativeLayout rlFormView;

  @NonNull
  public final RelativeLayout rlSubmittedView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textHomeworkLinkOne;

  @NonNull
  public final TextView textHomeworkLinkTwo;

  /**
   * The one EditText in this binding, so its getText() returns an Editable; every other text field
   * here is a TextView.
   */
  @NonNull
  public final EditText textInputEdittextMsg;

  @NonNull
  public final TextView textSectionName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarLocation;

  @NonNull
  public final TextView toolbarSection;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAttachfile;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView userAttachmentCount;

  /**
   * verify is a LinearLayout, not a TextView, although the two verifyMessageCode fields beside it
   * are text views.
   */
  @NonNull
  public final LinearLayout verify;

  @NonNull
  public final TextView verifyMessageCode;

  @NonNull
  public final TextView verifyMessageCodeDark;

  @NonNull
  public final TextView viewMore;

  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must supply views in
   * exactly this order. Long stretches share a type, such as the LinearLayouts from llAttachment
   * to llVideo and the TextViews from toolbarLocation to userAttachmentCount. A misplaced argument
   * would therefore compile but bind the wrong view.
   */
  protected ActivityNewSubmitHomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView attachmentsContainer,
      CardView cardView, CardView cdAddFiles, TextView eventTitle, RecyclerView listAttachements,
      RecyclerView listAudio, LinearLayout llAttachment, LinearLayout llAudio,
      LinearLayout llContactTeacher, LinearLayout llDetails, LinearLayout llMain,
      LinearLayout llStaffHolder, LinearLayout llSubmit, LinearLayout llTop, LinearLayout llVideo,
      View llView, TextView message, RelativeLayout rlFormView, RelativeLayout rlSubmittedView,
      TextView textDate, TextView textHomeworkDescription, TextView textHomeworkLinkOne,
      TextView textHomeworkLinkTwo, EditText textInputEdittextMsg, TextView textSectionName,
      TextView textTitle, TextView title, Toolbar toolbarHomework, TextView toolbarLocation,
      TextView toolbarSection, TextView toolbarTitle, TextView tvAttachfile, TextView tvFileCount,
      TextView userAttachmentCount, LinearLayout verify, TextView verifyMessageCode,
      TextView verifyMessageCodeDark, TextView viewMore) {
    // super must run first; it stores the component, the root and the local field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attachmentsContainer = attachmentsContainer;
    this.cardView = cardView;
    this.cdAddFiles = cdAddFiles;
    this.eventTitle = eventTitle;
    this.listAttachements = listAttachements;
    this.listAudio = listAudio;
    this.llAttachment = llAttachment;
    this.llAudio = llAudio;
    this.llContactTeacher = llContactTeacher;
    this.llDetails = llDetails;
    this.llMain = llMain;
    this.llStaffHolder = llStaffHolder;
    this.llSubmit = llSubmit;
    this.llTop = llTop;
    this.llVideo = llVideo;
    this.llView = llView;
    this.message = message;
    this.rlFormView = rlFormView;
    this.rlSubmittedView = rlSubmittedView;
    this.textDate = textDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textHomeworkLinkOne = textHomeworkLinkOne;
    this.textHomeworkLinkTwo = textHomeworkLinkTwo;
    this.textInputEdittextMsg = textInputEdittextMsg;
    this.textSectionName = textSectionName;
    this.textTitle = textTitle;
    this.title = title;
    this.toolbarHomework = toolbarHomework;
    this.toolbarLocation = toolbarLocation;
    this.toolbarSection = toolbarSection;
    this.toolbarTitle = toolbarTitle;
    this.tvAttachfile = tvAttachfile;
    this.tvFileCount = tvFileCount;
    this.userAttachmentCount = userAttachmentCount;
    this.verify = verify;
    this.verifyMessageCode = verifyMessageCode;
    this.verifyMessageCodeDark = verifyMessageCodeDark;
    this.viewMore = viewMore;
  }

  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    // Returns whatever was last stored in mClasses, or null when nothing was.
    return mClasses;
  }

  @NonNull
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_submit_homework against root. With attachToRoot false, root
    // only lends layout parameters, and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityNewSubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_new_submit_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent entry, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, which the caller adds through
    // getRoot().
    return ViewDataBinding.<ActivityNewSubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_new_submit_homework, null, false, component);
  }

  public static ActivityNewSubmitHomeworkBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNewSubmitHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding, and the cast returns it as this type.
    return (ActivityNewSubmitHomeworkBinding)bind(component, view, R.layout.activity_new_submit_homework);
  }
}
