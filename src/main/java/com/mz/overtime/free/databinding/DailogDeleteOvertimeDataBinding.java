/*
 * Binds a LinearLayout-rooted layout with three TextViews held in tvCancel, tvConfirm and tvTitle.
 * inflate builds the tree and delegates to bind, which looks up the three ids in order and throws
 * on the first one that is missing.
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

public final class DailogDeleteOvertimeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the three TextViews gets listeners or text here; the binding only holds the references
   * that bind found.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DailogDeleteOvertimeDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogDeleteOvertimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogDeleteOvertimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogDeleteOvertimeDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ii;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ni;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.uj;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DailogDeleteOvertimeDataBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvTitle);
    }
    // The exception is a NullPointerException carrying the full resource name of the first missing
    // id. For example, it names the ni id when ii resolved and ni did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
