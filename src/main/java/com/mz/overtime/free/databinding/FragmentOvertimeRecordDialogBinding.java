/*
 * Gives typed, non-null access to ten child views of a layout whose root is a RelativeLayout,
 * including a RuleView, a RecyclerView and two CustomNumTextView fields. inflate builds the tree
 * from R.layout.f1 and passes the root to bind, which resolves each child in declaration order and
 * builds the instance only once all ten are present. The fields are final, so an instance keeps
 * pointing at the views of the tree it was bound from.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.main.home.widget.RuleView;
import com.mz.overtime.free.widget.CustomNumTextView;

public final class FragmentOvertimeRecordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOvertime;

  @NonNull
  public final RuleView rulerView;

  /**
   * Declared as the androidx RecyclerView, so the view under R.id.u9 must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final CustomNumTextView tvOvertimeMinute;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvOvettimeDuration;

  @NonNull
  public final TextView tvRulerHint;

  @NonNull
  public final TextView tvTimeUint;

  private FragmentOvertimeRecordDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOvertime, @NonNull RuleView rulerView,
      @NonNull RecyclerView rvView, @NonNull TextView tvMinuteUnit, @NonNull TextView tvOffDayType,
      @NonNull CustomNumTextView tvOvertimeMinute, @NonNull CustomNumTextView tvOvertimeTime,
      @NonNull TextView tvOvettimeDuration, @NonNull TextView tvRulerHint,
      @NonNull TextView tvTimeUint) {
    this.rootView = rootView;
    this.layoutOvertime = layoutOvertime;
    this.rulerView = rulerView;
    this.rvView = rvView;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertimeMinute = tvOvertimeMinute;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvOvettimeDuration = tvOvettimeDuration;
    this.tvRulerHint = tvRulerHint;
    this.tvTimeUint = tvTimeUint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from the parent; the explicit
    // addView below is the single attach.
    View root = inflater.inflate(R.layout.f1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeRecordDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing view exits this block past the constructor with id left at the failing lookup;
    // e.g. if the first six resolve and R.id.Zi returns null, the message names Zi's resource and
    // the last three lookups never run.
    missingId: {
      id = R.id.e6;
      LinearLayout layoutOvertime = rootView.findViewById(id);
      if (layoutOvertime == null) {
        break missingId;
      }

      id = R.id.l9;
      // The generic findViewById casts on assignment, so a view under R.id.l9 of another class
      // throws ClassCastException rather than reaching the null check.
      RuleView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.u9;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.Ki;
      TextView tvMinuteUnit = rootView.findViewById(id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.Pi;
      TextView tvOffDayType = rootView.findViewById(id);
      if (tvOffDayType == null) {
        break missingId;
      }

      id = R.id.Wi;
      CustomNumTextView tvOvertimeMinute = rootView.findViewById(id);
      if (tvOvertimeMinute == null) {
        break missingId;
      }

      id = R.id.Zi;
      CustomNumTextView tvOvertimeTime = rootView.findViewById(id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.aj;
      TextView tvOvettimeDuration = rootView.findViewById(id);
      if (tvOvettimeDuration == null) {
        break missingId;
      }

      id = R.id.hj;
      TextView tvRulerHint = rootView.findViewById(id);
      if (tvRulerHint == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView tvTimeUint = rootView.findViewById(id);
      if (tvTimeUint == null) {
        break missingId;
      }

      // The root is cast without a check; a non-RelativeLayout root throws ClassCastException
      // after all children are found.
      return new FragmentOvertimeRecordDialogBinding((RelativeLayout) rootView, layoutOvertime,
          rulerView, rvView, tvMinuteUnit, tvOffDayType, tvOvertimeMinute, tvOvertimeTime,
          tvOvettimeDuration, tvRulerHint, tvTimeUint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so a layout that lacks one of these ids fails when bind runs
    // instead of on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
