/*
 * Opens the deduction or subsidy detail screen for a surcharge item. It translates the incoming
 * type code into the screen's own type number and launches through the caller's
 * ActivityResultLauncher, so the result returns to the caller. Nothing is launched when the model
 * or the launcher is null.
 */
package app.subsidy

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.ui.subsidyanddeduction.OvertimeDeductionDetailActivity
import com.mz.overtime.free.ui.subsidyanddeduction.OvertimeSubsidyDetailActivity

object SurchargeDetailNavigator {
    fun jumpDeductionDetail(
        context: Context,
        type: Int,
        surchargeModel: SurchargeModel?,
        mCurrentDate: Long,
        mActivityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // The listed codes map to 4, 3, 1, 2 and 7; any other code, for example 131335, becomes 6.
        val newType: Int =
            when (type) {
                131334 -> 4
                131336 -> 3
                132097 -> 1
                132098 -> 2
                131583 -> 7
                else -> 6
            }
        // The intent is built only for a non-null model, and the mapped type, the current date and
        // the model travel as extras under these keys.
        surchargeModel?.let {
            val intent = Intent(context, OvertimeDeductionDetailActivity::class.java)
            intent.putExtra("type_deduction", newType)
            intent.putExtra("type_current_time", mCurrentDate)
            intent.putExtra("type_deduction_data", it)
            mActivityResultLauncher?.launch(intent)
        }
    }

    fun jumpSubsidyDetail(
        context: Context,
        type: Int,
        surchargeModel: SurchargeModel?,
        mActivityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Code 66047 opens with type 4, codes 66305 through 66309 open with type 3, and any other
        // code opens with type 1.
        when (type) {
            66047 -> surchargeModel?.let {
                mActivityResultLauncher?.launch(OvertimeSubsidyDetailActivity.startIntent(context, 4, it))
            }
            66305,
            66306,
            66307,
            66308,
            66309 -> surchargeModel?.let {
                mActivityResultLauncher?.launch(OvertimeSubsidyDetailActivity.startIntent(context, 3, it))
            }
            else -> surchargeModel?.let {
                mActivityResultLauncher?.launch(OvertimeSubsidyDetailActivity.startIntent(context, 1, it))
            }
        }
    }
}
