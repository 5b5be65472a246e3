/*
 * Exposes the CheckBox ivSelected and the tvTitle, tvSubTitle and tvDesc texts of
 * work_hours_rules_view_layout, along with the RelativeLayout root. Instances come only from bind,
 * which both inflate overloads reach, so every field is a view that bind found.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

/**
 * Views of one work-hour rule option (WorkHoursRulesView).
 */
public final class WorkHoursRulesViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CheckBox, so callers get its checked state and listener directly.
   */
  @NonNull
  public final CheckBox ivSelected;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private WorkHoursRulesViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ivSelected, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkHoursRulesViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this form cannot attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkHoursRulesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the inflated item, not parent; the manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_hours_rules_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkHoursRulesViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The first absent view ends the search: if ivSelected is missing, tvDesc, tvSubTitle and
      // tvTitle are not looked up and the message names ivSelected.
      id = R.id.ivSelected;
      CheckBox ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, which throws ClassCastException for another root type.
      return new WorkHoursRulesViewLayoutBinding((RelativeLayout) rootView, ivSelected, tvDesc,
          tvSubTitle, tvTitle);
    }
    // id holds the id of the view that was not found, resolved here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
