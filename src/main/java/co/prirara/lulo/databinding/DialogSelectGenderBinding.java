/*
 * Binds the dialog_select_gender tree. inflate builds the views and passes the root to bind, which
 * resolves close, female, male and selectHelper in that order and keeps them with the root.
 * Callers reach the gender pickers and the close icon through the public fields. The root must be
 * a ConstraintLayout or the cast in bind fails.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.helper.SelectHelper;
import co.prirara.lulo.presentation.view.gender.GenderSelectorDialogView;

/**
 * Binds R.layout.dialog_select_gender.
 */
public final class DialogSelectGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final GenderSelectorDialogView female;

  @NonNull
  public final GenderSelectorDialogView male;

  @NonNull
  public final SelectHelper selectHelper;

  private DialogSelectGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull GenderSelectorDialogView female, @NonNull GenderSelectorDialogView male,
      @NonNull SelectHelper selectHelper) {
    this.rootView = rootView;
    this.close = close;
    this.female = female;
    this.male = male;
    this.selectHelper = selectHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done separately so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, with close and female present but male absent, the exception names male and
    // selectHelper is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.female;
      GenderSelectorDialogView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      GenderSelectorDialogView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.selectHelper;
      // SelectHelper is looked up like the other views: it must sit under rootView with this id or
      // binding fails.
      SelectHelper selectHelper = ViewBindings.findChildViewById(rootView, id);
      if (selectHelper == null) {
        break missingId;
      }

      return new DialogSelectGenderBinding((ConstraintLayout) rootView, close, female, male,
          selectHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
