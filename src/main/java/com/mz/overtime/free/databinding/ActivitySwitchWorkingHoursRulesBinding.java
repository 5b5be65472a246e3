/*
 * Gives typed access to a ConstraintLayout root holding three WorkHoursRulesView children and a
 * TopTitleBarView. Either inflate overload builds the view tree and hands its root to bind, and a
 * caller with an existing tree can call bind directly. bind looks up the four ids in order and
 * reaches the private constructor only when all are found, so each public field is non-null on any
 * instance.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.ui.salarysetting.widget.WorkHoursRulesView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivitySwitchWorkingHoursRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WorkHoursRulesView basicRulesView;

  @NonNull
  public final WorkHoursRulesView complexRulesView;

  @NonNull
  public final WorkHoursRulesView hourRulesView;

  @NonNull
  public final TopTitleBarView titleBer;

  private ActivitySwitchWorkingHoursRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkHoursRulesView basicRulesView, @NonNull WorkHoursRulesView complexRulesView,
      @NonNull WorkHoursRulesView hourRulesView, @NonNull TopTitleBarView titleBer) {
    this.rootView = rootView;
    this.basicRulesView = basicRulesView;
    this.complexRulesView = complexRulesView;
    this.hourRulesView = hourRulesView;
    this.titleBer = titleBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchWorkingHoursRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchWorkingHoursRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchWorkingHoursRulesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still names the missing view: if b1 and N1 resolve
    // but T3 does not, the message reports T3's resource name.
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

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      return new ActivitySwitchWorkingHoursRulesBinding((ConstraintLayout) rootView, basicRulesView,
          complexRulesView, hourRulesView, titleBer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
