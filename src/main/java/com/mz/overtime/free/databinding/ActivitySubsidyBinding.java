/*
 * Inflates a layout with a LinearLayout root and resolves twelve child views by id: a FrameLayout,
 * two LinearLayouts, a RecyclerView, a plain View and seven TextViews. The inflate overloads
 * create the tree and pass its root to bind, which looks up each child in declaration order. Only
 * when every lookup succeeds does bind call the private constructor, so each field of an instance
 * is non-null and final. A failed lookup ends bind with an exception naming that id, and no
 * binding is returned.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;

public final class ActivitySubsidyBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id; it is the view passed to bind, and
   * it is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBottomTab;

  @NonNull
  public final LinearLayout layoutSetSubsidy;

  @NonNull
  public final LinearLayout layoutSetUnselect;

  /**
   * bind only finds the RecyclerView; it sets no adapter or layout manager on it, so callers must
   * do that.
   */
  @NonNull
  public final RecyclerView rvSubsidy;

  /**
   * topView is typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancelSubsidy;

  @NonNull
  public final TextView tvSelectSet;

  @NonNull
  public final TextView tvSelectedSubsidy;

  @NonNull
  public final TextView tvSetAmount;

  @NonNull
  public final TextView tvSetUnselectAmount;

  @NonNull
  public final TextView tvSubsidy;

  private ActivitySubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBottomTab, @NonNull LinearLayout layoutSetSubsidy,
      @NonNull LinearLayout layoutSetUnselect, @NonNull RecyclerView rvSubsidy,
      @NonNull View topView, @NonNull TextView tvBack, @NonNull TextView tvCancelSubsidy,
      @NonNull TextView tvSelectSet, @NonNull TextView tvSelectedSubsidy,
      @NonNull TextView tvSetAmount, @NonNull TextView tvSetUnselectAmount,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.layoutBottomTab = layoutBottomTab;
    this.layoutSetSubsidy = layoutSetSubsidy;
    this.layoutSetUnselect = layoutSetUnselect;
    this.rvSubsidy = rvSubsidy;
    this.topView = topView;
    this.tvBack = tvBack;
    this.tvCancelSubsidy = tvCancelSubsidy;
    this.tvSelectSet = tvSelectSet;
    this.tvSelectedSubsidy = tvSelectedSubsidy;
    this.tvSetAmount = tvSetAmount;
    this.tvSetUnselectAmount = tvSetUnselectAmount;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller attaches the root, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams from the root's XML, yet the
    // root is left unattached so that bind works on the root rather than on the parent.
    View root = inflater.inflate(R.layout.b0, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsidyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each failed lookup breaks here, leaving id set to the view that was missing.
    missingId: {
      id = R.id.Q5;
      FrameLayout layoutBottomTab = rootView.findViewById(id);
      if (layoutBottomTab == null) {
        break missingId;
      }

      id = R.id.h6;
      LinearLayout layoutSetSubsidy = rootView.findViewById(id);
      if (layoutSetSubsidy == null) {
        break missingId;
      }

      id = R.id.i6;
      LinearLayout layoutSetUnselect = rootView.findViewById(id);
      if (layoutSetUnselect == null) {
        break missingId;
      }

      // Example: if rvSubsidy is absent, the first three lookups pass, id is R.id.s9 at the break,
      // and the exception names that resource.
      id = R.id.s9;
      RecyclerView rvSubsidy = rootView.findViewById(id);
      if (rvSubsidy == null) {
        break missingId;
      }

      id = R.id.Xb;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.hi;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.ji;
      TextView tvCancelSubsidy = rootView.findViewById(id);
      if (tvCancelSubsidy == null) {
        break missingId;
      }

      id = R.id.jj;
      TextView tvSelectSet = rootView.findViewById(id);
      if (tvSelectSet == null) {
        break missingId;
      }

      id = R.id.kj;
      TextView tvSelectedSubsidy = rootView.findViewById(id);
      if (tvSelectedSubsidy == null) {
        break missingId;
      }

      id = R.id.lj;
      TextView tvSetAmount = rootView.findViewById(id);
      if (tvSetAmount == null) {
        break missingId;
      }

      id = R.id.mj;
      TextView tvSetUnselectAmount = rootView.findViewById(id);
      if (tvSetUnselectAmount == null) {
        break missingId;
      }

      // This last lookup must pass before the constructor runs, so a layout missing only tvSubsidy
      // still throws.
      id = R.id.nj;
      TextView tvSubsidy = rootView.findViewById(id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The cast requires the root element of the inflated layout to be a LinearLayout.
      return new ActivitySubsidyBinding((LinearLayout) rootView, layoutBottomTab, layoutSetSubsidy,
          layoutSetUnselect, rvSubsidy, topView, tvBack, tvCancelSubsidy, tvSelectSet,
          tvSelectedSubsidy, tvSetAmount, tvSetUnselectAmount, tvSubsidy);
    }
    // getResourceName gives the full package:type/name string so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
