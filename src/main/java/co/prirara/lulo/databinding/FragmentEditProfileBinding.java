/*
 * Binds the fragment_edit_profile tree and exposes its nine required children, which include text
 * inputs, radio buttons with their group and a photo list. inflate builds the views and hands the
 * root to bind. bind finds each id in turn and either returns the full binding or throws naming
 * the first one missing.
 */
package co.prirara.lulo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.prirara.lulo.R;
import co.prirara.lulo.presentation.view.BirthDateInputView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds R.layout.fragment_edit_profile.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BirthDateInputView birthDate;

  /**
   * female and male are held as fields separate from sexGroup, each found by its own id anywhere
   * under the root.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextInputEditText ownWords;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final RadioGroup sexGroup;

  /**
   * Parameter order here must match the argument order in bind. Several parameters share a type,
   * such as the two RadioButtons and the two text inputs, so a swap would compile yet bind views
   * to the wrong fields.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull BirthDateInputView birthDate, @NonNull RadioButton female, @NonNull TextInputEditText firstName, @NonNull RadioButton male, @NonNull TextInputEditText ownWords, @NonNull RecyclerView photosRecycler, @NonNull MaterialButton save, @NonNull RadioGroup sexGroup) {
    this.rootView = rootView;
    this.back = back;
    this.birthDate = birthDate;
    this.female = female;
    this.firstName = firstName;
    this.male = male;
    this.ownWords = ownWords;
    this.photosRecycler = photosRecycler;
    this.save = save;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself. The check below
    // attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The variable used to hold the id of the first missing view.
    int id;
    // Lookups run in field order. If back, birthDate and female are found but firstName is absent,
    // id equals R.id.firstName at the break and the remaining five ids are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthDate;
      // BirthDateInputView must be the actual class of the view with this id; a different class
      // fails the implicit cast rather than returning null.
      BirthDateInputView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.ownWords;
      TextInputEditText ownWords = ViewBindings.findChildViewById(rootView, id);
      if (ownWords == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sexGroup;
      RadioGroup sexGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexGroup == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((ConstraintLayout) rootView, back, birthDate, female, firstName, male, ownWords, photosRecycler, save, sexGroup);
    }
    // Reached only via a break; the resource name of the id that was not found goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
