/*
 * Inflates a layout with a ConstraintLayout root and resolves nine child views by id: four
 * RightArrowTextView rows, a LinearLayout, a TopTitleBarView, a TextView and two plain Views. The
 * inflate overloads only build the tree and call bind, while bind does the lookups in a fixed
 * order and either builds the binding or throws. Because the constructor is private, every
 * instance holds a non-null reference for each field, and none of them changes after construction.
 */
package com.mz.overtime.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mz.overtime.free.R;
import com.mz.overtime.free.widget.RightArrowTextView;
import com.mz.overtime.free.widget.TopTitleBarView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RightArrowTextView itemAboutMe;

  @NonNull
  public final RightArrowTextView itemPermissionSetting;

  @NonNull
  public final RightArrowTextView itemPrivacyPolicy;

  @NonNull
  public final RightArrowTextView itemUserAgreement;

  @NonNull
  public final LinearLayout llLogout;

  /**
   * Field and id names are used as written; callers must refer to titleBer and tvSingOut exactly.
   */
  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvSingOut;

  /**
   * viewDivider and viewDivider2 are typed as plain View, so callers can only use View methods on
   * them without casting.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Reached only from bind after all nine lookups succeed.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RightArrowTextView itemAboutMe,
      @NonNull RightArrowTextView itemPermissionSetting,
      @NonNull RightArrowTextView itemPrivacyPolicy,
      @NonNull RightArrowTextView itemUserAgreement, @NonNull LinearLayout llLogout,
      @NonNull TopTitleBarView titleBer, @NonNull TextView tvSingOut, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.itemAboutMe = itemAboutMe;
    this.itemPermissionSetting = itemPermissionSetting;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemUserAgreement = itemUserAgreement;
    this.llLogout = llLogout;
    this.titleBer = titleBer;
    this.tvSingOut = tvSingOut;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when it will be attached, so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.X, parent, false);
    // Attaching with a null parent throws, so callers passing true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // A failed lookup breaks out of this block, and the throw after it reports whichever id was
    // assigned last.
    missingId: {
      id = R.id.o4;
      RightArrowTextView itemAboutMe = rootView.findViewById(id);
      if (itemAboutMe == null) {
        break missingId;
      }

      id = R.id.p4;
      RightArrowTextView itemPermissionSetting = rootView.findViewById(id);
      if (itemPermissionSetting == null) {
        break missingId;
      }

      id = R.id.q4;
      RightArrowTextView itemPrivacyPolicy = rootView.findViewById(id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.s4;
      RightArrowTextView itemUserAgreement = rootView.findViewById(id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.B6;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.Jb;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.Ch;
      TextView tvSingOut = rootView.findViewById(id);
      if (tvSingOut == null) {
        break missingId;
      }

      // R.id.Nj is also the divider id in ActivitySalarySettingBinding; because each bind searches
      // only its own root view, the two layouts do not clash.
      id = R.id.Nj;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.Oj;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, itemAboutMe,
          itemPermissionSetting, itemPrivacyPolicy, itemUserAgreement, llLogout, titleBer, tvSingOut,
          viewDivider, viewDivider2);
    }
    // The message is built only on failure, so getResourceName is never called on the success
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
