/*
 * Binds a RelativeLayout-rooted layout, R.layout.Y2, to an ImageView, two TextViews and a plain
 * View. Both inflate overloads lead to bind. bind looks up the four children in order and
 * constructs the binding only when all of them exist; if any is absent it throws, naming the
 * earliest missing id.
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

public final class RightArrowTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so any widget carrying R.id.Nj satisfies the lookup, and callers get no
   * type-specific methods from this field.
   */
  @NonNull
  public final View viewDivider;

  private RightArrowTextViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvText, @NonNull TextView tvValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightArrowTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightArrowTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Y2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightArrowTextViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.C4 and R.id.Ih are also the ids that LeftIconTextViewBinding and
      // MineNumberViewLayoutBinding use for ivImage and tvText. Each lookup only searches under
      // the rootView it is given, so the bindings do not reach into each other's layouts.
      id = R.id.C4;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.Ih;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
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

      return new RightArrowTextViewLayoutBinding((RelativeLayout) rootView, ivImage, tvText,
          tvValue, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
