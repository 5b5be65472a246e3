/*
 * A FrameLayout that shows a number and a label, set from styled attributes when it is created,
 * then updated through setValue and setAmount, where setAmount also reveals a converted amount
 * line.
 */
package app.mine.number

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mz.overtime.free.R
import com.mz.overtime.free.databinding.MineNumberViewLayoutBinding
import java.math.BigDecimal

class MineNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    val binding = MineNumberViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        // Index 1 is read as the starting number, defaulting to 0, and index 0 as the label text,
        // empty if unset.
        context.obtainStyledAttributes(attrs, R.styleable.Pm).apply {
            binding.tvNumber.text = getInteger(1, 0).toString()
            binding.tvText.text = getString(0) ?: ""
            recycle()
        }
    }


    fun setAmount(amount: Int) {
        // 设置换算金额
        binding.tvMineAmount.visibility = View.VISIBLE
        val convertedAmount = if (amount > 0) {
            // Divides by 10000 and rounds half-up to two places, so 12345 gives 1.23; zero or a
            // negative amount shows 0.00.
            BigDecimal(amount.toDouble()).divide(BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        } else {
            0.toDouble()
        }
        binding.tvMineAmount.text = String.format("≈%.2f元", convertedAmount)
    }

    /**
     * 设置值
     */
    fun setValue(value: Int) {
        binding.tvNumber.text = value.toString()
    }
}
