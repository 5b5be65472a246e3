/*
 * Holds typed references into a LinearLayout-rooted layout: a HomeChooseDateRecyclerview, three
 * TextViews and a plain View. inflate produces the tree and hands it to bind, which resolves the
 * five ids in the order m9, Ng, Ug, si, Nj. bind calls the private constructor only if every id is
 * found; the first missing id stops the search and is reported in the exception.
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
import com.mz.overtime.free.ui.main.home.widget.HomeChooseDateRecyclerview;

public final class DialogAttendanceCycleDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the HomeChooseDateRecyclerview type, so the view under m9 must be that class.
   * ActivityWorkDaySettingBinding looks up the same m9 id as a plain RecyclerView within its own
   * layout.
   */
  @NonNull
  public final HomeChooseDateRecyclerview rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * Held as plain View, so any widget under the Nj id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private DialogAttendanceCycleDateBinding(@NonNull LinearLayout rootView,
      @NonNull HomeChooseDateRecyclerview rvList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceCycleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceCycleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It receives the root just below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.C0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceCycleDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m9;
      HomeChooseDateRecyclerview rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.Ng;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.Ug;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.si;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.Nj;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogAttendanceCycleDateBinding((LinearLayout) rootView, rvList, tvCancel,
          tvConfirm, tvDate, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
