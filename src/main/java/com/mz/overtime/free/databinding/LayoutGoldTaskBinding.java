/*
 * Binds a LinearLayout root to a nested LinearLayout and three TextViews found by ID. Inflation
 * goes through bind, which tries the four children in order. bind throws on the first absent one
 * instead of returning a partial holder. getRoot returns the outer LinearLayout, which is a
 * different view from llTaskContainer.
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

public final class LayoutGoldTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child looked up by ID inside the root, not the root itself, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTaskContainer;

  @NonNull
  public final TextView tvCompleteNumber;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTaskTitle;

  private LayoutGoldTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskContainer, @NonNull TextView tvCompleteNumber,
      @NonNull TextView tvDec, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.llTaskContainer = llTaskContainer;
    this.tvCompleteNumber = tvCompleteNumber;
    this.tvDec = tvDec;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.I1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldTaskBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched for. If K6 and Tg are found but Xg is null, the break
    // leaves id at R.id.Xg and Hh is never checked.
    missingId: {
      id = R.id.K6;
      LinearLayout llTaskContainer = rootView.findViewById(R.id.K6);
      if (llTaskContainer == null) {
        break missingId;
      }

      id = R.id.Tg;
      TextView tvCompleteNumber = rootView.findViewById(R.id.Tg);
      if (tvCompleteNumber == null) {
        break missingId;
      }

      id = R.id.Xg;
      TextView tvDec = rootView.findViewById(R.id.Xg);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.Hh;
      TextView tvTaskTitle = rootView.findViewById(R.id.Hh);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the inflated root itself.
      return new LayoutGoldTaskBinding((LinearLayout) rootView, llTaskContainer, tvCompleteNumber,
          tvDec, tvTaskTitle);
    }
    // Converts the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
