/*
 * Inflates R.layout.Q, a LinearLayout root with a FrameLayout, an ImageView, two nested
 * LinearLayouts and a TextView. inflate creates the tree and bind resolves the five IDs in order.
 * bind returns a binding only when every one is found, and otherwise throws NullPointerException
 * with the missing ID's resource name.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ActivityOvertimeDeductionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutBack and ivBack are separate lookups from the root. ivBack need not sit inside
   * layoutBack for bind to succeed, only somewhere in the tree.
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTypeName;

  private ActivityOvertimeDeductionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutTitle,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.layoutBack = layoutBack;
    this.layoutTitle = layoutTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvertimeDeductionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvertimeDeductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind. addView then attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeDeductionDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block. For example, a missing R.id.o6 skips
    // the R.id.zj check and the message names R.id.o6.
    missingId: {
      id = R.id.z3;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.N4;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.P5;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.o6;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.zj;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so R.layout.Q must have a LinearLayout root or this
      // throws ClassCastException.
      return new ActivityOvertimeDeductionDetailBinding((LinearLayout) rootView, frameLayout, ivBack,
          layoutBack, layoutTitle, tvTypeName);
    }
    // The ID is resolved through the root view's own resources, giving its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
