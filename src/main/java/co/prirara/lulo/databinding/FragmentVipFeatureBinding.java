/*
 * Wraps the inflated VIP feature layout so its views are looked up once and then read through
 * fields. Both inflate overloads inflate the layout and pass the result to bind. bind finds the
 * subtitle, the title and a ViewStub by id. It hands them, with the root, to the private
 * constructor. Callers then use the public final fields and getRoot instead of searching by id
 * each time.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.fragment_vip_feature.
 */
public final class FragmentVipFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds the ViewStub itself; a ViewStub removes itself from its parent when inflated, so after
   * that this field no longer points at a view inside the layout.
   */
  @NonNull
  public final ViewStub vipFeatureStub;

  private FragmentVipFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull ViewStub vipFeatureStub) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.vipFeatureStub = vipFeatureStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; the addView below does the attaching, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipFeatureBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    missingId: {
      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipFeatureStub;
      ViewStub vipFeatureStub = ViewBindings.findChildViewById(rootView, id);
      if (vipFeatureStub == null) {
        break missingId;
      }

      return new FragmentVipFeatureBinding((ConstraintLayout) rootView, subtitle, title,
          vipFeatureStub);
    }
    // Only the first missing view is reported; with subtitle present but title absent, id still
    // holds R.id.title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
