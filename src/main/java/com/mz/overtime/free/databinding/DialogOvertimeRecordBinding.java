/*
 * Binds the sixteen child views of layout R.layout.R0, plus its RelativeLayout root, to final
 * typed fields. A caller either inflates through inflate, which calls bind on the new tree, or
 * calls bind directly on an existing tree. bind resolves each view by id in declaration order and
 * creates the object only when none is missing; the first absent id ends the search with a
 * NullPointerException carrying that id's resource name. Compared with the hour-record binding,
 * this tree has no rvHour but adds tvOffDay, tvOvertime, tvOvettimeDuration and tvTodayStatus.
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

public final class DialogOvertimeRecordBinding implements ViewBinding {
  /**
   * Private root; callers obtain it through getRoot. bind's cast requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOvertime;

  @NonNull
  public final RuleView rulerView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvOffDay;

  @NonNull
  public final TextView tvOffDayType;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final CustomNumTextView tvOvertimeMinute;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvOvettimeDuration;

  @NonNull
  public final TextView tvRulerHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeUint;

  @NonNull
  public final TextView tvTodayStatus;

  /**
   * Only bind calls this constructor, and bind has verified that each of the seventeen views it
   * passes is non-null.
   */
  private DialogOvertimeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOvertime, @NonNull RuleView rulerView,
      @NonNull RecyclerView rvView, @NonNull TextView tvCancel, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvMinuteUnit, @NonNull TextView tvOffDay, @NonNull TextView tvOffDayType,
      @NonNull TextView tvOvertime, @NonNull CustomNumTextView tvOvertimeMinute,
      @NonNull CustomNumTextView tvOvertimeTime, @NonNull TextView tvOvettimeDuration,
      @NonNull TextView tvRulerHint, @NonNull TextView tvSave, @NonNull TextView tvTimeUint,
      @NonNull TextView tvTodayStatus) {
    this.rootView = rootView;
    this.layoutOvertime = layoutOvertime;
    this.rulerView = rulerView;
    this.rvView = rvView;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvOffDay = tvOffDay;
    this.tvOffDayType = tvOffDayType;
    this.tvOvertime = tvOvertime;
    this.tvOvertimeMinute = tvOvertimeMinute;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvOvettimeDuration = tvOvettimeDuration;
    this.tvRulerHint = tvRulerHint;
    this.tvSave = tvSave;
    this.tvTimeUint = tvTimeUint;
    this.tvTodayStatus = tvTodayStatus;
  }

  /**
   * Returns the root narrowed to RelativeLayout, which ViewBinding's View return type allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no container LayoutParams and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards with addView. Because of
    // this, a true attachToParent with a null parent fails at addView rather than inside the
    // inflater.
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs only after the optional attach, so a missing child throws while the root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static DialogOvertimeRecordBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the error path after the block reads it to report which
    // view was absent.
    int id;
    // Each failed check breaks to the code after this labeled block. Falling through to the return
    // inside it is the only way to skip the throw.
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

      // Among the ids this layout has but the hour-record layout lacks; R.id.Ri, R.id.aj and
      // R.id.wj below are the others.
      id = R.id.Oi;
      TextView tvOffDay = rootView.findViewById(R.id.Oi);
      if (tvOffDay == null) {
        break missingId;
      }

      id = R.id.Pi;
      TextView tvOffDayType = rootView.findViewById(R.id.Pi);
      if (tvOffDayType == null) {
        break missingId;
      }

      id = R.id.Ri;
      TextView tvOvertime = rootView.findViewById(R.id.Ri);
      if (tvOvertime == null) {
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

      id = R.id.aj;
      TextView tvOvettimeDuration = rootView.findViewById(R.id.aj);
      if (tvOvettimeDuration == null) {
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

      id = R.id.wj;
      TextView tvTodayStatus = rootView.findViewById(R.id.wj);
      if (tvTodayStatus == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new DialogOvertimeRecordBinding((RelativeLayout) rootView, layoutOvertime, rulerView,
          rvView, tvCancel, tvCurrentDate, tvMinuteUnit, tvOffDay, tvOffDayType, tvOvertime,
          tvOvertimeMinute, tvOvertimeTime, tvOvettimeDuration, tvRulerHint, tvSave, tvTimeUint,
          tvTodayStatus);
    }
    // Maps the failing id to its full resource name; for instance, a missing tvTodayStatus yields
    // the name of R.id.wj. Only the first missing view is named, because the block stops at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
