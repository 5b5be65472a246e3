/*
 * Wraps a LinearLayout root with an ImageView and a TextView. bind finds both by id, B5 first and
 * then Vg, and the inflate overloads create the tree before calling bind.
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

public final class DialogAttendanceCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvContent;

  private DialogAttendanceCycleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates the tree detached and with no parent, leaving placement of
    // getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.B0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceCycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If B5 is absent, the Vg lookup never runs, so the error names B5 even when both views are
      // missing.
      id = R.id.B5;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.Vg;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both checks; a differently typed root raises
      // ClassCastException, not the missing-view error.
      return new DialogAttendanceCycleBinding((LinearLayout) rootView, ivTriangle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
