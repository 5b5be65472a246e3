/*
 * Shared static helpers for an overtime pay app: lookup tables turn shift, record and overtime
 * type codes into display labels, and two pairs of methods do the pay math. The fill methods must
 * run first on a SalarySettingStandardItem: they derive the hourly wage from the basic wage and
 * keep each overtime multiple and overtime hourly rate consistent with each other. The calculate
 * methods then read those rates to price one record, returning {amount, rate applied}. The complex
 * pair also adds base pay for regular work minutes; the standard pair prices overtime alone. A
 * leave record gets a deduction priced from a matching surcharge item, or -1 when none matches.
 */
package app.overtime.salary;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mz.overtime.free.domain.model.SalarySettingStandardItem;
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel;
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel;
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel;
import com.mz.overtime.free.repo.db.model.SurchargeModel;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SalaryCalculator {

    // 班次名称映射
    private static final ArrayMap<Integer, String> shiftNames = new ArrayMap<>();

    static {
        // Codes 1001–1005 and 3001–3005 carry the same five shift names, and 2000–2005 carry rest
        // and leave names; any code not put here makes getShiftName return "".
        shiftNames.put(1001, "白班");
        shiftNames.put(1002, "早班");
        shiftNames.put(1003, "中班");
        shiftNames.put(1004, "晚班");
        shiftNames.put(1005, "夜班");

        shiftNames.put(2001, "休息日");
        shiftNames.put(2002, "事假");
        shiftNames.put(2003, "病假");
        shiftNames.put(2004, "调休");
        shiftNames.put(2005, "带薪假");
        shiftNames.put(2000, "休假");

        shiftNames.put(3001, "白班");
        shiftNames.put(3002, "早班");
        shiftNames.put(3003, "中班");
        shiftNames.put(3004, "晚班");
        shiftNames.put(3005, "夜班");
    }

    /**
     * 获取班次名称
     *
     * @param shifeType 班次类型
     * @return 名称
     */

    public static String getShiftName(int shifeType) {
        // ArrayMap.get gives null for an unknown code, and TextUtils.isEmpty treats null as empty,
        // so callers never receive null.
        String shiftName = shiftNames.get(shifeType);
        return TextUtils.isEmpty(shiftName) ? "" : shiftName;
    }

    /**
     * 日期天计算逻辑
     *
     * @return 日期列表
     */

    public static List<String> buildMonthDayRanges() {
        // Entry at index i is the pay period that starts on day i+1, so the list position doubles
        // as the chosen start day minus one.
        List<String> monthDatas = new ArrayList<>();
        {
            final String day1 = "本月1号 ~ 本月月底";
            monthDatas.add(day1);
        }
        {
            // Start days 2 through 28 give 27 entries, 28 in all; for example, day 5 gives "本月5号 ~
            // 下月4号", which ends the day before the same date next month.
            for (int day = 2; day < 29; ++day) {
                final String dayRange = String.format(Locale.SIMPLIFIED_CHINESE,
                        "本月%d号 ~ 下月%d号", day, day - 1);
                monthDatas.add(dayRange);
            }

        }
        return monthDatas;
    }

    /**
     * 计算加班类型
     *
     * @param shiftType 班次
     * @param recordDay 天
     * @return 类型
     */
    public static int resolveRecordType(int shiftType, long recordDay) {
        // Codes outside the 1xxx range, such as 2002 or 3001, keep 1000 without consulting the
        // calendar.
        int recordType = 1000;
        // Integer division makes this true for shift types 1000–1999, so only those codes take
        // their record type from HolidayChecker.getDayType for recordDay.
        if (shiftType / 1000 == 1) {
            recordType = HolidayChecker.getDayType(recordDay);
        }
        return recordType;
    }

    /**
     * 获取加班类型
     *
     * @param overtimeType 加班类型
     * @return 名称
     */
    public static String getOvertimeTypeLabel(int overtimeType) {
        String label = "";
        // Only 1000–1003 have labels; any other code, including 2xxx record types, yields "".
        switch (overtimeType) {
            case 1000:
                label = "正常上班";
                break;

            case 1001:
                label = "平时加班";
                break;

            case 1002:
                label = "休息日加班";
                break;

            case 1003:
                label = "节假日加班";
                break;

            default:
                break;
        }
        return label;
    }

    /**
     * 获取仅有加班名称
     *
     * @param overtimeType 类型
     * @return 名称
     */
    public static String getOvertimeOnlyLabel(int overtimeType) {
        // Same labels as getOvertimeTypeLabel, except that 1000 yields "", so only real overtime
        // gets a label.
        if (overtimeType == 1001) {
            return "平时加班";
        } else if (overtimeType == 1003) {
            return "节假日加班";
        } else if (overtimeType == 1002) {
            return "休息日加班";
        }
        return "";
    }

    /**
     * 复杂版本：计算出当前时间的的加班费和时薪
     * <p>返回信息的第一个元素表示加班费，第二个元素表示时薪</p>
     *
     * @param recordModel 记录模型
     * @param setting     设置信息
     * @return 结果
     */
    public static double[] calculateComplexSalary(@Nullable OvertimeRecordComplexModel recordModel,
                                                  @Nullable SalarySettingStandardItem setting,
                                                  @Nullable List<SurchargeComplexModel> allSurcharges) {
        Timber.i("calculateSalary:model->%s, setting:%s", recordModel, setting);
        // Slot 0 is the money amount and slot 1 the hourly rate used; both stay 0 when nothing
        // below applies.
        double[] result = {0d, 0d};
        // Minutes become hours rounded to one decimal before the multiply: 95 minutes gives 1.6
        // hours, and at a wage of 30 that is 48.00.
        if (recordModel.getWorkTime() > 0) {
            // 加班费 = (分钟数 /60) * 标准时薪
            BigDecimal salary = new BigDecimal(recordModel.getWorkTime())
                    .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                    .multiply(BigDecimal.valueOf(setting.getWageHour()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP);
            result[0] = salary.doubleValue();
            result[1] = setting.getWageHour();
        }
        // Each overtime branch adds its pay on top of the base pay and replaces slot 1 with the
        // overtime rate, then returns, so the leave branch is reached only for other types.
        if (recordModel.getOvertimeType() == 1001) {
            // 工作日加班
            if (setting.getWageOvertimeDaily() > 0 && recordModel.getOvertimeTime() > 0) {
                BigDecimal salary = new BigDecimal(recordModel.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(setting.getWageOvertimeDaily()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                // Example: base pay 48.00 plus 120 overtime minutes at 45 gives 48.00 + 90.00 =
                // 138.00.
                result[0] = result[0] + salary.doubleValue();
                result[1] = setting.getWageOvertimeDaily();
            }
            // A zero rate or zero overtime minutes still returns here, leaving only the base pay
            // and base rate.
            return result;
        }
        if (recordModel.getOvertimeType() == 1002) {
            // 休息日加班
            if (setting.getWageOvertimeRestDay() > 0 && recordModel.getOvertimeTime() > 0) {
                BigDecimal salary = new BigDecimal(recordModel.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(setting.getWageOvertimeRestDay()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                result[0] = result[0] + salary.doubleValue();
                result[1] = setting.getWageOvertimeRestDay();
            }
            return result;
        }
        if (recordModel.getOvertimeType() == 1003) {
            // 节假日加班
            if (setting.getWageOvertimeHoliday() > 0 && recordModel.getOvertimeTime() > 0) {
                BigDecimal salary = new BigDecimal(recordModel.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(setting.getWageOvertimeHoliday()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                result[0] = result[0] + salary.doubleValue();
                result[1] = setting.getWageOvertimeHoliday();
            }
            return result;
        }
        // recordType / 1000 == 2 picks codes 2000–2999; other 2xxx codes than 2002 and 2003 fall
        // through and return -1.
        if (recordModel.getOvertimeType() == 1000 &&
                recordModel.getRecordType() / 1000 == 2) {
            // 默认为 -1，未找到对应的扣款项时原样返回
            result[0] = -1;
            if (recordModel.getRecordType() == 2002) {
                // 事假 按时长计算扣款
                for (SurchargeComplexModel costItem : allSurcharges) {
                    // Only the first surcharge item of this type is used; later duplicates are
                    // ignored because of the break.
                    if (costItem.getType() == 132097) {
                        int cost = costItem.getAmount();
                        // Hours are rounded to two decimals here, not one as for pay, and amount *
                        // 0.01 is the per-hour charge: 90 minutes and amount 2000 give 1.50 × 20 =
                        // 30.0. The product is not rescaled, so its precision comes from the
                        // double passed to BigDecimal.
                        result[0] = new BigDecimal(recordModel.getOvertimeTime())
                                .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(0.01 * cost))
                                .doubleValue();
                        break;
                    }
                }
            } else if (recordModel.getRecordType() == 2003) {
                // 病假 按时长计算扣款
                for (SurchargeComplexModel costItem : allSurcharges) {
                    // Same pricing as the personal-leave branch, but it matches surcharge items of
                    // type 132098.
                    if (costItem.getType() == 132098) {
                        int cost = costItem.getAmount();
                        result[0] = new BigDecimal(recordModel.getOvertimeTime())
                                .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(0.01 * cost))
                                .doubleValue();
                        break;
                    }
                }
            }
        }
        // Reached for overtime types outside 1000–1003 (slot 0 holds only base pay) or for type
        // 1000 with a non-2xxx record type.
        return result;
    }

    /**
     * 填充默认倍数
     *
     * @param setting 设置
     */
    public static void fillDefaultRates(SalarySettingStandardItem setting) {
        final int wageBasic = setting.getWageBasic();
        // A basic wage of zero or less leaves every field of setting unchanged, including any
        // stored rates.
        if (wageBasic <= 0) {
            return;
        }
        // 计算时薪
        double wageHour = setting.getWageHour();
        // The derived hourly wage is written back so that later calls reuse it. For example, 5000
        // / 174 = 28.7356, which rounds to 28.74. Since wageBasic is an int of at least 1, the
        // result is at least 0.01, so the reverse divisions below never divide by zero.
        if (wageHour <= 0) {
            wageHour = new BigDecimal(wageBasic)
                    .divide(new BigDecimal(174), 2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageHour(wageHour);
        }
        // 计算平时加班费
        if (setting.getOvertimeDailyMultiple() > 0) {
            // A positive multiple always wins and overwrites any stored overtime rate: 28.74 × 1.5
            // = 43.11.
            double wageDailyOvertime = new BigDecimal(wageHour)
                    .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageOvertimeDaily(wageDailyOvertime);
        } else if (setting.getOvertimeDailyMultiple() == 0) {
            // With a zero multiple, a zero rate gets the default multiple 1.5, and a positive rate
            // is turned back into a multiple. A negative multiple, or a zero multiple with a
            // negative rate, leaves both fields as they are.
            if (setting.getWageOvertimeDaily() == 0) {
                setting.setOvertimeDailyMultiple(1.5D);
                final double wageDailyOvertime = new BigDecimal(wageHour)
                        .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                setting.setWageOvertimeDaily(wageDailyOvertime);
            } else if (setting.getWageOvertimeDaily() > 0) {
                // Example: a stored rate of 50 over an hourly wage of 28.74 gives 1.7397, stored
                // as 1.74.
                setting.setOvertimeDailyMultiple(
                        BigDecimal.valueOf(setting.getWageOvertimeDaily())
                                .divide(new BigDecimal(wageHour), 2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue()
                );
            }
        }
        // 计算休息日加班费
        if (setting.getOvertimeRestDayMultiple() > 0) {
            double wageRestDayOvertime = new BigDecimal(wageHour)
                    .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageOvertimeRestDay(wageRestDayOvertime);
        } else if (setting.getOvertimeRestDayMultiple() == 0) {
            // 倍数为0时：加班费也为0则使用默认倍数，否则由加班费反推倍数
            if (setting.getWageOvertimeRestDay() == 0) {
                // The rest-day default here is 1.5; fillStandardDefaultRates uses 2 instead.
                setting.setOvertimeRestDayMultiple(1.5D);
                final double wageRestDayOvertime = new BigDecimal(wageHour)
                        .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                setting.setWageOvertimeRestDay(wageRestDayOvertime);
            } else if (setting.getWageOvertimeRestDay() > 0) {
                setting.setOvertimeRestDayMultiple(
                        BigDecimal.valueOf(setting.getWageOvertimeRestDay())
                                .divide(new BigDecimal(wageHour), 2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue()
                );
            }
        }
        // 计算节假日加班费
        if (setting.getOvertimeHolidayMultiple() > 0) {
            double wageHolidayOvertime = new BigDecimal(wageHour)
                    .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageOvertimeHoliday(wageHolidayOvertime);
        } else if (setting.getOvertimeHolidayMultiple() == 0) {
            // 倍数为0时：加班费也为0则使用默认倍数，否则由加班费反推倍数
            if (setting.getWageOvertimeHoliday() == 0) {
                // The holiday default is 3, so at 28.74 per hour the holiday rate becomes 86.22.
                setting.setOvertimeHolidayMultiple(3D);
                double wageHolidayOvertime = new BigDecimal(wageHour)
                        .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                setting.setWageOvertimeHoliday(wageHolidayOvertime);
            } else if (setting.getWageOvertimeHoliday() > 0) {
                setting.setOvertimeHolidayMultiple(
                        BigDecimal.valueOf(setting.getWageOvertimeHoliday())
                                .divide(new BigDecimal(wageHour), 2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue()
                );
            }
        }
    }

    /**
     * 计算出当前时间的的加班费和时薪
     * <p>返回信息的第一个元素表示加班费，第二个元素表示时薪</p>
     *
     * @param recordModel 记录模型
     * @param setting     设置信息
     * @return 结果
     */
    public static double[] calculateStandardSalary(
            @Nullable OvertimeRecordStandardModel recordModel,
            @Nullable SalarySettingStandardItem setting,
            @Nullable List<SurchargeModel> allSurcharges) {
        Timber.i("calculateSalary:model->%s, setting:%s", recordModel, setting);
        // Unlike the complex version, no base pay is computed, so slot 1 holds an overtime rate or
        // stays 0.
        double[] result = {0D, 0D};
        // There is no check that the minutes are positive: zero minutes still yield 0.00 pay with
        // the rate reported in slot 1. Overtime pay replaces slot 0 rather than adding to it.
        if (recordModel.getOvertimeType() == 1001) {
            // 工作日加班
            if (setting.getWageOvertimeDaily() > 0) {
                // Same rounding as the complex version: 45 minutes gives 0.8 hours, and at 40 that
                // is 32.00.
                BigDecimal salary = new BigDecimal(recordModel.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(setting.getWageOvertimeDaily()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                result[0] = salary.doubleValue();
                result[1] = setting.getWageOvertimeDaily();
            }
            return result;
        }
        if (recordModel.getOvertimeType() == 1002) {
            // 休息日加班
            if (setting.getWageOvertimeRestDay() > 0) {
                BigDecimal salary = new BigDecimal(recordModel.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(setting.getWageOvertimeRestDay()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                result[0] = salary.doubleValue();
                result[1] = setting.getWageOvertimeRestDay();
            }
            return result;
        }
        if (recordModel.getOvertimeType() == 1003) {
            // 节假日加班
            if (setting.getWageOvertimeHoliday() > 0) {
                BigDecimal salary = new BigDecimal(recordModel.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(setting.getWageOvertimeHoliday()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                result[0] = salary.doubleValue();
                result[1] = setting.getWageOvertimeHoliday();
            }
            return result;
        }
        // Every type-1000 record lands here whatever its record type, so regular work returns {-1,
        // 0} unless it is a 2002 or 2003 record with a matching surcharge.
        if (recordModel.getOvertimeType() == 1000) {
            // 默认为 -1，未找到对应的扣款项时原样返回
            result[0] = -1;
            if (recordModel.getRecordType() == 2002) {
                // 事假 按时长计算扣款
                for (SurchargeModel costItem : allSurcharges) {
                    // First matching item wins; an empty surcharge list leaves -1 in slot 0.
                    if (costItem.getType() == 132097) {
                        int cost = costItem.getAmount();
                        result[0] = new BigDecimal(recordModel.getOvertimeTime())
                                .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(0.01 * cost))
                                .doubleValue();
                        break;
                    }
                }
            } else if (recordModel.getRecordType() == 2003) {
                // 病假 按时长计算扣款
                for (SurchargeModel costItem : allSurcharges) {
                    if (costItem.getType() == 132098) {
                        int cost = costItem.getAmount();
                        // Same pricing as personal leave: 30 minutes gives 0.50 hours, and with
                        // amount 1500 that is 0.50 × 15 = 7.5.
                        result[0] = new BigDecimal(recordModel.getOvertimeTime())
                                .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(0.01 * cost))
                                .doubleValue();
                        break;
                    }
                }
            }
        }
        // Overtime types outside 1000–1003 return {0, 0}.
        return result;
    }

    /**
     * 填充配置默认倍数项目
     *
     * @param setting 配置表Item
     */
    public static void fillStandardDefaultRates(SalarySettingStandardItem setting) {
        final int wageBasic = setting.getWageBasic();
        // Same flow as fillDefaultRates; a non-positive basic wage leaves setting untouched.
        if (wageBasic <= 0) {
            return;
        }
        // 计算时薪
        double wageHour = setting.getWageHour();
        if (wageHour <= 0) {
            // Stored back so that calculateStandardSalary and later fills see the same hourly
            // wage.
            wageHour = new BigDecimal(wageBasic)
                    .divide(new BigDecimal(174), 2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageHour(wageHour);
        }
        // 计算平时加班费
        if (setting.getOvertimeDailyMultiple() > 0) {
            double wageDailyOvertime = new BigDecimal(wageHour)
                    .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageOvertimeDaily(wageDailyOvertime);
        } else if (setting.getOvertimeDailyMultiple() == 0) {
            // With a zero multiple, the multiple and the rate are filled from whichever one is
            // nonzero, or from the default when both are zero.
            if (setting.getWageOvertimeDaily() == 0) {
                setting.setOvertimeDailyMultiple(1.5D);
                final double wageDailyOvertime = new BigDecimal(wageHour)
                        .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                setting.setWageOvertimeDaily(wageDailyOvertime);
            } else if (setting.getWageOvertimeDaily() > 0) {
                setting.setOvertimeDailyMultiple(
                        BigDecimal.valueOf(setting.getWageOvertimeDaily())
                                .divide(new BigDecimal(wageHour), 2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue()
                );
            }
        }
        // 计算休息日加班费
        if (setting.getOvertimeRestDayMultiple() > 0) {
            double wageRestDayOvertime = new BigDecimal(wageHour)
                    .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageOvertimeRestDay(wageRestDayOvertime);
        } else if (setting.getOvertimeRestDayMultiple() == 0) {
            // 倍数为0时：加班费也为0则使用默认倍数，否则由加班费反推倍数
            if (setting.getWageOvertimeRestDay() == 0) {
                // The rest-day default is 2 here rather than 1.5: at 28.74 per hour the rest-day
                // rate becomes 57.48.
                setting.setOvertimeRestDayMultiple(2D);
                final double wageRestDayOvertime = new BigDecimal(wageHour)
                        .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                setting.setWageOvertimeRestDay(wageRestDayOvertime);
            } else if (setting.getWageOvertimeRestDay() > 0) {
                setting.setOvertimeRestDayMultiple(
                        BigDecimal.valueOf(setting.getWageOvertimeRestDay())
                                .divide(new BigDecimal(wageHour), 2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue()
                );
            }
        }
        // 计算节假日加班费
        if (setting.getOvertimeHolidayMultiple() > 0) {
            double wageHolidayOvertime = new BigDecimal(wageHour)
                    .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            setting.setWageOvertimeHoliday(wageHolidayOvertime);
        } else if (setting.getOvertimeHolidayMultiple() == 0) {
            // 倍数为0时：加班费也为0则使用默认倍数，否则由加班费反推倍数
            if (setting.getWageOvertimeHoliday() == 0) {
                // The holiday default of 3 matches fillDefaultRates.
                setting.setOvertimeHolidayMultiple(3D);
                double wageHolidayOvertime = new BigDecimal(wageHour)
                        .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                setting.setWageOvertimeHoliday(wageHolidayOvertime);
            } else if (setting.getWageOvertimeHoliday() > 0) {
                // Reverse derivation rounds to two decimals, so a stored rate of 86.22 over 28.74
                // gives back exactly 3.00.
                setting.setOvertimeHolidayMultiple(
                        BigDecimal.valueOf(setting.getWageOvertimeHoliday())
                                .divide(new BigDecimal(wageHour), 2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue()
                );
            }
        }
    }
}
