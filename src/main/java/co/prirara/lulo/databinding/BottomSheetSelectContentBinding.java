/*
 * Binds the bottom_sheet_select_content layout, whose root is a LinearLayout, to fields for two
 * LinearLayout rows plus a camera icon and its label. inflate produces the view tree, and bind
 * collects the four children. bind returns the binding only when every child is found; otherwise
 * it throws with the missing view's resource name.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetSelectContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView cameraIcon;

  public final MaterialTextView cameraText;

  /**
   * fromCamera and fromPhone are typed LinearLayout. If the layout used another container class
   * for these ids, the assignment in bind would throw ClassCastException.
   */
  public final LinearLayout fromCamera;

  public final LinearLayout fromPhone;

  private BottomSheetSelectContentBinding(LinearLayout rootView,
      ImageView cameraIcon, MaterialTextView cameraText,
      LinearLayout fromCamera, LinearLayout fromPhone) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.cameraText = cameraText;
    this.fromCamera = fromCamera;
    this.fromPhone = fromPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSelectContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSelectContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because attaching calls parent.addView
    // directly.
    View root = inflater.inflate(R.layout.bottom_sheet_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSelectContentBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is camera icon, camera text, then the two rows. A layout missing several of
      // these reports the earliest one in this sequence.
      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cameraText;
      MaterialTextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.fromCamera;
      LinearLayout fromCamera = ViewBindings.findChildViewById(rootView, id);
      if (fromCamera == null) {
        break missingId;
      }

      id = R.id.fromPhone;
      LinearLayout fromPhone = ViewBindings.findChildViewById(rootView, id);
      if (fromPhone == null) {
        break missingId;
      }

      // getRoot returns this same rootView, cast here to LinearLayout.
      return new BottomSheetSelectContentBinding((LinearLayout) rootView, cameraIcon, cameraText,
          fromCamera, fromPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
