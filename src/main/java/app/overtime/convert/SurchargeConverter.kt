package app.overtime.convert

import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel

/**
 * Copies the same ten fields as toModel below, so a field added to either model must be added in
 * both directions.
 */
fun SurchargeModel.toComplex(): SurchargeComplexModel {
    return SurchargeComplexModel(
        id = id,
        userKey = userKey,
        type = type,
        name = name,
        amount = amount,
        timeUnit = timeUnit,
        amountAddition = amountAddition,
        date = date,
        select = select,
        remoteId = remoteId
    )
}

fun SurchargeComplexModel.toModel(): SurchargeModel {
    return SurchargeModel(
        id = id,
        userKey = userKey,
        type = type,
        name = name,
        amount = amount,
        timeUnit = timeUnit,
        amountAddition = amountAddition,
        date = date,
        select = select,
        remoteId = remoteId
    )
}
