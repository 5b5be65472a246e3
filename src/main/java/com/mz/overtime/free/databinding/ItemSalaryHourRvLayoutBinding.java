/*
 * Binds a ConstraintLayout root and its three TextViews, located by ID, into one immutable holder.
 * Callers inflate, or pass an existing root to bind. Either way the same ordered lookup runs and
 * stops at the first missing view.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ItemSalaryHourRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemSalaryHourRvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryHourRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's own layout attributes against.
    // The view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryHourRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryHourRvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. If tvRight is found but tvTitle is null, the break
    // leaves id equal to R.id.Nh, and tvUnit is never looked up.
    missingId: {
      id = R.id.yh;
      TextView tvRight = rootView.findViewById(R.id.yh);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.Nh;
      TextView tvTitle = rootView.findViewById(R.id.Nh);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Ph;
      TextView tvUnit = rootView.findViewById(R.id.Ph);
      if (tvUnit == null) {
        break missingId;
      }

      // bind expects the layout's root itself. Passing any view that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      return new ItemSalaryHourRvLayoutBinding((ConstraintLayout) rootView, tvRight, tvTitle,
          tvUnit);
    }
    // getResourceName turns the stored int into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
