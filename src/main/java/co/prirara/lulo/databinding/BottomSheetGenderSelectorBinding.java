/*
 * Binds the bottom_sheet_gender_selector layout to typed fields. These cover a balance readout, an
 * earn-coins button, three OptionsGenderItemView choices, a ConstraintLayout Group and a
 * SelectHelper. inflate builds the tree and delegates to bind, which looks up the ten child views
 * in a fixed order. bind either returns a binding holding all of them or throws, naming the first
 * view it could not find. Once the binding is built, every public field refers to a view inside
 * the same root that getRoot returns.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.helper.SelectHelper;
import co.prirara.lulo.presentation.view.gender.OptionsGenderItemView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetGenderSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView balance;

  public final ImageView balanceCoin;

  public final MaterialTextView balanceLabel;

  public final OptionsGenderItemView both;

  public final MaterialButton earnCoins;

  public final OptionsGenderItemView female;

  public final MaterialTextView genderOptions;

  public final OptionsGenderItemView male;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * toggling this field shows or hides that whole set.
   */
  public final Group modelVisibilityGroup;

  public final SelectHelper selectGenderHelper;

  private BottomSheetGenderSelectorBinding(ConstraintLayout rootView,
      MaterialTextView balance, ImageView balanceCoin,
      MaterialTextView balanceLabel, OptionsGenderItemView both,
      MaterialButton earnCoins, OptionsGenderItemView female,
      MaterialTextView genderOptions, OptionsGenderItemView male,
      Group modelVisibilityGroup, SelectHelper selectGenderHelper) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceCoin = balanceCoin;
    this.balanceLabel = balanceLabel;
    this.both = both;
    this.earnCoins = earnCoins;
    this.female = female;
    this.genderOptions = genderOptions;
    this.male = male;
    this.modelVisibilityGroup = modelVisibilityGroup;
    this.selectGenderHelper = selectGenderHelper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetGenderSelectorBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetGenderSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so parent must be non-null when it is
    // true; otherwise addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_gender_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetGenderSelectorBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run alphabetically by id and stop at the first miss. If both male and female were
      // absent, only female would be reported, because it is checked first.
      id = R.id.balance;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // the id is not there.
      MaterialTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceCoin;
      ImageView balanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (balanceCoin == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      MaterialTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.both;
      OptionsGenderItemView both = ViewBindings.findChildViewById(rootView, id);
      if (both == null) {
        break missingId;
      }

      id = R.id.earnCoins;
      MaterialButton earnCoins = ViewBindings.findChildViewById(rootView, id);
      if (earnCoins == null) {
        break missingId;
      }

      id = R.id.female;
      OptionsGenderItemView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderOptions;
      MaterialTextView genderOptions = ViewBindings.findChildViewById(rootView, id);
      if (genderOptions == null) {
        break missingId;
      }

      id = R.id.male;
      OptionsGenderItemView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.modelVisibilityGroup;
      Group modelVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelVisibilityGroup == null) {
        break missingId;
      }

      id = R.id.selectGenderHelper;
      SelectHelper selectGenderHelper = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderHelper == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomSheetGenderSelectorBinding((ConstraintLayout) rootView, balance, balanceCoin,
          balanceLabel, both, earnCoins, female, genderOptions, male, modelVisibilityGroup,
          selectGenderHelper);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // identifies the view, for example ending in id/selectGenderHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
