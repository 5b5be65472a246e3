/*
 * Binds layout m1, a RelativeLayout with a FrameLayout, an ImageView and three TextViews, all
 * found by ID. Both inflate overloads end in bind, which searches q3, y4, Lg, Rg and Kh in that
 * order. It throws at the first view not found, so a returned binding has every field set.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ItemCheckInViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMiddle;

  @NonNull
  public final ImageView ivBgNumber;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvCoinNumber;

  @NonNull
  public final TextView tvTips;

  private ItemCheckInViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMiddle,
      @NonNull ImageView ivBgNumber, @NonNull TextView tvBottomText,
      @NonNull TextView tvCoinNumber, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flMiddle = flMiddle;
    this.ivBgNumber = ivBgNumber;
    this.tvBottomText = tvBottomText;
    this.tvCoinNumber = tvCoinNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root, not the parent, is returned and bound; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before searching, so the break leaves it naming the failed view; e.g.
      // with q3 and y4 present but Lg absent, the message names Lg and Rg and Kh are never
      // searched.
      id = R.id.q3;
      FrameLayout flMiddle = (FrameLayout) rootView.findViewById(id);
      if (flMiddle == null) {
        break missingId;
      }

      id = R.id.y4;
      ImageView ivBgNumber = (ImageView) rootView.findViewById(id);
      if (ivBgNumber == null) {
        break missingId;
      }

      id = R.id.Lg;
      TextView tvBottomText = (TextView) rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.Rg;
      TextView tvCoinNumber = (TextView) rootView.findViewById(id);
      if (tvCoinNumber == null) {
        break missingId;
      }

      id = R.id.Kh;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast, not searched, so a top view that is not a RelativeLayout throws
      // ClassCastException even when all five children are present.
      return new ItemCheckInViewBinding((RelativeLayout) rootView, flMiddle, ivBgNumber,
          tvBottomText, tvCoinNumber, tvTips);
    }
    // Reached only by a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
