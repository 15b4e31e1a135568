/*
 * Binds the bottom_sheet_gifts layout to typed fields: a balance text, a coin icon, a get-coins
 * button, a Group named coinsGroup, a RecyclerView, a title and a plain View. inflate creates the
 * tree and hands it to bind, which resolves all seven children in order. bind either returns a
 * binding or throws, naming the first id it could not resolve.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetGiftsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView balance;

  /**
   * Typed only as View, so a view of any class in the layout with this id satisfies the lookup.
   */
  public final View bottomContainer;

  public final Group coinsGroup;

  public final MaterialButton getCoins;

  public final ImageView iconCoin;

  /**
   * This class sets no adapter or layout manager on the list; the binding only holds the
   * reference.
   */
  public final RecyclerView recycler;

  public final MaterialTextView title;

  private BottomSheetGiftsBinding(ConstraintLayout rootView,
      MaterialTextView balance, View bottomContainer,
      Group coinsGroup, MaterialButton getCoins, ImageView iconCoin,
      RecyclerView recycler, MaterialTextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.bottomContainer = bottomContainer;
    this.coinsGroup = coinsGroup;
    this.getCoins = getCoins;
    this.iconCoin = iconCoin;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetGiftsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetGiftsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetGiftsBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.balance;
      // Each lookup returns null when the id is absent. That null breaks out of the labelled block
      // with id still holding this view's id.
      MaterialTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.coinsGroup;
      Group coinsGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinsGroup == null) {
        break missingId;
      }

      id = R.id.getCoins;
      MaterialButton getCoins = ViewBindings.findChildViewById(rootView, id);
      if (getCoins == null) {
        break missingId;
      }

      id = R.id.iconCoin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new BottomSheetGiftsBinding((ConstraintLayout) rootView, balance, bottomContainer,
          coinsGroup, getCoins, iconCoin, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
