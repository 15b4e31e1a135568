/*
 * Wraps the item_payment layout: a ConstraintLayout root with five MaterialTextViews: amount,
 * status, transactionId, weekDesc and weekPeriod. inflate builds the layout and passes its root to
 * bind, which finds the five text views in that order and builds the binding only when all are
 * present. The first missing one ends the search with a NullPointerException naming its resource,
 * and later ones are not checked.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView transactionId;

  @NonNull
  public final MaterialTextView weekDesc;

  @NonNull
  public final MaterialTextView weekPeriod;

  private ItemPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amount,
      @NonNull MaterialTextView status, @NonNull MaterialTextView transactionId,
      @NonNull MaterialTextView weekDesc, @NonNull MaterialTextView weekPeriod) {
    this.rootView = rootView;
    this.amount = amount;
    this.status = status;
    this.transactionId = transactionId;
    this.weekDesc = weekDesc;
    this.weekPeriod = weekPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and without container layout params; the
    // three-argument overload with a parent is the way to get params from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Example: a layout missing both weekDesc and weekPeriod fails with id still set to
    // R.id.weekDesc, since the break happens before weekPeriod is looked up.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transactionId;
      MaterialTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.weekDesc;
      MaterialTextView weekDesc = ViewBindings.findChildViewById(rootView, id);
      if (weekDesc == null) {
        break missingId;
      }

      id = R.id.weekPeriod;
      MaterialTextView weekPeriod = ViewBindings.findChildViewById(rootView, id);
      if (weekPeriod == null) {
        break missingId;
      }

      return new ItemPaymentBinding((ConstraintLayout) rootView, amount, status, transactionId,
          weekDesc, weekPeriod);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // with no resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
