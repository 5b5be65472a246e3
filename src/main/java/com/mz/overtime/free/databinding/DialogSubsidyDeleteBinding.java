/*
 * Binds layout R.layout.V0, a LinearLayout root holding two text views, to final typed fields.
 * inflate inflates the layout and passes it to bind, which looks up both children by id and
 * throws, naming the first missing id, if either is absent.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class DialogSubsidyDeleteBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogSubsidyDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsidyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubsidyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than through the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.V0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubsidyDeleteBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the message names whichever of the two views was missing.
    int id;
    missingId: {
      id = R.id.ii;
      TextView tvCancel = rootView.findViewById(R.id.ii);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ni;
      TextView tvConfirm = rootView.findViewById(R.id.ni);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when both text views were found; the cast needs a LinearLayout root.
      return new DialogSubsidyDeleteBinding((LinearLayout) rootView, tvCancel, tvConfirm);
    }
    // If tvCancel is missing, the message names R.id.ii and tvConfirm is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
