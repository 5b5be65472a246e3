/*
 * Collects the five child views of a RelativeLayout into one object: an ImageView, an
 * AutoFitTextView, two TextViews and a plain View. bind checks for them in declaration order. Only
 * when all five are present does it return the holder. The inflate overloads inflate the layout
 * and then defer to bind, so every instance passes the same checks.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.AutoFitTextView;

public final class KeyValueViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final AutoFitTextView tvAutoFitValue;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so whatever widget carries the Nj ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private KeyValueViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTips,
      @NonNull AutoFitTextView tvAutoFitValue, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvAutoFitValue = tvAutoFitValue;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.E1, parent, false);
    // Attaching manually needs a non-null parent whenever attachToParent is true. The inflate call
    // above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null. id then still holds the ID that was just
    // searched for. For example, a missing Qh gives a message naming Qh, even though J4, Jg and ih
    // were found.
    missingId: {
      id = R.id.J4;
      ImageView ivTips = rootView.findViewById(R.id.J4);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.Jg;
      // The result is assigned to AutoFitTextView. A view of another class under Jg therefore
      // throws ClassCastException on this line instead of returning null.
      AutoFitTextView tvAutoFitValue = rootView.findViewById(R.id.Jg);
      if (tvAutoFitValue == null) {
        break missingId;
      }

      id = R.id.ih;
      TextView tvKey = rootView.findViewById(R.id.ih);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.Qh;
      TextView tvValue = rootView.findViewById(R.id.Qh);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.Nj;
      View viewDivider = rootView.findViewById(R.id.Nj);
      if (viewDivider == null) {
        break missingId;
      }

      return new KeyValueViewLayoutBinding((RelativeLayout) rootView, ivTips, tvAutoFitValue, tvKey,
          tvValue, viewDivider);
    }
    // This line is reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
