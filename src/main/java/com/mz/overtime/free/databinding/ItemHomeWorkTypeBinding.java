/*
 * Binds R.layout.r1, rooted at a LinearLayout, to its two child views, an ImageView and a
 * TextView. Either inflate overload leads to bind, which resolves both ids and throws a
 * NullPointerException naming the first one absent.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ItemHomeWorkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ImageView, so the view under R.id.Bj in this layout must be one.
   * ItemOffDayInfoBinding reads the same id in its own layout as a TextView.
   */
  @NonNull
  public final ImageView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeName;

  private ItemHomeWorkTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvWorkType,
      @NonNull TextView tvWorkTypeName) {
    this.rootView = rootView;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeName = tvWorkTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the inflated root, not the parent, is handed to bind.
    // A true flag with a null parent throws on addView.
    View view = inflater.inflate(R.layout.r1, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemHomeWorkTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Bj;
      ImageView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.Cj;
      TextView tvWorkTypeName = rootView.findViewById(id);
      if (tvWorkTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemHomeWorkTypeBinding((LinearLayout) rootView, tvWorkType, tvWorkTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
