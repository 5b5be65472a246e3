/*
 * Binds layout g1 to typed fields: a RuleView, a RecyclerView, a CustomNumTextView, three
 * TextViews and the LinearLayout root. Both inflate overloads end in bind, which searches each
 * child by ID once and passes the results to the private constructor. A binding is therefore built
 * only after every lookup succeeds. Its final fields stay tied to the view tree they were found
 * in.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.main.home.widget.RuleView;
import com.mz.overtime.free.widget.CustomNumTextView;

public final class FragmentOvertimeRecordDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RuleView rulerView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvOvettimeDuration;

  @NonNull
  public final TextView tvRulerHint;

  private FragmentOvertimeRecordDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull RuleView rulerView, @NonNull RecyclerView rvView, @NonNull TextView tvOffDayType,
      @NonNull CustomNumTextView tvOvertimeTime, @NonNull TextView tvOvettimeDuration,
      @NonNull TextView tvRulerHint) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.rvView = rvView;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvOvettimeDuration = tvOvettimeDuration;
    this.tvRulerHint = tvRulerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeRecordDialogNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, and bind searches the right tree; the parent only supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each search, so a break leaves it holding the view that was not found; e.g.
    // if l9 and u9 resolve but Pi does not, the message names Pi and Zi, aj, hj are never
    // searched.
    missingId: {
      id = R.id.l9;
      RuleView rulerView = (RuleView) rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.u9;
      RecyclerView rvView = (RecyclerView) rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.Pi;
      TextView tvOffDayType = (TextView) rootView.findViewById(id);
      if (tvOffDayType == null) {
        break missingId;
      }

      id = R.id.Zi;
      CustomNumTextView tvOvertimeTime = (CustomNumTextView) rootView.findViewById(id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.aj;
      TextView tvOvettimeDuration = (TextView) rootView.findViewById(id);
      if (tvOvettimeDuration == null) {
        break missingId;
      }

      id = R.id.hj;
      TextView tvRulerHint = (TextView) rootView.findViewById(id);
      if (tvRulerHint == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose top view is not a LinearLayout
      // throws ClassCastException here even when all six children exist.
      return new FragmentOvertimeRecordDialogNewBinding((LinearLayout) rootView, rulerView, rvView,
          tvOffDayType, tvOvertimeTime, tvOvettimeDuration, tvRulerHint);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
