/*
 * Inflates R.layout.J and keeps typed references to five of its child views (three
 * WorkHoursRulesView instances and two TextViews) under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each view up by ID in a fixed order. It either builds the
 * binding or throws, naming the first ID it could not find. getRoot returns the inflated root, and
 * the public final fields give direct access to the children, fixed to the tree the binding was
 * built from.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.salarysetting.widget.WorkHoursRulesView;

public final class ActivityFirstChooseWorkingHourRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WorkHoursRulesView basicRulesView;

  @NonNull
  public final WorkHoursRulesView complexRulesView;

  @NonNull
  public final WorkHoursRulesView hourRulesView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private ActivityFirstChooseWorkingHourRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkHoursRulesView basicRulesView, @NonNull WorkHoursRulesView complexRulesView,
      @NonNull WorkHoursRulesView hourRulesView, @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.basicRulesView = basicRulesView;
    this.complexRulesView = complexRulesView;
    this.hourRulesView = hourRulesView;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstChooseWorkingHourRulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstChooseWorkingHourRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is done by
    // addView below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstChooseWorkingHourRulesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, leaving id set to
    // the ID just tried. For example, if R.id.b1 is found but R.id.N1 is absent, the message names
    // R.id.N1 and the later IDs are never checked.
    missingId: {
      id = R.id.b1;
      WorkHoursRulesView basicRulesView = rootView.findViewById(id);
      if (basicRulesView == null) {
        break missingId;
      }

      id = R.id.N1;
      WorkHoursRulesView complexRulesView = rootView.findViewById(id);
      if (complexRulesView == null) {
        break missingId;
      }

      id = R.id.T3;
      WorkHoursRulesView hourRulesView = rootView.findViewById(id);
      if (hourRulesView == null) {
        break missingId;
      }

      id = R.id.Sg;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.Nh;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of R.layout.J is not a ConstraintLayout.
      return new ActivityFirstChooseWorkingHourRulesBinding((ConstraintLayout) rootView,
          basicRulesView, complexRulesView, hourRulesView, tvCommit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
