/*
 * Binds the views of layout R.layout.P0 to typed final fields, so callers reach them without
 * repeated lookups. An instance comes from one of two paths: an inflate overload, which inflates
 * the layout and then calls bind, or a direct call to bind on a tree that is already inflated.
 * bind looks up thirteen child views by id in a fixed order. It builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. The fields never
 * change after construction, so one instance stays valid for the life of the view tree.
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

public final class DialogOvertimeHourRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it is given to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOvertime;

  @NonNull
  public final RuleView rulerView;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final CustomNumTextView tvOvertimeMinute;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvRulerHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeUint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogOvertimeHourRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOvertime, @NonNull RuleView rulerView,
      @NonNull RecyclerView rvHour, @NonNull RecyclerView rvView, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvMinuteUnit,
      @NonNull TextView tvOffDayType, @NonNull CustomNumTextView tvOvertimeMinute,
      @NonNull CustomNumTextView tvOvertimeTime, @NonNull TextView tvRulerHint,
      @NonNull TextView tvSave, @NonNull TextView tvTimeUint) {
    this.rootView = rootView;
    this.layoutOvertime = layoutOvertime;
    this.rulerView = rulerView;
    this.rvHour = rvHour;
    this.rvView = rvView;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertimeMinute = tvOvertimeMinute;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvRulerHint = tvRulerHint;
    this.tvSave = tvSave;
    this.tvTimeUint = tvTimeUint;
  }

  /**
   * Implements ViewBinding and returns the same root that was passed to bind, typed as
   * RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimeHourRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and is attached nowhere;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeHourRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable LayoutParams, and false is always passed here, so
    // any attaching is done by addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogOvertimeHourRecordBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so that when a null result breaks out of the block it
    // still holds the id of the view that was missing.
    int id;
    // Labeled block used as a forward jump. Every null check breaks out to the error path after
    // the block, and only the return at its end avoids that path.
    missingId: {
      id = R.id.e6;
      LinearLayout layoutOvertime = rootView.findViewById(R.id.e6);
      if (layoutOvertime == null) {
        break missingId;
      }

      id = R.id.l9;
      RuleView rulerView = rootView.findViewById(R.id.l9);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.p9;
      RecyclerView rvHour = rootView.findViewById(R.id.p9);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.u9;
      RecyclerView rvView = rootView.findViewById(R.id.u9);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.ii;
      TextView tvCancel = rootView.findViewById(R.id.ii);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.qi;
      TextView tvCurrentDate = rootView.findViewById(R.id.qi);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.Ki;
      TextView tvMinuteUnit = rootView.findViewById(R.id.Ki);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.Pi;
      TextView tvOffDayType = rootView.findViewById(R.id.Pi);
      if (tvOffDayType == null) {
        break missingId;
      }

      id = R.id.Wi;
      CustomNumTextView tvOvertimeMinute = rootView.findViewById(R.id.Wi);
      if (tvOvertimeMinute == null) {
        break missingId;
      }

      id = R.id.Zi;
      CustomNumTextView tvOvertimeTime = rootView.findViewById(R.id.Zi);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.hj;
      TextView tvRulerHint = rootView.findViewById(R.id.hj);
      if (tvRulerHint == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView tvSave = rootView.findViewById(R.id.ij);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView tvTimeUint = rootView.findViewById(R.id.sj);
      if (tvTimeUint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. If the root is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new DialogOvertimeHourRecordBinding((RelativeLayout) rootView, layoutOvertime, rulerView,
          rvHour, rvView, tvCancel, tvCurrentDate, tvMinuteUnit, tvOffDayType, tvOvertimeMinute,
          tvOvertimeTime, tvRulerHint, tvSave, tvTimeUint);
    }
    // Turns the numeric id into its full resource name for the message; for example, a failure at
    // the rulerView step reports the name of R.id.l9. Lookups stop at the first null, so only one
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
