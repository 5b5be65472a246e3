/*
 * Binds the views of one inflated layout to final fields: ten children plus the root. inflate
 * inflates the layout and passes its tree to bind. bind looks each child up by id in a fixed
 * order. It then either builds the instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvSingOut;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View because bind only needs findViewById to return a non-null match; any view
   * class under that id passes, as it does for the other two dividers.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final RelativeLayout viewPhone;

  /**
   * Private, so instances only come from bind, and every field has already been checked for null.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llLogout,
      @NonNull TopTitleBarView titleBer, @NonNull TextView tvKey, @NonNull TextView tvSingOut,
      @NonNull TextView tvValue, @NonNull View viewDivider, @NonNull View viewDivider2,
      @NonNull View viewDivider3, @NonNull RelativeLayout viewPhone) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.llLogout = llLogout;
    this.titleBer = titleBer;
    this.tvKey = tvKey;
    this.tvSingOut = tvSingOut;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the call return the inflated root rather than parent, so bind
    // always receives the layout root; addView then attaches only when asked.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. If, say, tvKey is absent, id
      // still holds R.id.ih when the block is left, so the message names that id and tvSingOut
      // through viewPhone are never searched.
      id = R.id.H4;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.B6;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.ih;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.Ch;
      TextView tvSingOut = rootView.findViewById(id);
      if (tvSingOut == null) {
        break missingId;
      }

      id = R.id.Qh;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.Nj;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.Oj;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.Pj;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.Qj;
      RelativeLayout viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after all ten lookups succeeded.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, ivRightArrow,
          llLogout, titleBer, tvKey, tvSingOut, tvValue, viewDivider, viewDivider2, viewDivider3,
          viewPhone);
    }
    // Converts the numeric id to its resource name for the message; an id with no resource entry
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
