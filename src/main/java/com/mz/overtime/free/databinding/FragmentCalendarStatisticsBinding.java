/*
 * Gives typed, non-null access to the views of one statistics layout whose root is a LinearLayout:
 * a CalendarOvertimeCircleView, image views, section layouts, plain divider views, four
 * RecyclerViews and text views, two of them CustomNumTextView. Every instance is created through
 * bind, either called directly on an existing view or reached through the inflate overloads. bind
 * looks up all forty children in a fixed order, then either builds the instance with every field
 * set or throws an exception naming the first ID it could not find. The fields are public and
 * final, so callers read them directly instead of repeating findViewById.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.statistics.widget.CalendarOvertimeCircleView;
import com.mz.overtime.free.widget.CustomNumTextView;

public final class FragmentCalendarStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the incoming root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CalendarOvertimeCircleView, so the cast in bind throws
   * ClassCastException if the view under that ID is any other class.
   */
  @NonNull
  public final CalendarOvertimeCircleView circleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeductionDetail;

  @NonNull
  public final ImageView ivDeductionNotData;

  @NonNull
  public final ImageView ivIncomeDetailNotData;

  @NonNull
  public final ImageView ivLeftSwitch;

  @NonNull
  public final ImageView ivOvertimeNotData;

  @NonNull
  public final ImageView ivRightSwitch;

  @NonNull
  public final ImageView ivSubsidyDetail;

  @NonNull
  public final ImageView ivSubsidyNotData;

  @NonNull
  public final RelativeLayout layoutCircleView;

  @NonNull
  public final LinearLayout layoutDeduction;

  @NonNull
  public final RelativeLayout layoutDeductionData;

  @NonNull
  public final RelativeLayout layoutIncome;

  @NonNull
  public final RelativeLayout layoutOvertimeDetail;

  @NonNull
  public final RelativeLayout layoutRecordData;

  @NonNull
  public final LinearLayout layoutSubsidy;

  @NonNull
  public final RelativeLayout layoutSubsidyData;

  /**
   * Held as a plain View, like lineView, topView, viewLine and viewLineDeduction, because bind
   * does no cast for these, so any view class under their IDs is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  /**
   * bind only finds the four RecyclerView fields and attaches nothing to them, so any adapter has
   * to be set by the caller after binding.
   */
  @NonNull
  public final RecyclerView rfOvertime;

  @NonNull
  public final RecyclerView rvDeduction;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final RecyclerView rvSubsidy;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddDeduction;

  @NonNull
  public final TextView tvAddSubsidy;

  /**
   * Declared as CustomNumTextView rather than TextView, so the element under this ID must be that
   * class or a subclass. The same holds for tvOvertimeTime.
   */
  @NonNull
  public final CustomNumTextView tvAmount;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvIncomeBreakdown;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvOvertimeRecord;

  @NonNull
  public final CustomNumTextView tvOvertimeTime;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvSubsidyAmount;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineDeduction;

  /**
   * Private, so instances exist only through bind, which passes arguments that have already been
   * checked for null. The constructor only stores the references and adds no checks of its own.
   */
  private FragmentCalendarStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarOvertimeCircleView circleView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeductionDetail, @NonNull ImageView ivDeductionNotData,
      @NonNull ImageView ivIncomeDetailNotData, @NonNull ImageView ivLeftSwitch,
      @NonNull ImageView ivOvertimeNotData, @NonNull ImageView ivRightSwitch,
      @NonNull ImageView ivSubsidyDetail, @NonNull ImageView ivSubsidyNotData,
      @NonNull RelativeLayout layoutCircleView, @NonNull LinearLayout layoutDeduction,
      @NonNull RelativeLayout layoutDeductionData, @NonNull RelativeLayout layoutIncome,
      @NonNull RelativeLayout layoutOvertimeDetail, @NonNull RelativeLayout layoutRecordData,
      @NonNull LinearLayout layoutSubsidy, @NonNull RelativeLayout layoutSubsidyData,
      @NonNull View line, @NonNull View lineView, @NonNull RecyclerView rfOvertime,
      @NonNull RecyclerView rvDeduction, @NonNull RecyclerView rvIncome,
      @NonNull RecyclerView rvSubsidy, @NonNull View topView, @NonNull TextView tvAddDeduction,
      @NonNull TextView tvAddSubsidy, @NonNull CustomNumTextView tvAmount,
      @NonNull TextView tvDeduction, @NonNull TextView tvDeductionAmount,
      @NonNull TextView tvGoSetting, @NonNull TextView tvIncomeBreakdown,
      @NonNull TextView tvOvertime, @NonNull TextView tvOvertimeRecord,
      @NonNull CustomNumTextView tvOvertimeTime, @NonNull TextView tvSubsidy,
      @NonNull TextView tvSubsidyAmount, @NonNull TextView tvTimeRange, @NonNull View viewLine,
      @NonNull View viewLineDeduction) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.ivBack = ivBack;
    this.ivDeductionDetail = ivDeductionDetail;
    this.ivDeductionNotData = ivDeductionNotData;
    this.ivIncomeDetailNotData = ivIncomeDetailNotData;
    this.ivLeftSwitch = ivLeftSwitch;
    this.ivOvertimeNotData = ivOvertimeNotData;
    this.ivRightSwitch = ivRightSwitch;
    this.ivSubsidyDetail = ivSubsidyDetail;
    this.ivSubsidyNotData = ivSubsidyNotData;
    this.layoutCircleView = layoutCircleView;
    this.layoutDeduction = layoutDeduction;
    this.layoutDeductionData = layoutDeductionData;
    this.layoutIncome = layoutIncome;
    this.layoutOvertimeDetail = layoutOvertimeDetail;
    this.layoutRecordData = layoutRecordData;
    this.layoutSubsidy = layoutSubsidy;
    this.layoutSubsidyData = layoutSubsidyData;
    this.line = line;
    this.lineView = lineView;
    this.rfOvertime = rfOvertime;
    this.rvDeduction = rvDeduction;
    this.rvIncome = rvIncome;
    this.rvSubsidy = rvSubsidy;
    this.topView = topView;
    this.tvAddDeduction = tvAddDeduction;
    this.tvAddSubsidy = tvAddSubsidy;
    this.tvAmount = tvAmount;
    this.tvDeduction = tvDeduction;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvGoSetting = tvGoSetting;
    this.tvIncomeBreakdown = tvIncomeBreakdown;
    this.tvOvertime = tvOvertime;
    this.tvOvertimeRecord = tvOvertimeRecord;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyAmount = tvSubsidyAmount;
    this.tvTimeRange = tvTimeRange;
    this.viewLine = viewLine;
    this.viewLineDeduction = viewLineDeduction;
  }

  /**
   * Returns the same view that was passed to bind, so this is the object a caller adds to a
   * hierarchy or returns as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params resolve during inflation, while attach stays
    // false and addView does the attaching afterwards; with attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, leaving id set to that failing ID, and
    // later lookups never run. Example: if ivBack is found but the lookup at R.id.V4 returns null,
    // control leaves with id equal to R.id.V4, and that ID is named in the thrown message.
    missingId: {
      id = R.id.F1;
      CalendarOvertimeCircleView circleView = (CalendarOvertimeCircleView) rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.N4;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.V4;
      ImageView ivDeductionDetail = (ImageView) rootView.findViewById(id);
      if (ivDeductionDetail == null) {
        break missingId;
      }

      id = R.id.W4;
      ImageView ivDeductionNotData = (ImageView) rootView.findViewById(id);
      if (ivDeductionNotData == null) {
        break missingId;
      }

      id = R.id.e5;
      ImageView ivIncomeDetailNotData = (ImageView) rootView.findViewById(id);
      if (ivIncomeDetailNotData == null) {
        break missingId;
      }

      id = R.id.g5;
      ImageView ivLeftSwitch = (ImageView) rootView.findViewById(id);
      if (ivLeftSwitch == null) {
        break missingId;
      }

      id = R.id.n5;
      ImageView ivOvertimeNotData = (ImageView) rootView.findViewById(id);
      if (ivOvertimeNotData == null) {
        break missingId;
      }

      id = R.id.v5;
      ImageView ivRightSwitch = (ImageView) rootView.findViewById(id);
      if (ivRightSwitch == null) {
        break missingId;
      }

      id = R.id.x5;
      ImageView ivSubsidyDetail = (ImageView) rootView.findViewById(id);
      if (ivSubsidyDetail == null) {
        break missingId;
      }

      id = R.id.y5;
      ImageView ivSubsidyNotData = (ImageView) rootView.findViewById(id);
      if (ivSubsidyNotData == null) {
        break missingId;
      }

      // The section containers mix RelativeLayout and LinearLayout, so each cast must match the
      // element type declared in the layout; a mismatch throws ClassCastException instead of
      // reaching the missing-view error.
      id = R.id.R5;
      RelativeLayout layoutCircleView = (RelativeLayout) rootView.findViewById(id);
      if (layoutCircleView == null) {
        break missingId;
      }

      id = R.id.T5;
      LinearLayout layoutDeduction = (LinearLayout) rootView.findViewById(id);
      if (layoutDeduction == null) {
        break missingId;
      }

      id = R.id.V5;
      RelativeLayout layoutDeductionData = (RelativeLayout) rootView.findViewById(id);
      if (layoutDeductionData == null) {
        break missingId;
      }

      id = R.id.Z5;
      RelativeLayout layoutIncome = (RelativeLayout) rootView.findViewById(id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.f6;
      RelativeLayout layoutOvertimeDetail = (RelativeLayout) rootView.findViewById(id);
      if (layoutOvertimeDetail == null) {
        break missingId;
      }

      id = R.id.g6;
      RelativeLayout layoutRecordData = (RelativeLayout) rootView.findViewById(id);
      if (layoutRecordData == null) {
        break missingId;
      }

      id = R.id.j6;
      LinearLayout layoutSubsidy = (LinearLayout) rootView.findViewById(id);
      if (layoutSubsidy == null) {
        break missingId;
      }

      id = R.id.l6;
      RelativeLayout layoutSubsidyData = (RelativeLayout) rootView.findViewById(id);
      if (layoutSubsidyData == null) {
        break missingId;
      }

      // These lookups have no cast, because findViewById already returns View, so for them only
      // absence can end the bind, never the view's type.
      id = R.id.t6;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.w6;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The RecyclerView casts need the androidx RecyclerView class or a subclass under each of
      // these four IDs.
      id = R.id.T8;
      RecyclerView rfOvertime = (RecyclerView) rootView.findViewById(id);
      if (rfOvertime == null) {
        break missingId;
      }

      id = R.id.o9;
      RecyclerView rvDeduction = (RecyclerView) rootView.findViewById(id);
      if (rvDeduction == null) {
        break missingId;
      }

      id = R.id.q9;
      RecyclerView rvIncome = (RecyclerView) rootView.findViewById(id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.s9;
      RecyclerView rvSubsidy = (RecyclerView) rootView.findViewById(id);
      if (rvSubsidy == null) {
        break missingId;
      }

      // topView is another uncast plain View; like line and lineView it only has to exist.
      id = R.id.Xb;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.Wh;
      TextView tvAddDeduction = (TextView) rootView.findViewById(id);
      if (tvAddDeduction == null) {
        break missingId;
      }

      id = R.id.Xh;
      TextView tvAddSubsidy = (TextView) rootView.findViewById(id);
      if (tvAddSubsidy == null) {
        break missingId;
      }

      // This lookup and the one at R.id.Zi cast to CustomNumTextView, so a plain TextView placed
      // under either ID fails here even though the view is present.
      id = R.id.Zh;
      CustomNumTextView tvAmount = (CustomNumTextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ti;
      TextView tvDeduction = (TextView) rootView.findViewById(id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.ui;
      TextView tvDeductionAmount = (TextView) rootView.findViewById(id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.Ci;
      TextView tvGoSetting = (TextView) rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.Gi;
      TextView tvIncomeBreakdown = (TextView) rootView.findViewById(id);
      if (tvIncomeBreakdown == null) {
        break missingId;
      }

      id = R.id.Ri;
      TextView tvOvertime = (TextView) rootView.findViewById(id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView tvOvertimeRecord = (TextView) rootView.findViewById(id);
      if (tvOvertimeRecord == null) {
        break missingId;
      }

      id = R.id.Zi;
      CustomNumTextView tvOvertimeTime = (CustomNumTextView) rootView.findViewById(id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.nj;
      TextView tvSubsidy = (TextView) rootView.findViewById(id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.oj;
      TextView tvSubsidyAmount = (TextView) rootView.findViewById(id);
      if (tvSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.rj;
      TextView tvTimeRange = (TextView) rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The last two lookups are uncast plain Views; once both succeed, all forty children are
      // known to be non-null.
      id = R.id.Sj;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.Tj;
      View viewLineDeduction = rootView.findViewById(id);
      if (viewLineDeduction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all forty children are found, so a layout with
      // a different root class raises ClassCastException here rather than the missing-view error.
      // The arguments follow the constructor's parameter order exactly, so reordering either side
      // would assign views to the wrong fields without any compile error wherever the types match.
      return new FragmentCalendarStatisticsBinding((LinearLayout) rootView, circleView, ivBack,
          ivDeductionDetail, ivDeductionNotData, ivIncomeDetailNotData, ivLeftSwitch,
          ivOvertimeNotData, ivRightSwitch, ivSubsidyDetail, ivSubsidyNotData, layoutCircleView,
          layoutDeduction, layoutDeductionData, layoutIncome, layoutOvertimeDetail, layoutRecordData,
          layoutSubsidy, layoutSubsidyData, line, lineView, rfOvertime, rvDeduction, rvIncome,
          rvSubsidy, topView, tvAddDeduction, tvAddSubsidy, tvAmount, tvDeduction, tvDeductionAmount,
          tvGoSetting, tvIncomeBreakdown, tvOvertime, tvOvertimeRecord, tvOvertimeTime, tvSubsidy,
          tvSubsidyAmount, tvTimeRange, viewLine, viewLineDeduction);
    }
    // getResourceName turns the failing integer ID into its full resource name for the message.
    // The exception type is NullPointerException even though the cause is a layout without the
    // expected view, so any caller that handles this failure has to catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
