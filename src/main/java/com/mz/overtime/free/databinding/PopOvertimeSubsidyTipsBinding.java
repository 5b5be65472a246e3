/*
 * Binds a small LinearLayout-rooted layout, R.layout.X2, to one ImageView and one TextView. Either
 * inflate overload inflates it and calls bind. bind requires both children and throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class PopOvertimeSubsidyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGrayTriangle;

  @NonNull
  public final TextView tvContent;

  private PopOvertimeSubsidyTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGrayTriangle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivGrayTriangle = ivGrayTriangle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOvertimeSubsidyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here and the root gets no parent-derived layout params; a caller that
    // wants it in a container adds getRoot() itself or uses the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOvertimeSubsidyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.X2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOvertimeSubsidyTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.b5;
      ImageView ivGrayTriangle = rootView.findViewById(id);
      if (ivGrayTriangle == null) {
        break missingId;
      }

      // tvContent is looked up with R.id.oi, not the R.id.Vg that LeftIconTextViewBinding uses for
      // its own tvContent, so a shared field name across bindings does not imply a shared id.
      id = R.id.oi;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopOvertimeSubsidyTipsBinding((LinearLayout) rootView, ivGrayTriangle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
