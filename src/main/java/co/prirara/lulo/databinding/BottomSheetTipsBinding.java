/*
 * Binds the bottom_sheet_tips layout to typed fields: a title and a coin-amount text, a text input
 * with its TextInputLayout, a SelectHelper, a send button and four FrameLayout tiles. The tiles
 * have the ids tip_100, tip_250, tip_500 and tip_1000. inflate creates the tree and passes it to
 * bind, which fetches all ten children in a fixed order. bind either returns the binding or throws
 * with the resource name of the first absent child. Field names drop the underscore from those
 * ids, so tip_250 becomes tip250.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.helper.SelectHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetTipsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView coinsAmount;

  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public final SelectHelper selectHelper;

  public final MaterialButton sendTips;

  /**
   * The four tile fields are independent FrameLayouts; nothing in this class groups them or links
   * them to selectHelper.
   */
  public final FrameLayout tip100;

  public final FrameLayout tip1000;

  public final FrameLayout tip250;

  public final FrameLayout tip500;

  public final MaterialTextView title;

  private BottomSheetTipsBinding(ConstraintLayout rootView,
      MaterialTextView coinsAmount, TextInputEditText input,
      TextInputLayout inputLayout, SelectHelper selectHelper,
      MaterialButton sendTips, FrameLayout tip100, FrameLayout tip1000,
      FrameLayout tip250, FrameLayout tip500, MaterialTextView title) {
    this.rootView = rootView;
    this.coinsAmount = coinsAmount;
    this.input = input;
    this.inputLayout = inputLayout;
    this.selectHelper = selectHelper;
    this.sendTips = sendTips;
    this.tip100 = tip100;
    this.tip1000 = tip1000;
    this.tip250 = tip250;
    this.tip500 = tip500;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetTipsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  public static BottomSheetTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent with a null parent ends
    // in addView being called on null.
    View root = inflater.inflate(R.layout.bottom_sheet_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTipsBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.coinsAmount;
      // coinsAmount is the first lookup, so it is the view reported whenever the layout lacks it,
      // whatever else is missing.
      MaterialTextView coinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmount == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.selectHelper;
      SelectHelper selectHelper = ViewBindings.findChildViewById(rootView, id);
      if (selectHelper == null) {
        break missingId;
      }

      id = R.id.sendTips;
      MaterialButton sendTips = ViewBindings.findChildViewById(rootView, id);
      if (sendTips == null) {
        break missingId;
      }

      // Ids are checked in name order, which puts tip_1000 before tip_250. If tip_250 and tip_500
      // are both missing, the message names tip_250.
      id = R.id.tip_100;
      FrameLayout tip100 = ViewBindings.findChildViewById(rootView, id);
      if (tip100 == null) {
        break missingId;
      }

      id = R.id.tip_1000;
      FrameLayout tip1000 = ViewBindings.findChildViewById(rootView, id);
      if (tip1000 == null) {
        break missingId;
      }

      id = R.id.tip_250;
      FrameLayout tip250 = ViewBindings.findChildViewById(rootView, id);
      if (tip250 == null) {
        break missingId;
      }

      id = R.id.tip_500;
      FrameLayout tip500 = ViewBindings.findChildViewById(rootView, id);
      if (tip500 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten references are non-null at this point. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new BottomSheetTipsBinding((ConstraintLayout) rootView, coinsAmount, input, inputLayout,
          selectHelper, sendTips, tip100, tip1000, tip250, tip500, title);
    }
    // Because this throws NullPointerException instead of returning null, callers never receive a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
